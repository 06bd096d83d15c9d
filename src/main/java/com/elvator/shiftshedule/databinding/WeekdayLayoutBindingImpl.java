/*
 * Binds one weekday cell: the root RelativeLayout and two TextViews, whose texts and styling come
 * from the model's colours and from the day's date and today flag. The setters and field-change
 * callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings takes a copy of the
 * bits under the lock and clears them, then recomputes every value and pushes it to the views. The
 * Day is registered as an observable in slot 0, so a whole-object change on it marks the day bit
 * again.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeekdayLayoutBindingImpl extends WeekdayLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public WeekdayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 views. Because sIncludes and
        // sViewsWithIds are null, only the tagged views at indices 0 to 2 are collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeekdayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 holds the Day registered in setDay.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view is now held in a field, so the tag used to find it during mapBindings is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which lies inside the 0x7 mask, so the first pass fills
        // every view with default values even before either variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are assigned rather than ORed, because bit 0x4 alone already forces the
                // full pass that any day or model bits it overwrites would have caused.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed. There are no included layouts here, so
            // there are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.model or BR.day returns false, which tells the caller the variable
        // is not part of this layout.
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

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model, and the lock keeps this OR from racing with executeBindings
            // clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setDay(@Nullable com.elvator.shiftshedule.models.Day Day) {
        // The new Day is registered in observable slot 0 before it is stored, so its change
        // notifications reach onFieldChange.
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
        // Only slot 0 is in use, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDay((com.elvator.shiftshedule.models.Day) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(com.elvator.shiftshedule.models.Day Day, int fieldId) {
        // Only a whole-object change (BR._all) sets the day bit. A notification for a single
        // property returns false and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // view updates leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetWeekDayNameDayDate = null;
        com.elvator.shiftshedule.ui.main.graph.FirstViewModel model = mModel;
        java.lang.String modelGetDayDate = null;
        int modelGetFontColor = 0;
        boolean dayIsToday = false;
        org.threeten.bp.LocalDate dayDate = null;
        int modelGetTodayFontColor = 0;
        com.elvator.shiftshedule.models.Day day = mDay;
        int modelGetBorderColor = 0;

        // Mask 0x7 covers day, model and the initial bit, so any change recomputes every value.
        // For example, dirtyFlags 0x1 after a day change still rereads all three model colours.
        if ((dirtyFlags & 0x7L) != 0) {



                // If the model is null, the colours stay 0 and both texts stay null.
                if (model != null) {
                    // read model.getBorderColor()
                    modelGetBorderColor = model.getBorderColor();
                    // read model.getFontColor()
                    modelGetFontColor = model.getFontColor();
                    // read model.getTodayFontColor()
                    modelGetTodayFontColor = model.getTodayFontColor();
                }


                // If the day is null, dayDate stays null and dayIsToday stays false, and that null
                // date is still passed to the model getters below.
                if (day != null) {
                    // read day.date
                    dayDate = day.getDate();
                    // read day.isToday
                    dayIsToday = day.isToday();
                }


                if (model != null) {
                    // read model.getWeekDayName(day.date)
                    modelGetWeekDayNameDayDate = model.getWeekDayName(dayDate);
                    // read model.getDay(day.date)
                    modelGetDayDate = model.getDay(dayDate);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The border call and both bold calls receive the same dayIsToday value, so the cell
            // and its two labels are styled from one flag.
            com.elvator.shiftshedule.util.BindingAdapters.setBorder(this.mboundView0, dayIsToday, modelGetBorderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetWeekDayNameDayDate);
            com.elvator.shiftshedule.util.BindingAdapters.setBold(this.mboundView1, dayIsToday, modelGetTodayFontColor, modelGetFontColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetDayDate);
            com.elvator.shiftshedule.util.BindingAdapters.setBold(this.mboundView2, dayIsToday, modelGetTodayFontColor, modelGetFontColor);
        }
    }
    /**
     * The field starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): day
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
