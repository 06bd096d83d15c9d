/*
 * Binds a per-shift salary row: the label shows the name string, and the edit field shows the
 * salary value formatted by Converter.setSumText. A click on the edit field hands the salary to
 * the view model's onSumValClick. The setters set bits 0x1 (salary), 0x2 (model) and 0x4 (name), a
 * value change from the observed salary sets 0x8, and invalidateAll sets 0x10. executeBindings
 * snapshots and clears these bits under the object's lock and rewrites only the views whose masks
 * match.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.util.Converter;

public class PerShiftLineBindingImpl extends PerShiftLineBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PerShiftLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 the row layout, 1 the label and 2 the edit field, which is
        // why the casts below take slot 2 before slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PerShiftLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.perHourEdit.setTag(null);
        this.perShiftLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to both text masks (0x19 and 0x14) and is the only bit that
                // attaches the click listener.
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
        // Returns false for ids this layout does not declare, leaving the variable unset.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.salary == variableId) {
            setSalary((com.elvator.shiftshedule.models.Salary) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in no mask, so a new model rewrites no view; the click handler reads mModel when
     * the field is tapped.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setSalary(@Nullable com.elvator.shiftshedule.models.Salary Salary) {
        // Moves observation slot 0 to the new salary so that events from a replaced salary stop
        // reaching this row.
        updateRegistration(0, Salary);
        this.mSalary = Salary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salary);
        super.requestRebind();
    }
    /**
     * The name is stored but not observed, so only this setter or a full refresh updates the
     * label.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSalary((com.elvator.shiftshedule.models.Salary) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalary(com.elvator.shiftshedule.models.Salary Salary, int fieldId) {
        // A whole-object change (0x1) and a value change (0x8) both fall under the 0x19 mask, so
        // either one reformats the amount; any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are cleared under the lock, so changes that arrive during binding set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        com.elvator.shiftshedule.models.Salary salary = mSalary;
        java.lang.String name = mName;

        java.lang.String salaryValueText = null;

        // A null salary is formatted as 0L. Example: a value event leaves flags 0x8, which matches
        // 0x19 but not 0x14, so the amount is rewritten and the label is left alone.
        if ((dirtyFlags & 0x19L) != 0) {
            // read Converter.setSumText(salary.value)
            salaryValueText = Converter.setSumText(salary != null ? salary.getValue() : 0L);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Writing the text replaces whatever the field currently holds, including user input.
            TextViewBindingAdapter.setText(this.perHourEdit, salaryValueText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.perHourEdit.setOnClickListener(mCallback11);
        }
        // 0x14 means a new name or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.perShiftLabel, name);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        com.elvator.shiftshedule.models.Salary salary = mSalary;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onSumValClick(salary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
