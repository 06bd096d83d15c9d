/*
 * Binds a row to a Salary, a title, a visibility switch and StatisticsSalaryViewModel; the row
 * holds a month spinner, a year spinner, a title text and a sum field. The model's current month,
 * year position and year list fill the two spinners. Setters and observer callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the bits under the lock,
 * reads only what those bits need, re-registers the model's two ObservableInt fields and updates
 * the matching views. Spinner selections and sum-field clicks return through three callback
 * objects, and each is dispatched by source id to the model as it stands when the event occurs.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;
import com.elvator.shiftshedule.util.Converter;

public class SalarySettingsPaymentWithDateBindingImpl extends SalarySettingsPaymentWithDateBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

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
    @NonNull
    private final android.widget.Spinner mboundView1;
    @NonNull
    private final android.widget.Spinner mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback98;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback97;

    public SalarySettingsPaymentWithDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalarySettingsPaymentWithDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observer slots are used: 0 for the Salary, 1 for model.currentMonth and 2 for
        // model.currentYearPos.
        super(bindingComponent, root, 3
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Spinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the month spinner (mboundView1), 2 is the year spinner (mboundView2)
        // and 3 is the sum-field click (mboundView4). _internalCallbackOnItemSelected switches on
        // ids 1 and 2.
        mCallback98 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        mCallback97 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        // Narrows the -1 to the single 0x100 bit. Every mask in executeBindings includes 0x100, so
        // the first pass fills both spinners, sets visibility and text, and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits left by observed ObservableInt or Salary
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the five variables.
        boolean variableSet = true;
        if (BR.model == variableId) { // model
            setModel((StatisticsSalaryViewModel) variable);
        }
        else if (BR.salary == variableId) { // salary
            setSalary((Salary) variable);
        }
        else if (BR.checked == variableId) { // checked
            setChecked((boolean) variable);
        }
        else if (BR.title == variableId) { // title
            setTitle((String) variable);
        }
        else if (BR.infoType == variableId) { // infoType
            setInfoType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x10c and 0x10a. A new model therefore re-reads its year list,
            // year position and month, and the observers move onto its ObservableInts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setSalary(@Nullable Salary Salary) {
        // Observer slot 0 moves from the previous Salary to this one; with null, no Salary is
        // observed.
        updateRegistration(0, Salary);
        this.mSalary = Salary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salary);
        super.requestRebind();
    }

    @Override
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setInfoType(int InfoType) {
        this.mInfoType = InfoType;
        synchronized(this) {
            // Bit 0x40 is in no mask; infoType only travels with the spinner callbacks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.infoType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: slot 0 comes from setSalary, and slots 1
        // and 2 come from executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeSalary((com.elvator.shiftshedule.models.Salary) object, fieldId);
            case 1 :
                return onChangeModelCurrentMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelCurrentYearPos((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSalary(com.elvator.shiftshedule.models.Salary Salary, int fieldId) {
        // 0: whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 61: salary.value changed
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableInt reports its changes as BR._all, so that is the only id checked. It sets 0x2,
     * which falls under mask 0x10a and runs the month spinner's loadTemp again with the new value.
     */
    private boolean onChangeModelCurrentMonth(androidx.databinding.ObservableInt ModelCurrentMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same for the year position: 0x4 falls under mask 0x10c, which also re-reads model.years.
     */
    private boolean onChangeModelCurrentYearPos(androidx.databinding.ObservableInt ModelCurrentYearPos, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock keeps any bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String[] modelYears = null;
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        androidx.databinding.ObservableInt modelCurrentMonth = null;
        androidx.databinding.ObservableInt modelCurrentYearPos = null;
        com.elvator.shiftshedule.models.Salary salary = mSalary;
        boolean checked = mChecked;
        java.lang.String title = mTitle;
        int infoType = mInfoType;
        int modelCurrentMonthGet = 0;
        int checkedViewVISIBLEViewGONE = 0;
        int modelCurrentYearPosGetInt0 = 0;
        java.lang.String androidxDatabindingViewDataBindingSalaryValue = null;
        long salaryValue = 0L;

        // Mask 0x10e gathers the full refresh, model, currentYearPos and currentMonth. The two
        // inner masks split it so that a month change does not re-read the years.
        if ((dirtyFlags & 0x10eL) != 0) {


            if ((dirtyFlags & 0x10cL) != 0) {

                    if (model != null) {
                        // read model.years
                        modelYears = model.getYears();
                        // read model.currentYearPos
                        modelCurrentYearPos = model.getCurrentYearPos();
                    }
                    // This runs even when the model is null, so a null modelCurrentYearPos drops
                    // the old observer instead of keeping it, and the position then stays 0.
                    updateRegistration(2, modelCurrentYearPos);


                    if (modelCurrentYearPos != null) {
                        // read model.currentYearPos.get()
                        modelCurrentYearPosGetInt0 = modelCurrentYearPos.get();
                    }
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (model != null) {
                        // read model.currentMonth
                        modelCurrentMonth = model.getCurrentMonth();
                    }
                    // Same pattern for the month: registration follows whichever model is current,
                    // and a missing model leaves the month index at 0.
                    updateRegistration(1, modelCurrentMonth);


                    if (modelCurrentMonth != null) {
                        // read model.currentMonth.get()
                        modelCurrentMonthGet = modelCurrentMonth.get();
                    }
            }
        }
        // Mask 0x181 covers salary (0x1), salary.value (0x80) and the full refresh (0x100). A null
        // Salary formats a sum of 0.
        if ((dirtyFlags & 0x181L) != 0) {


                // read salary.value
                salaryValue = (salary != null) ? salary.getValue() : 0L;


                // read salary != null ? salary.value : 0L
                androidxDatabindingViewDataBindingSalaryValue = Converter.setSumText(salaryValue);
        }
        // Unchecked hides the whole row with GONE so it takes no layout space, and checked shows
        // it.
        if ((dirtyFlags & 0x110L) != 0) {



                // read checked ? View.VISIBLE : View.GONE
                checkedViewVISIBLEViewGONE = ((checked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x110L) != 0) {

            this.mboundView0.setVisibility(checkedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // Month names come from the months_name string array, and the selected index comes
            // from model.currentMonth, which is 0 when no model is set.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView1, this.mboundView1.getResources().getStringArray(R.array.months_name), modelCurrentMonthGet);
        }
        // Listeners are attached only on a full refresh, because the callback objects never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, mCallback97, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, mCallback98, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView4.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // Years come from the model and are null when no model is set, and the position then
            // defaults to 0.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView2, modelYears, modelCurrentYearPosGetInt0);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSalaryValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // com.elvator.shiftshedule.models.Salary salary
        com.elvator.shiftshedule.models.Salary salary = mSalary;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The Salary is read at click time and may be null; without a model the click does
            // nothing.
            model.onSumValClick(salary);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // infoType
        int infoType = mInfoType;



        // callbackArg_2 is the selected position. Source ids other than 1 and 2 fall through and
        // do nothing, and with a null model neither case calls anything.
        switch(sourceId) {
            // year spinner
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // For example, choosing the third year entry passes position 2 together with
                    // the infoType current at that moment.
                    model.onItemSelectedYear(callbackArg_2, infoType);
                }

                break;
            }
            // month spinner
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onItemSelectedMonth(callbackArg_2, infoType);
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salary
        flag 1 (0x2L): model.currentMonth
        flag 2 (0x4L): model.currentYearPos
        flag 3 (0x8L): model
        flag 4 (0x10L): checked
        flag 5 (0x20L): title
        flag 6 (0x40L): infoType
        flag 7 (0x80L): salary.value
    flag mapping end*/
}
