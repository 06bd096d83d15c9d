/*
 * Sets the opacity of a calendar cell from its Day and the FirstViewModel: days of the current
 * month are opaque, and other days are half transparent or invisible depending on the model's
 * show-other-days setting. Setters OR input bits into mDirtyFlags (0x1 day, 0x2 model, 0x4 full
 * invalidate) and request a rebind. executeBindings takes and clears them under the lock, derives
 * the alpha, then runs the bindings of the two stubs once they are inflated.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public class CompareTempBindingImpl extends CompareTempBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Both stubs are found by id: weekday_info goes to slot 1 and day_info to slot 2 of the
        // three-slot array; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.weekday_info, 1);
        sViewsWithIds.put(R.id.day_info, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CompareTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompareTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes dayInfo and slot 1 becomes weekdayInfo, matching the id table.
        super(bindingComponent, root, 1
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[1])
            );
        // Hands this binding to each stub proxy, which uses it when the stub inflates.
        this.dayInfo.setContainingBinding(this);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.weekdayInfo.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the single mask 0x7, so a full invalidate recomputes the alpha.
                mDirtyFlags = 0x4L;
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
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDay(@Nullable Day Day) {
        // Registers the day in local slot 0 so its notifications reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeDay((Day) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDay(Day Day, int fieldId) {
        // Only a whole-object notification (BR._all) marks the day dirty. Single-property
        // notifications return false and cause no rebind, so a new isCurrentMonth value is picked
        // up only through _all, setDay or invalidateAll.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FirstViewModel model = mModel;
        Day day = mDay;
        boolean dayIsCurrentMonth = false;
        boolean modelIsShowOtherDays = false;
        float otherDaysAlpha = 0f;
        float alpha = 0f;

        // Bit 0x40 records a current-month day and 0x20 a day from another month; the model is
        // consulted only on the 0x20 path.
        if ((dirtyFlags & 0x7L) != 0) {
            if(day != null) {
                // read day.isCurrentMonth()
                dayIsCurrentMonth = day.isCurrentMonth();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dayIsCurrentMonth) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // A null model leaves modelIsShowOtherDays false, so days of other months get alpha 0.
        if ((dirtyFlags & 0x20L) != 0) {
            if(model != null) {
                // read model.isShowOtherDays()
                modelIsShowOtherDays = model.isShowOtherDays();
            }
            if((dirtyFlags & 0x20L) != 0) {
                if(modelIsShowOtherDays) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // days of other months are either dimmed or fully transparent
            otherDaysAlpha = (modelIsShowOtherDays) ? (0.5f) : (0f);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a current-month day gives 1; another month gives 0.5 with show-other-days
            // on and 0 with it off. A null day counts as not in the current month.
            alpha = (dayIsCurrentMonth) ? (1f) : (otherDaysAlpha);
        }
        // View.setAlpha exists from API level 11, hence the SDK check.
        if ((dirtyFlags & 0x7L) != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(alpha);
        }
        // Nested stub bindings exist only after inflation; running them here keeps them in step
        // with this pass.
        if (dayInfo.getBinding() != null) {
            executeBindingsOn(dayInfo.getBinding());
        }
        if (weekdayInfo.getBinding() != null) {
            executeBindingsOn(weekdayInfo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
