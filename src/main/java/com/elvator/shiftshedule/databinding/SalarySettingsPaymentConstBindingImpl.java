/*
 * Binds a row of four views (container, title text, sum field and currency spinner) to a Salary, a
 * title, a currency index and a type value, and sends clicks and spinner selections to
 * StatisticsSalaryViewModel. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose masks match. Changes inside the observed Salary set the same bits through
 * onFieldChange. The sum-field click and the spinner selection come back through two callback
 * objects, and their handlers read mModel only at the moment of the event.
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

public class SalarySettingsPaymentConstBindingImpl extends SalarySettingsPaymentConstBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds the four views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Spinner mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback101;

    public SalarySettingsPaymentConstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the tagged views in index order 0 to 3, and the private constructor
        // casts them into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SalarySettingsPaymentConstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for the Salary registered in setSalary.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Spinner) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        mCallback101 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        // invalidateAll replaces the -1 with the single 0x80 bit. Every mask in executeBindings
        // includes 0x80, so the first pass sets all texts and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a Salary change that has not been executed
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the six variables, so a caller can tell whether this
        // layout accepted the variable.
        boolean variableSet = true;
        if (BR.model == variableId) { // model
            setModel((StatisticsSalaryViewModel) variable);
        }
        else if (BR.salary == variableId) { // salary
            setSalary((Salary) variable);
        }
        else if (BR.typeVal == variableId) { // typeVal
            setTypeVal((int) variable);
        }
        else if (BR.title == variableId) { // title
            setTitle((String) variable);
        }
        else if (BR.infoType == variableId) { // infoType
            setInfoType((int) variable);
        }
        else if (BR.currency == variableId) { // currency
            setCurrency((int) variable);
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
            // Bit 0x2 is in no mask of executeBindings, so a new model redraws nothing. The
            // callbacks pick up the new model from mModel on the next click or selection.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setSalary(@Nullable Salary Salary) {
        // Moves the observer in slot 0 from the previous Salary to this one, so the old object's
        // changes no longer reach this binding. A null Salary leaves the slot empty.
        updateRegistration(0, Salary);
        this.mSalary = Salary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.salary);
        super.requestRebind();
    }

    @Override
    public void setTypeVal(int TypeVal) {
        this.mTypeVal = TypeVal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.typeVal);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setInfoType(int InfoType) {
        this.mInfoType = InfoType;
        synchronized(this) {
            // Bit 0x10 is also in no mask; infoType is read only by the spinner callback.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.infoType);
        super.requestRebind();
    }

    @Override
    public void setCurrency(int Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.currency);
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
    /**
     * Returning true tells the base class that a rebind is due, and any other Salary property id
     * returns false and is ignored. Both bits set here fall under mask 0xc1, so either case
     * re-reads salary.value.
     */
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
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        com.elvator.shiftshedule.models.Salary salary = mSalary;
        int typeVal = mTypeVal;
        java.lang.String title = mTitle;
        int infoType = mInfoType;
        int currency = mCurrency;
        java.lang.String adapterPaymentTypesValCurrency = null;
        long salaryValue = 0L;
        java.lang.String androidxDatabindingViewDataBindingSalaryValue = null;

        // Mask 0xc1 covers salary (0x1), salary.value (0x40) and the full refresh (0x80). With a
        // null Salary the sum is formatted from 0, so the field still gets text.
        if ((dirtyFlags & 0xc1L) != 0) {



                    // read salary.value
                    salaryValue = (salary != null) ? salary.getValue() : 0L;


                    // read salary != null ? salary.value : 0L
                    androidxDatabindingViewDataBindingSalaryValue = Converter.setSumText(salaryValue);
        }
        // Mask 0xa4 covers typeVal (0x4), currency (0x20) and the full refresh. getFromArray gives
        // null when currency is outside the currency_util array, for example -1, and that null is
        // passed on to loadPaymentTypes.
        if ((dirtyFlags & 0xa4L) != 0) {



                    // read currency_util[currency]
                    adapterPaymentTypesValCurrency = getFromArray(mboundView3.getResources().getStringArray(R.array.currency_util), currency);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Listeners are set only on a full refresh, because the callback objects are final and
        // never change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback100);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView3, mCallback101, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSalaryValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // loadPaymentTypes receives the currency label and typeVal together, so a change to
            // either one runs it again.
            com.elvator.shiftshedule.util.BindingAdapters.loadPaymentTypes(this.mboundView3, adapterPaymentTypesValCurrency, typeVal);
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


            // Passes the Salary held at click time, which may be null; if no model is set, the
            // click is dropped.
            model.onSumValClick(salary);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // infoType
        int infoType = mInfoType;


        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // callbackArg_2 is the selected spinner position. infoType is the value current at
            // selection time, not at bind time.
            model.onItemSelectedPaymentType(callbackArg_2, infoType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): salary
        flag 1 (0x2L): model
        flag 2 (0x4L): typeVal
        flag 3 (0x8L): title
        flag 4 (0x10L): infoType
        flag 5 (0x20L): currency
        flag 6 (0x40L): salary.value
        flag 7 (0x80L): null
    flag mapping end*/
}
