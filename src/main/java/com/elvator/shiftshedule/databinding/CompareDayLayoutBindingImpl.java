/*
 * Turns a Day and a FirstViewModel into the state of one compare-day cell: a border colour, a font
 * colour, a shift info text, and the visibility of a gray overlay, a second-shift marker and the
 * shift info label. Setters and change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and recomputes only the
 * values whose input bits are set. Low bits name inputs (0x1 day, 0x2 model, 0x4 note, 0x8 shifts,
 * 0x10 manyEdit, 0x20 full invalidate); bits from 0x40 up are set during one pass to record which
 * branch each condition took.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;

import java.util.List;

public class CompareDayLayoutBindingImpl extends CompareDayLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The day_with_two_shift stub has no binding tag, so it is found by id and stored in slot
        // 5 of the six-slot array that the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.day_with_two_shift, 5);
    }
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final TextView mboundView2;

    public CompareDayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a six-element array: tagged views go into
        // slots 0 to 4, and slot 5 comes from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CompareDayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; slot 0 is the Day registered in setDay.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[5])
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags after mapping removes the layout's binding markers from these views;
        // setRootTag below links this binding to the root view.
        this.cont.setTag(null);
        this.dayWithTwoShift.setContainingBinding(this);
        this.grayBackgr.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.shiftInfoLabel.setTag(null);
        setRootTag(root);
        // Starts from a full invalidate so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every input mask tested in executeBindings, so a full
                // invalidate recomputes every value; assigning rather than ORing also replaces the
                // all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.graph.FirstViewModel) variable);
        }
        else if (BR.day == variableId) {
            setDay((com.elvator.shiftshedule.models.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel Model) {
        // The model is stored without updateRegistration, so changes inside it are not observed;
        // only another setModel call marks bit 0x2.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable com.elvator.shiftshedule.models.Day Day) {
        // Registering the day in local slot 0 routes its property notifications to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, Day);
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.elvator.shiftshedule.models.Day) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(com.elvator.shiftshedule.models.Day Day, int fieldId) {
        // Each recognised field sets its own bit and returns true so a rebind is requested; other
        // properties of the day are ignored. Example: a manyEdit change sets 0x10, which only the
        // masks 0x3f and 0x31 contain, so the next pass recomputes just the gray overlay.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.shifts) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.manyEdit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstViewModel model = mModel;
        Day day = mDay;
        int modelFontColor = 0;
        String shiftInfoString = null;
        int solidColor = 0;
        int grayBackgrVisibility = 0;
        boolean dayNoteIsNotNull = false;
        Rest dayRest = null;
        boolean dayRestIsNull = false;
        boolean dayNoteIsNotNullAndRestIsNull = false;
        List<Shift> dayShifts = null;
        boolean dayShiftsSizeGreaterThan1 = false;
        int mboundView2Visibility = 0;
        int shiftInfoLabelVisibility = 0;

        // Font colour depends only on the model, so the inner test is 0x22 (model or full
        // invalidate).
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (model != null) {
                    // read model.getFontColor()
                    modelFontColor = model.getFontColor();
                }
            }
        }

        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x2fL) != 0) {
                Note dayNote = null;
                if (day != null) {
                    // read day.getNote()
                    dayNote = day.getNote();
                }
                // Mask 0x2d covers day, note, shifts and full invalidate; the note branch bit,
                // 0x2000 when present and 0x1000 when absent, steers the rest and marker steps
                // below.
                if ((dirtyFlags & 0x2dL) != 0) {
                    dayNoteIsNotNull = dayNote != null;
                    if (dayNoteIsNotNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // The shift info text needs the model and the note, so a change to shifts only
                // (0x8) skips it.
                if ((dirtyFlags & 0x27L) != 0) {
                    if (model != null) {
                        // read model.setShiftInfoCompare(day,day.note)
                        shiftInfoString = model.setShiftInfoCompare(day, dayNote);
                    }
                }
            }
            // The border colour depends only on day and model (0x23), so note, shifts or manyEdit
            // changes leave it alone.
            if ((dirtyFlags & 0x23L) != 0) {
                if (model != null) {
                    // read model.getSolidColor(day)
                    solidColor = model.getSolidColor(day);
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                boolean dayIsManyEdit = false;
                if (day != null) {
                    // read day.isManyEdit()
                    dayIsManyEdit = day.isManyEdit();
                }
                if (dayIsManyEdit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: a day with manyEdit true shows the overlay; with false the overlay is
                // GONE and takes no space.
                grayBackgrVisibility = dayIsManyEdit ? View.VISIBLE : View.GONE;
            }
            // Rest is read for day, shifts or full invalidate (0x29); a null rest sets 0x20000,
            // which later forces the shift list to be read.
            if ((dirtyFlags & 0x29L) != 0) {
                if (day != null) {
                    // read day.getRest()
                    dayRest = day.getRest();
                }
                dayRestIsNull = dayRest == null;
                if (dayRestIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // When a note exists, rest is read here as well, because a pass triggered only by the note
        // bit 0x4 skips the 0x29 block above, yet the marker condition still needs dayRestIsNull.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (day != null) {
                // read day.getRest()
                dayRest = day.getRest();
            }
            dayRestIsNull = dayRest == null;
            if ((dirtyFlags & 0x29L) != 0) {
                if (dayRestIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            // Example: a note with a null rest gives true and bit 0x8000; without a note the
            // result is false and the rest is not consulted.
            dayNoteIsNotNullAndRestIsNull = dayNoteIsNotNull ? dayRestIsNull : false;
            if (dayNoteIsNotNullAndRestIsNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // Shifts are read only when a condition that uses the count can be true: 0x8000 (note, no
        // rest) or 0x20000 (no rest). A null list counts as zero shifts, so two shifts give 2 > 1,
        // true.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (day != null) {
                // read day.getShifts()
                dayShifts = day.getShifts();
            }
            dayShiftsSizeGreaterThan1 = (dayShifts != null ? dayShifts.size() : 0) > 1;
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            // the marker is shown only for a day with a note, no rest and more than one shift
            boolean showSecondShiftMarker = dayNoteIsNotNullAndRestIsNull ? dayShiftsSizeGreaterThan1 : false;
            if (showSecondShiftMarker) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            mboundView2Visibility = showSecondShiftMarker ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x29L) != 0) {
            // the shift info is hidden when the day has no rest and more than one shift
            boolean dayRestIsNullAndShiftsSizeGreaterThan1 = dayRestIsNull ? dayShiftsSizeGreaterThan1 : false;
            if (dayRestIsNullAndShiftsSizeGreaterThan1) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // Example: no rest and three shifts hide the label (GONE); a day with a rest, or with
            // zero or one shift, keeps it VISIBLE.
            shiftInfoLabelVisibility = dayRestIsNullAndShiftsSizeGreaterThan1 ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when a bit in its own input mask is set, so unrelated changes
        // leave it untouched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.grayBackgr.setVisibility(grayBackgrVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            BindingAdapters.setBorder(this.mboundView1, false, 0, solidColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView2.setTextColor(modelFontColor);
            this.shiftInfoLabel.setTextColor(modelFontColor);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.shiftInfoLabel, shiftInfoString);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.shiftInfoLabel.setVisibility(shiftInfoLabelVisibility);
        }
        // The stub's nested binding exists only after the stub is inflated; its pending bindings
        // then run in the same pass as this one.
        if (dayWithTwoShift.getBinding() != null) {
            executeBindingsOn(dayWithTwoShift.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
