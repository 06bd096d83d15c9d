/*
 * Binds one calendar day cell to a Day and a FirstViewModel, keeping the cell's texts, colours,
 * alpha, height and visibilities in step with them. Setters and observable callbacks only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the model and day, and updates only the views whose inputs changed. Low bits mean an
 * input changed: 0x1 showNoteText, 0x2 itemHeight, 0x4 showShiftInfo, 0x8 day, 0x10 model, 0x20
 * day.note, 0x40 day.shifts, 0x80 day.manyEdit, and 0x100 means everything. Higher bits only
 * record which branch was taken during one pass. The included day_with_two_shift stub is rebound
 * after the views of this binding.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;

import java.util.List;

public class DayLayoutBindingImpl extends DayLayoutBinding {

    /**
     * No included layouts; only the ViewStub has an id that needs mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the stub into slot 6 of the bindings array; slots 0 to 5 are the tagged views.
        sViewsWithIds.put(R.id.day_with_two_shift, 6);
    }
    @NonNull
    private final View mboundView1;

    public DayLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus the stub registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DayLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the registration ids 0 to 3 used in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
                , new ViewStubProxy((ViewStub) bindings[6])
                , (View) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // Clearing the tags set for binding lookup leaves the views' tags free for other uses.
        this.cont.setTag(null);
        this.dayLabel.setTag(null);
        // The stub proxy needs the parent binding so that a later inflation can bind its contents.
        this.dayWithTwoShift.setContainingBinding(this);
        this.grayBackgr.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.noteLabel.setTag(null);
        this.shiftInfoLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-inputs bit, which every mask in executeBindings includes, so
                // the next pass refreshes every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than model and day, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FirstViewModel) variable);
        }
        else if (BR.day == variableId) {
            setDay((Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable FirstViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable Day Day) {
        // Registers the Day as observable slot 3, so its property changes reach onChangeDay;
        // registering a new Day replaces the old listener.
        updateRegistration(3, Day);
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowNoteText((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelItemHeight((ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelShowShiftInfo((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeDay((Day) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowNoteText(ObservableBoolean ModelShowNoteText, int fieldId) {
        // The observable fields only report whole-object changes, so other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemHeight(ObservableInt ModelItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowShiftInfo(ObservableBoolean ModelShowShiftInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change marks the whole day dirty (0x8), but note, shifts and manyEdit changes
     * set narrower bits, so only the views that depend on them refresh.
     */
    private boolean onChangeDay(Day Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.shifts) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.manyEdit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so changes arriving during this pass set
        // fresh bits and start another rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstViewModel model = mModel;
        Day day = mDay;
        boolean modelShowNoteTextGet = false;
        boolean modelShowNoteTextNot = false;
        ObservableInt modelItemHeight = null;
        boolean modelShowShiftInfoGet = false;
        int modelFontColor = 0;
        int modelBorderColor = 0;
        int modelTodayFontColor = 0;
        boolean dayCurrentMonth = false;
        boolean dayToday = false;
        List<Shift> dayShifts = null;
        int dayShiftsSize = 0;
        Note dayNote = null;
        String modelDayText = null;
        int modelSolidColor = 0;
        String modelShiftInfo = null;
        int manyEditVisibility = 0;
        int shiftsSizeGt1Visibility = 0;

        // 0x17f covers every input bit except manyEdit, which is the only input that needs no
        // model values.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x17dL) != 0) {
                ObservableBoolean modelShowNoteText = null;
                if (model != null) {
                    // read model.showNoteText
                    modelShowNoteText = model.getShowNoteText();
                }
                // Registering even when null drops the listener of a previously bound observable.
                updateRegistration(0, modelShowNoteText);
                if (modelShowNoteText != null) {
                    modelShowNoteTextGet = modelShowNoteText.get();
                }
                // For example, a note-only change (0x20) does not match 0x159, so the inverted
                // flag is not computed then.
                if ((dirtyFlags & 0x159L) != 0) {
                    modelShowNoteTextNot = !modelShowNoteTextGet;
                    if (modelShowNoteTextNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {
                if (model != null) {
                    // read model.itemHeight
                    modelItemHeight = model.getItemHeight();
                }
                updateRegistration(1, modelItemHeight);
                if (modelItemHeight != null) {
                    // The value is read only to access the observable; the adapter below receives
                    // the ObservableInt itself.
                    modelItemHeight.get();
                }
            }
            // Colours are plain getters, not observables, so they are reread only when the model,
            // day or all bits are dirty.
            if ((dirtyFlags & 0x118L) != 0) {
                if (model != null) {
                    modelFontColor = model.getFontColor();
                    modelBorderColor = model.getBorderColor();
                    modelTodayFontColor = model.getTodayFontColor();
                }
            }
            if ((dirtyFlags & 0x13dL) != 0) {
                ObservableBoolean modelShowShiftInfo = null;
                if (model != null) {
                    // read model.showShiftInfo
                    modelShowShiftInfo = model.getShowShiftInfo();
                }
                updateRegistration(2, modelShowShiftInfo);
                if (modelShowShiftInfo != null) {
                    modelShowShiftInfoGet = modelShowShiftInfo.get();
                }
                if ((dirtyFlags & 0x13cL) != 0) {
                    // The 0x400 branch bit records showShiftInfo as true and is checked again when
                    // deciding whether a note line is shown.
                    if (modelShowShiftInfoGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1fdL) != 0) {
            if ((dirtyFlags & 0x118L) != 0) {
                if (model != null) {
                    // Both calls receive the day even when it is null; how they handle null is up
                    // to the model.
                    modelSolidColor = model.getSolidColor(day);
                    modelShiftInfo = model.setShiftInfo(day);
                }
                if (day != null) {
                    dayCurrentMonth = day.isCurrentMonth();
                    dayToday = day.isToday();
                }
                // 0x800 marks a day outside the current month and makes the alpha step below read
                // showOtherDays.
                if (dayCurrentMonth) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                boolean dayManyEdit = false;
                if (day != null) {
                    dayManyEdit = day.isManyEdit();
                }
                if (dayManyEdit) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                // day.manyEdit ? View.VISIBLE : View.GONE
                manyEditVisibility = dayManyEdit ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x148L) != 0) {
                if (day != null) {
                    dayShifts = day.getShifts();
                }
                if (dayShifts != null) {
                    dayShiftsSize = dayShifts.size();
                }
                // A null shift list counts as size 0, so the info label stays visible; with two or
                // more shifts it is hidden.
                boolean shiftsSizeGt1 = dayShiftsSize > 1;
                if (shiftsSizeGt1) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
                // day.shifts.size() > 1 ? View.GONE : View.VISIBLE
                shiftsSizeGt1Visibility = shiftsSizeGt1 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x13dL) != 0) {
                if (day != null) {
                    dayNote = day.getNote();
                }
                if (model != null) {
                    // The day label text depends on both display toggles and on the note, so it is
                    // rebuilt whenever any of them changes.
                    modelDayText = model.setDayText(day, dayNote, modelShowShiftInfoGet, modelShowNoteTextGet);
                }
            }
        }
        float otherDaysAlpha = 0f;
        if ((dirtyFlags & 0x800L) != 0) {
            boolean modelShowOtherDays = false;
            if (model != null) {
                modelShowOtherDays = model.isShowOtherDays();
            }
            if (modelShowOtherDays) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            // Out-of-month days are half transparent when other days are shown, and fully
            // transparent otherwise.
            otherDaysAlpha = modelShowOtherDays ? 0.5f : 0f;
        }
        // The note counts as present only when showShiftInfo was true in this pass; otherwise
        // dayNote may be stale or unread.
        boolean dayNoteNotNull = (dirtyFlags & 0x400L) != 0 && dayNote != null;
        boolean dayRestNull = false;
        if ((dirtyFlags & 0x2000L) != 0) {
            // read day.rest == null
            dayRestNull = (day != null ? day.getRest() : null) == null;
            if (dayRestNull) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        boolean showNoteLine = false;
        if ((dirtyFlags & 0x13cL) != 0) {
            // For example, showShiftInfo true and a day with a note gives a note line of "* "
            // followed by the note text.
            showNoteLine = modelShowShiftInfoGet && dayNoteNotNull;
            if (showNoteLine) {
                    dirtyFlags |= 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x800000L;
            }
        }
        // With no model, day or all bit dirty, contAlpha is 0 but unused, because setAlpha is also
        // guarded by 0x118.
        float contAlpha = (dirtyFlags & 0x118L) != 0 ? (dayCurrentMonth ? 1f : otherDaysAlpha) : 0f;
        String noteText = null;
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read '* ' + day.note.text
            noteText = "* " + (dayNote != null ? dayNote.getText() : null);
        }
        boolean restNullAndManyShifts = false;
        if ((dirtyFlags & 0x10000L) != 0) {
            if (day != null) {
                dayShifts = day.getShifts();
            }
            // Falls back to the size computed earlier, which is 0 when the shifts block did not
            // run.
            restNullAndManyShifts = (dayShifts != null ? dayShifts.size() : dayShiftsSize) > 1;
            if ((dirtyFlags & 0x148L) != 0) {
                if (restNullAndManyShifts) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Resets the result unless showNoteText is on and rest is null, so a stale value cannot
        // hide the note.
        if ((dirtyFlags & 0x2000L) == 0 || !dayRestNull) {
            restNullAndManyShifts = false;
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            if (!showNoteLine) {
                    // An empty string clears an earlier note line instead of leaving the previous
                    // text in place.
                    noteText = "";
            }
        }
        else {
            noteText = null;
        }
        int noteVisibility = 0;
        if ((dirtyFlags & 0x159L) != 0) {
            // the note is hidden when note text is off, or when the day has no rest and several shifts
            boolean hideNote = modelShowNoteTextNot ? true : restNullAndManyShifts;
            if (hideNote) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            noteVisibility = hideNote ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // The adapter receives the observable itself; a null model passes null.
            BindingAdapters.setLayoutHeight(this.cont, modelItemHeight);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // View.setAlpha exists only from API level 11.
            if(getBuildSdkInt() >= 11) {
                this.cont.setAlpha(contAlpha);
            }
            // The same today flag and colour pair style the day, note and shift info labels alike.
            BindingAdapters.setBold(this.dayLabel, dayToday, modelTodayFontColor, modelFontColor);
            BindingAdapters.setBorder(this.mboundView1, dayToday, modelBorderColor, modelSolidColor);
            BindingAdapters.setBold(this.noteLabel, dayToday, modelTodayFontColor, modelFontColor);
            TextViewBindingAdapter.setText(this.shiftInfoLabel, modelShiftInfo);
            BindingAdapters.setBold(this.shiftInfoLabel, dayToday, modelTodayFontColor, modelFontColor);
        }
        if ((dirtyFlags & 0x13dL) != 0) {
            TextViewBindingAdapter.setText(this.dayLabel, modelDayText);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.grayBackgr.setVisibility(manyEditVisibility);
        }
        if ((dirtyFlags & 0x13cL) != 0) {
            TextViewBindingAdapter.setText(this.noteLabel, noteText);
        }
        if ((dirtyFlags & 0x159L) != 0) {
            this.noteLabel.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            this.shiftInfoLabel.setVisibility(shiftsSizeGt1Visibility);
        }
        // The stub's binding exists only after it has been inflated; until then there is nothing
        // to refresh.
        if (dayWithTwoShift.getBinding() != null) {
            executeBindingsOn(dayWithTwoShift.getBinding());
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with the
     * all-inputs bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
