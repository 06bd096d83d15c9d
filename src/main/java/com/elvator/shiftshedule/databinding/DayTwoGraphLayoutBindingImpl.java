/*
 * Binds one two-day cell of a schedule grid: a `RelativeLayout` container (`cont`), an inner
 * `View` drawn with a border, and a `TextView` day label. The binding variables are a
 * `FirstViewModel` and two `Day` objects. Setters and change callbacks only set bits in
 * `mDirtyFlags` and request a rebind. `executeBindings` later takes and clears those bits, reads
 * only the values whose inputs changed, and pushes them to the views through `BindingAdapters`.
 * The label, its weight and the container alpha follow only `day1`, while the border uses both
 * days and the model's item height.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DayTwoGraphLayoutBindingImpl extends DayTwoGraphLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Bit layout: 0x1 is `day1`, 0x2 is `day2`, 0x4 is `model.itemHeight`, 0x8 is `model`, and
     * 0x10 is a full invalidate. Bits 0x20 to 0x100 are only set locally inside `executeBindings`
     * to record which branch of a conditional was taken.
     */
    private long mDirtyFlags = -1L;

    public DayTwoGraphLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: index 0 is the root container, 1 is the bordered inner view, and 2
        // is the day label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DayTwoGraphLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives observer slots for `day1` (0), `day2` (1) and
        // `model.itemHeight` (2).
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that `mapBindings` used to locate these views leaves them free for
        // other use.
        this.cont.setTag(null);
        this.dayLabel.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit here makes the first `executeBindings` pass write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask tested in `executeBindings`, so every expression is
                // recomputed.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.graph.FirstViewModel) variable);
        }
        else if (BR.day1 == variableId) {
            setDay1((com.elvator.shiftshedule.models.Day) variable);
        }
        else if (BR.day2 == variableId) {
            setDay2((com.elvator.shiftshedule.models.Day) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDay1(@Nullable com.elvator.shiftshedule.models.Day Day1) {
        // Registers `Day1` in observer slot 0, replacing whatever was observed there before, so
        // its change notifications reach `onFieldChange`.
        updateRegistration(0, Day1);
        this.mDay1 = Day1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.day1);
        super.requestRebind();
    }
    @Override
    public void setDay2(@Nullable com.elvator.shiftshedule.models.Day Day2) {
        updateRegistration(1, Day2);
        this.mDay2 = Day2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.day2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDay1((com.elvator.shiftshedule.models.Day) object, fieldId);
            case 1 :
                return onChangeDay2((com.elvator.shiftshedule.models.Day) object, fieldId);
            case 2 :
                return onChangeModelItemHeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay1(com.elvator.shiftshedule.models.Day Day1, int fieldId) {
        // Only a whole-object change (`BR._all`) dirties the binding; notifications for any other
        // property id are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDay2(com.elvator.shiftshedule.models.Day Day2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItemHeight(androidx.databinding.ObservableInt ModelItemHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during binding sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.main.graph.FirstViewModel model = mModel;
        com.elvator.shiftshedule.models.Day day1 = mDay1;
        java.lang.String dayDayTextForTwoGraph = null;
        androidx.databinding.ObservableInt modelItemHeight = null;
        boolean day1Today = false;
        int modelTodayFontColor = 0;
        int[] modelGetSolidTwoColorDay1 = null;
        boolean day1CurrentMonth = false;
        int modelBorderColor = 0;
        int[] modelGetSolidTwoColorDay2 = null;
        com.elvator.shiftshedule.models.Day day2 = mDay2;
        int modelItemHeightGet = 0;
        boolean modelShowOtherDays = false;
        float modelShowOtherDaysAlpha = 0;
        float contAlpha = 0;
        int modelFontColor = 0;

        // 0x1f means any input changed, so the values feeding the border (colors, item height,
        // `day1.today`) are re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (model != null) {
                    // read model.borderColor
                    modelBorderColor = model.getBorderColor();
                    // read model.itemHeight
                    modelItemHeight = model.getItemHeight();
                    // read model.getSolidTwoColor(day1)
                    modelGetSolidTwoColorDay1 = model.getSolidTwoColor(day1);
                    // read model.getSolidTwoColor(day2)
                    modelGetSolidTwoColorDay2 = model.getSolidTwoColor(day2);
                }
                // read day1.today
                if (day1 != null) {
                    day1Today = day1.isToday();
                }
                // read model.itemHeight.get()
                modelItemHeightGet = modelItemHeight != null ? modelItemHeight.get() : 0;
            // Re-registering slot 2 on every pass keeps the observer on whatever `ObservableInt`
            // the current model returns, including null when there is no model.
            updateRegistration(2, modelItemHeight);


            // 0x19 covers `day1`, `model` or invalidate, which are the only inputs of the label
            // text, font colors and `currentMonth`.
            if ((dirtyFlags & 0x19L) != 0) {


                if (model != null) {
                    // read model.todayFontColor
                    modelTodayFontColor = model.getTodayFontColor();
                    // read model.fontColor
                    modelFontColor = model.getFontColor();
                    // read model.setDayTextForTwoGraph(day1)
                    dayDayTextForTwoGraph = model.setDayTextForTwoGraph(day1);
                }
                // read day1.currentMonth
                if (day1 != null) {
                    day1CurrentMonth = day1.isCurrentMonth();
                }
                // Records the chosen branch: 0x40 when `day1` is in the current month, otherwise
                // 0x20, which makes the `showOtherDays` block below run.
                if((dirtyFlags & 0x19L) != 0) {
                    if(day1CurrentMonth) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // `showOtherDays` is read only when `day1` lies outside the current month, because only
        // then does it affect the alpha.
        if ((dirtyFlags & 0x20L) != 0) {


                if (model != null) {
                    // read model.showOtherDays
                    modelShowOtherDays = model.isShowOtherDays();
                }
            if((dirtyFlags & 0x20L) != 0) {
                if(modelShowOtherDays) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read model.showOtherDays ? (0.5f) : (0f)
                modelShowOtherDaysAlpha = modelShowOtherDays ? 0.5f : 0f;
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // read day1.currentMonth ? 1.0f : (model.showOtherDays ? 0.5f : 0f)
            contAlpha = day1CurrentMonth ? 1.0f : modelShowOtherDaysAlpha;
        }
        // The height depends only on `itemHeight`, the model or invalidate (mask 0x1c), so a `Day`
        // change alone does not resize the container.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.elvator.shiftshedule.util.BindingAdapters.setLayoutHeight(this.cont, modelItemHeight);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // `setAlpha` exists only from API 11, so older platforms keep the default alpha.
            if (getBuildSdkInt() >= 11) {
                this.cont.setAlpha(contAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayLabel, dayDayTextForTwoGraph);
            com.elvator.shiftshedule.util.BindingAdapters.setBold(this.dayLabel, day1Today, modelTodayFontColor, modelFontColor);
        }
        // The border uses both days' solid colors plus the height, so it is redrawn on any dirty
        // bit.
        if ((dirtyFlags & 0x1fL) != 0) {

            com.elvator.shiftshedule.util.BindingAdapters.setBorderTwoGraph(this.mboundView1, day1Today, modelBorderColor, modelGetSolidTwoColorDay1, modelGetSolidTwoColorDay2, modelItemHeightGet);
        }
    }
}
