/*
 * Drives the add-payment settings view: a title chosen by type, a spinner filled from nameList,
 * and an amount field showing the selected Payment's value with a percent sign or a currency unit.
 * Each setter stores its variable, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the bits under the lock, then recomputes only the texts
 * whose masks intersect them. The payment at selectedPos is also observed as local field 0, so
 * edits to its value or type arrive through onFieldChange and set their own bits. Spinner
 * selections and clicks on the amount field reach the StatisticsSalaryViewModel through callback
 * objects with ids 1 and 2.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

public class SalarySettingsAddPaymentBindingImpl extends SalarySettingsAddPaymentBinding implements com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.Spinner spinner;
    @NonNull
    private final android.widget.EditText amountEdit;
    // listeners
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mboundView2androidAdapterViewOnItemSelected;
    @Nullable
    private final android.view.View.OnClickListener mboundView3androidViewViewOnClickListener;
    // status bit managers
    private long mDirtyFlags = -1L;

    public SalarySettingsAddPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped, in order: root layout, title, spinner and amount field, matching
        // the indices read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SalarySettingsAddPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, index 0, which holds the payment currently at selectedPos.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.spinner = (android.widget.Spinner) bindings[2];
        this.spinner.setTag(null);
        this.amountEdit = (android.widget.EditText) bindings[3];
        this.amountEdit.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidAdapterViewOnItemSelected = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        mboundView3androidViewViewOnClickListener = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. It lies in every mask in executeBindings, and it
                // is the only bit in the 0x200 mask that installs the spinner and click listeners.
                mDirtyFlags = 0x200L;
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
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.paymentList == variableId) {
            setPaymentList((java.util.List<com.elvator.shiftshedule.models.Payment>) variable);
        }
        else if (BR.selectedPos == variableId) {
            // Unboxing cast: passing null for this int variable throws NullPointerException.
            setSelectedPos((int) variable);
        }
        else if (BR.nameList == variableId) {
            setNameList((java.util.List<java.lang.String>) variable);
        }
        else if (BR.type == variableId) {
            setType((int) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setPaymentList(@Nullable java.util.List<com.elvator.shiftshedule.models.Payment> PaymentList) {
        this.mPaymentList = PaymentList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.paymentList);
        super.requestRebind();
    }
    public void setSelectedPos(int SelectedPos) {
        this.mSelectedPos = SelectedPos;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selectedPos);
        super.requestRebind();
    }
    public void setNameList(@Nullable java.util.List<java.lang.String> NameList) {
        this.mNameList = NameList;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.nameList);
        super.requestRebind();
    }
    public void setType(int Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public void setCurrency(int Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the observed payment; its changes are routed by property id into dirty bits.
        switch (localFieldId) {
            case 0 :
                return onChangePaymentListSelectedPos((com.elvator.shiftshedule.models.Payment) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaymentListSelectedPos(com.elvator.shiftshedule.models.Payment PaymentListSelectedPos, int fieldId) {
        // BR._all means any property may have changed, so 0x1 is set, which the amount mask 0x3cd
        // includes.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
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
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        java.util.List<com.elvator.shiftshedule.models.Payment> paymentList = mPaymentList;
        int selectedPos = mSelectedPos;
        java.util.List<java.lang.String> nameList = mNameList;
        int type = mType;
        long paymentListSelectedPosValue = 0L;
        com.elvator.shiftshedule.models.Payment paymentListSelectedPos = null;
        int currency = mCurrency;
        int paymentListSelectedPosType = 0;
        boolean typeInt0 = false;
        java.lang.String titleText = null;
        java.lang.String currencyText = null;
        java.lang.String setSumTextPaymentListSelectedPosValueString = null;
        java.lang.String amountText = null;

        // 0x3cd combines payment (0x1), paymentList (0x4), selectedPos (0x8), currency (0x40),
        // payment value (0x80), payment type (0x100) and full refresh (0x200); model, nameList and
        // type do not affect the amount. For example, setSelectedPos alone gives 0x8, which hits
        // this mask but not the title mask 0x220.
        if ((dirtyFlags & 0x3cdL) != 0) {
            // getFromList returns null for an index outside the list. An empty list or a stale
            // selectedPos therefore leaves the payment null, and value and type stay 0.
            if (paymentList != null) {
                // read paymentList.get(selectedPos)
                paymentListSelectedPos = getFromList(paymentList, selectedPos);
            }

            // Moves observation to the payment now selected, so its later property changes reach
            // onFieldChange, and the previously registered one stops being watched.
            updateRegistration(0, paymentListSelectedPos);

            if (paymentListSelectedPos != null) {
                // read paymentList.get(selectedPos).value
                paymentListSelectedPosValue = paymentListSelectedPos.getValue();
                // read paymentList.get(selectedPos).type
                paymentListSelectedPosType = paymentListSelectedPos.getType();
            }

            // read paymentList.get(selectedPos).type == 0
            typeInt0 = (paymentListSelectedPosType) == (0);
            // 0x2000 and 0x1000 are bits in the local copy only, recording whether the payment
            // type is 0; only 0x1000 leads to the currency lookup below.
            if (typeInt0) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }

            // read Converter.setSumText(paymentList.get(selectedPos).value) + " "
            setSumTextPaymentListSelectedPosValueString = com.elvator.shiftshedule.util.Converter.setSumText(paymentListSelectedPosValue) + " ";
        }
        if ((dirtyFlags & 0x220L) != 0) {

                    // 0x800 and 0x400 likewise record whether type is 0, again only in the local
                    // copy of the flags.
                    if (type == 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }

                    // read (type == 0) ? @string/payment : @string/deduction
                    titleText = titleView.getResources().getString((type == 0) ? R.string.payment : R.string.deduction);
        }
        // The currency name is looked up only when the payment type is not 0, because a type 0
        // amount uses the percent sign. For example, type 1 with currency 2 reads element 2 of
        // currency_util.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read currency_util[currency]
            currencyText = getFromArray(amountEdit.getResources().getStringArray(R.array.currency_util), currency);
        }
        // Built from the sum text, a space and the unit, so with no selected payment it becomes
        // setSumText(0) followed by a space and the percent sign.
        if ((dirtyFlags & 0x3cdL) != 0) {
            // percentage payments get "%", the rest the currency sign
            amountText = setSumTextPaymentListSelectedPosValueString + ((typeInt0) ? "%" : currencyText);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        // The spinner is reloaded when nameList changes or on a full refresh, always with 0 as the
        // third argument.
        if ((dirtyFlags & 0x210L) != 0) {

            com.elvator.shiftshedule.util.BindingAdapters.loadFromList(this.spinner, nameList, 0);
        }
        // Listeners go in once, on a full refresh. The nothing-selected and inverse listeners are
        // null, so the spinner selection is not bound two-way.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.spinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)mboundView2androidAdapterViewOnItemSelected, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.amountEdit.setOnClickListener(mboundView3androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x3cdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountEdit, amountText);
        }
    }

    /**
     * Forwards the spinner's selected position together with the current type to the model; the
     * event is dropped if no model is set.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // type
        int type = mType;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemSelectedAddPayment(callbackArg_2, type);
        }
    }

    /**
     * Needs both model and paymentList. The payment is looked up at click time with getFromList,
     * so an out-of-range selectedPos passes null to onPaymentClick.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // selectedPos
        int selectedPos = mSelectedPos;
        // type
        int type = mType;
        // paymentList != null
        boolean paymentListJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // paymentList.get(selectedPos)
        com.elvator.shiftshedule.models.Payment paymentListGetSelectedPos = null;
        // paymentList
        java.util.List<com.elvator.shiftshedule.models.Payment> paymentList = mPaymentList;



        modelJavaLangObjectNull = (model) != (null);
        paymentListJavaLangObjectNull = (paymentList) != (null);
        if (modelJavaLangObjectNull && paymentListJavaLangObjectNull) {




            paymentListGetSelectedPos = getFromList(paymentList, selectedPos);

            model.onPaymentClick(paymentListGetSelectedPos, type);
        }
    }
}
