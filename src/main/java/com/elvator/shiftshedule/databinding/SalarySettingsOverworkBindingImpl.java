/*
 * Binds the overwork salary settings layout to a StatisticsSalaryViewModel and the premChecked and
 * checked variables. The layout has two text fields showing percentages and a premium checkbox,
 * all inside a root LinearLayout. The model's overworkOtherVal and overworkFirstVal observables
 * are registered under local ids 0 and 1. Setters and the change handlers set bits in mDirtyFlags,
 * and executeBindings later consumes those bits to update just the affected views. Clicks on the
 * two fields and toggles of the checkbox go back to the model through callback objects, whose
 * source ids choose the branch in the _internalCallback methods.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * One object receives both click and checked-change events and tells them apart by the source id
 * given to each callback.
 */
public class SalarySettingsOverworkBindingImpl extends SalarySettingsOverworkBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    // Included layout traits
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Bound views
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final CheckBox mboundView3;
    /**
     * When the user toggles mboundView3, its state is written into this binding's premChecked
     * variable. That sets bit 0x8, so the 0x28 branch pushes the same value back onto the
     * checkbox.
     */
    private InverseBindingListener mboundView3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of the premium checkbox
            boolean modelPremChecked = mboundView3.isChecked();
            boolean vmSetPremCheckedPremChecked3 = mPremChecked;
            // Pushed back into this binding's premChecked variable
            SalarySettingsOverworkBindingImpl vmSetPremChecked = SalarySettingsOverworkBindingImpl.this;
            boolean modelPremCheckedJavaLangObjectNull = false;

            modelPremCheckedJavaLangObjectNull = (vmSetPremChecked) != (null);
            if (modelPremCheckedJavaLangObjectNull) {



                vmSetPremChecked.setPremChecked(((boolean) (modelPremChecked)));
            }
        }
    };
    /**
     * Bit 0x1 marks a change in overworkOtherVal and 0x2 in overworkFirstVal. 0x4 marks the model,
     * 0x8 premChecked, 0x10 checked, and 0x20 a full refresh. 0x40 and 0x80 are only added to the
     * local copy. The field starts at -1 until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;

    public SalarySettingsOverworkBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 bound views are expected at indices 0 to 3: the root layout, two EditTexts and a
        // CheckBox, in that order, or the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SalarySettingsOverworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching local ids 0 (overworkOtherVal) and 1 (overworkFirstVal).
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for a click on the first field, 2 for a click on the second field and 3
        // for the checkbox.
        mCallback28 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, which every mask in executeBindings
                // includes, so the next pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A null for premChecked or checked throws on unboxing, while a
        // null model is accepted.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.premChecked == variableId) {
            setPremChecked((boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies in both the 0x25 and 0x26 masks, so a new model re-reads and re-registers both
     * percentage observables.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only the 0x28 mask tests bit 0x8, so premChecked drives nothing but the checkbox state.
     */
    public void setPremChecked(boolean PremChecked) {
        this.mPremChecked = PremChecked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.premChecked);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the 0x30 branch, which shows the root layout when true and sets it to GONE
     * when false.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is overworkOtherVal and 1 is overworkFirstVal, as registered in
        // executeBindings; returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelOverworkOtherVal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelOverworkFirstVal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelOverworkOtherVal(androidx.databinding.ObservableInt ModelOverworkOtherVal, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelOverworkFirstVal(androidx.databinding.ObservableInt ModelOverworkFirstVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set bits for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt modelOverworkOtherVal = null;
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        boolean premChecked = mPremChecked;
        java.lang.String stringValueOfModelOverworkFirstValG = null;
        java.lang.String modelOverworkFirstValGetJavaLangString = null;
        boolean checked = mChecked;
        java.lang.String stringValueOfModelOverworkOtherValG = null;
        int invisibleOvertimeConvinvisible = 0;
        java.lang.String gPercent = null;
        java.lang.String modelOverworkOtherValGetJavaLangString = null;
        androidx.databinding.ObservableInt modelOverworkFirstVal = null;
        int modelOverworkOtherValGet = 0;
        java.lang.String gPercent1 = null;
        int modelOverworkFirstValGet = 0;

        // 0x27 covers the full-refresh bit, the model bit and both observable bits; any of these
        // means a percentage must be re-read.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {

                if (model != null) {
                    // read model.overworkOtherVal
                    modelOverworkOtherVal = model.getOverworkOtherVal();
                }
                // Slot 0 follows overworkOtherVal, so a later set() on it arrives in onFieldChange
                // as id 0 and sets bit 0x1.
                updateRegistration(0, modelOverworkOtherVal);


                // With no model or observable the value stays 0, so the field shows "0 %" rather
                // than empty text. For example, a value of 50 becomes "50 %", with a space before
                // the sign.
                if (modelOverworkOtherVal != null) {
                    // read model.overworkOtherVal.get()
                    modelOverworkOtherValGet = modelOverworkOtherVal.get();
                }


                // read String.valueOf(model.overworkOtherVal.get())
                stringValueOfModelOverworkOtherValG = java.lang.String.valueOf(modelOverworkOtherValGet);


                // read ' %'
                gPercent = (" %");


                // read String.valueOf(model.overworkOtherVal.get()) + ' %'
                modelOverworkOtherValGetJavaLangString = (stringValueOfModelOverworkOtherValG) + (gPercent);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (model != null) {
                    // read model.overworkFirstVal
                    modelOverworkFirstVal = model.getOverworkFirstVal();
                }
                // Slot 1 follows overworkFirstVal, so its changes set bit 0x2 and refresh only the
                // first field.
                updateRegistration(1, modelOverworkFirstVal);


                if (modelOverworkFirstVal != null) {
                    // read model.overworkFirstVal.get()
                    modelOverworkFirstValGet = modelOverworkFirstVal.get();
                }


                // read String.valueOf(model.overworkFirstVal.get())
                stringValueOfModelOverworkFirstValG = java.lang.String.valueOf(modelOverworkFirstValGet);


                // read ' %'
                gPercent1 = (" %");


                // read String.valueOf(model.overworkFirstVal.get()) + ' %'
                modelOverworkFirstValGetJavaLangString = (stringValueOfModelOverworkFirstValG) + (gPercent1);
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {
            if (checked) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        // The visibility value is computed and applied under the same 0x30 test, so its default 0
        // is never used.
        if ((dirtyFlags & 0x30L) != 0) {

                // read checked ? View.VISIBLE : View.GONE
                invisibleOvertimeConvinvisible = ((checked) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x30L) != 0) {

                // Hides the whole root layout when checked is false, taking both fields and the
                // checkbox with it.
                this.mboundView0.setVisibility(invisibleOvertimeConvinvisible);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // The first field shows overworkFirstVal, while the second field below shows
                // overworkOtherVal.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelOverworkFirstValGetJavaLangString);
        }
        // Listeners are attached only on a full refresh, which only invalidateAll requests, so
        // ordinary changes do not re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView1.setOnClickListener(mCallback27);
                this.mboundView2.setOnClickListener(mCallback28);
                // mCallback29 reports the toggle to the model, while the inverse listener keeps
                // premChecked in step with the checkbox.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback29, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOverworkOtherValGetJavaLangString);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // premChecked sets the checkbox state whenever bit 0x8 or a full refresh is
                // pending.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, premChecked);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback27;
    /**
     * Created in the constructor before invalidateAll, so the first binding pass can attach them.
     */
    private final View.OnClickListener mCallback28;
    private final CompoundButton.OnCheckedChangeListener mCallback29;
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 (the field showing overworkFirstVal) calls onOverworkValClick(0), and source 2
        // (the field showing overworkOtherVal) calls onOverworkValClick(1). Clicks while no model
        // is set are dropped.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull1 = false;
                // model
                com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model1 = mModel;


                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {


                    model1.onOverworkValClick(1);
                }
                break;
            }
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onOverworkValClick(0);
                }
                break;
            }
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton __internalObj__, boolean checked) {
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // Passes the new state with the fixed second argument 11. It does not touch mChecked,
            // so the root layout's visibility is unaffected by this checkbox.
            model.setCheckedChange(checked, 11);
        }
    }

}
