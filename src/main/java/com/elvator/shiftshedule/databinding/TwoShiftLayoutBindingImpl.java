/*
 * Paints a calendar cell with up to two shifts of a Day. Each slot gets its shift's colour as
 * background and, when the FirstViewModel says to show shifts, the shift's short name. Both texts
 * also get the day's today flag and the model's font colours. Setters and observed-field callbacks
 * only set bits in mDirtyFlags; executeBindings takes those bits, reads from the day and model,
 * and writes only the affected views. The day is observed as local field 1, and its first and
 * second shifts as fields 2 and 0; these are registered again on each pass to follow the list's
 * current entries.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;

import java.util.List;

public class TwoShiftLayoutBindingImpl extends TwoShiftLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // guideline2 has no bound value, so it is found through its id at index 3 instead of
        // through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 3);
    }

    public TwoShiftLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views: the root container at 0, shift1 at 1, shift2 at 2 and the guideline at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TwoShiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for shifts[1], 1 for the day and 2 for shifts[0].
        super(bindingComponent, root, 3
            , (Guideline) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        this.shift1.setTag(null);
        this.shift2.setTag(null);
        this.twoCont.setTag(null);
        setRootTag(root);
        // 0x200 is in every mask of executeBindings, so the first pass fills both slots.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((FirstViewModel) variable);
        } else if (BR.day == variableId) {
            setDay((Day) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable FirstViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x8 is in masks 0x20a, 0x34e and 0x26b, so a new model refreshes the font
            // colours and both texts, but not the backgrounds.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setDay(@Nullable Day Day) {
        // Moves the observer to the new day; a null day drops it.
        updateRegistration(1, Day);
        this.mDay = Day;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDayShifts1((Shift) object, fieldId);
            case 1:
                return onChangeDay((Day) object, fieldId);
            case 2:
                return onChangeDayShifts0((Shift) object, fieldId);
        }
        return false;
    }

    /**
     * For the second shift, a whole-object change (0x1) refreshes both its background (0x253) and
     * its text (0x26b). A colour change (0x10) touches only the background, and a shortName change
     * (0x20) only the text.
     */
    private boolean onChangeDayShifts1(Shift DayShifts1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            // color
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.shortName) {
            // shortName
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDay(Day Day, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.shifts) {
            // shifts
            synchronized (this) {
                // Bit 0x40 (shifts) is also included in the shift masks 0x253 and 0x2c6.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The first shift works the same way: whole object 0x4, colour 0x80 (mask 0x2c6), shortName
     * 0x100 (mask 0x34e).
     */
    private boolean onChangeDayShifts0(Shift DayShifts0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            // color
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.shortName) {
            // shortName
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps changes that arrive during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        FirstViewModel model = mModel;
        Day day = mDay;
        List<Shift> dayShifts = null;
        boolean modelShowShift = false;
        boolean dayToday = false;
        Shift dayShifts1 = null;
        Shift dayShifts0 = null;
        int modelTodayFontColor = 0;
        int modelFontColor = 0;
        int dayShifts1Color = 0;
        int dayShifts0Color = 0;
        String dayShifts1ShortName = null;
        String dayShifts0ShortName = null;
        String shift1Text = null;
        String shift2Text = null;

        if ((dirtyFlags & 0x36fL) != 0) {
            // Font colours and the today flag are needed only on a full rebind or when the day or
            // model changes (0x20a).
            if ((dirtyFlags & 0x20aL) != 0 && model != null) {
                // read model.getTodayFontColor()
                modelTodayFontColor = model.getTodayFontColor();
                // read model.getFontColor()
                modelFontColor = model.getFontColor();
            }
            // showShift is read whenever this block runs, because both text masks depend on it.
            if (model != null) {
                // read model.isShowShift()
                modelShowShift = model.isShowShift();
            }
            // 0x800/0x400 and 0x2000/0x1000 are derived bits kept in the local copy; they decide
            // whether each slot's short name is read. Example: showShift false sets 0x400 and
            // 0x1000, so no name is read and both texts become the empty string.
            if ((dirtyFlags & 0x34eL) != 0) {
                if(modelShowShift) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x26bL) != 0) {
                if(modelShowShift) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x2dfL) != 0) {
            if ((dirtyFlags & 0x2d7L) != 0) {
                    if (day != null) {
                        // read day.shifts
                        dayShifts = day.getShifts();
                    }
                if ((dirtyFlags & 0x253L) != 0) {
                        if (dayShifts != null) {
                            // read day.shifts[1]
                            dayShifts1 = getFromList(dayShifts, 1);
                        }
                        updateRegistration(0, dayShifts1);
                        if (dayShifts1 != null) {
                            // read day.shifts[1].color
                            dayShifts1Color = dayShifts1.getColor();
                        }
                }
                if ((dirtyFlags & 0x2c6L) != 0) {
                        if (dayShifts != null) {
                            // read day.shifts[0]
                            dayShifts0 = getFromList(dayShifts, 0);
                        }
                        updateRegistration(2, dayShifts0);
                        if (dayShifts0 != null) {
                            // read day.shifts[0].color
                            dayShifts0Color = dayShifts0.getColor();
                        }
                }
            }
            // Today matters only for the font styling below.
            if ((dirtyFlags & 0x20aL) != 0 && day != null) {
                // read day.today
                dayToday = day.isToday();
            }
        }
        // 0x2800 means at least one short name is needed. The list is read again because the
        // colour block above may have been skipped.
        if ((dirtyFlags & 0x2800L) != 0) {
                if (day != null) {
                    dayShifts = day.getShifts();
                }
                if ((dirtyFlags & 0x2000L) != 0) {
                    if (dayShifts != null) {
                        dayShifts1 = getFromList(dayShifts, 1);
                    }
                    updateRegistration(0, dayShifts1);
                    if (dayShifts1 != null) {
                        // read day.shifts[1].shortName
                        dayShifts1ShortName = dayShifts1.getShortName();
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (dayShifts != null) {
                        dayShifts0 = getFromList(dayShifts, 0);
                    }
                    updateRegistration(2, dayShifts0);
                    if (dayShifts0 != null) {
                        // read day.shifts[0].shortName
                        dayShifts0ShortName = dayShifts0.getShortName();
                    }
                }
        }
        // When showShift is true and a slot has no shift, the text is null rather than empty.
        if ((dirtyFlags & 0x34eL) != 0) {
                // read model.isShowShift() ? day.shifts[0].shortName : ""
                shift1Text = modelShowShift ? dayShifts0ShortName : "";
        }
        if ((dirtyFlags & 0x26bL) != 0) {
                // read model.isShowShift() ? day.shifts[1].shortName : ""
                shift2Text = modelShowShift ? dayShifts1ShortName : "";
        }
        // batch finished
        if ((dirtyFlags & 0x2c6L) != 0) {
            // When the first shift is missing, colour 0 is passed to the drawable converter.
            ViewBindingAdapter.setBackground(this.shift1, Converters.convertColorToDrawable(dayShifts0Color));
        }
        if ((dirtyFlags & 0x34eL) != 0) {
            TextViewBindingAdapter.setText(this.shift1, shift1Text);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            // Both slots get the same today flag and colours, handed to a helper in
            // BindingAdapters.
            BindingAdapters.setBold(this.shift1, dayToday, modelTodayFontColor, modelFontColor);
            BindingAdapters.setBold(this.shift2, dayToday, modelTodayFontColor, modelFontColor);
        }
        if ((dirtyFlags & 0x253L) != 0) {
            ViewBindingAdapter.setBackground(this.shift2, Converters.convertColorToDrawable(dayShifts1Color));
        }
        if ((dirtyFlags & 0x26bL) != 0) {
            TextViewBindingAdapter.setText(this.shift2, shift2Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
