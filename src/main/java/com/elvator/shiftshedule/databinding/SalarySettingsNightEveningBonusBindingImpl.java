/*
 * Connects the evening and night bonus section of the salary settings layout to a
 * StatisticsSalaryViewModel and to four other bindable variables. Setters and observed model
 * fields only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, rereads only the model parts whose bits are set, builds labels, sum texts and
 * visibilities, and writes each view that its bits cover. Clicks, spinner selections and checkbox
 * toggles come back through numbered callback objects that route by source id to the model, always
 * after checking that the model is non-null. The two checkboxes also copy their checked state back
 * into the bound booleans.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.util.Converter;

/**
 * The three Listener interfaces receive every view event: source ids 1, 2, 4 and 5 are clicks, 3
 * is the spinner selection, and 6 and 7 are the checkbox toggles.
 */
public class SalarySettingsNightEveningBonusBindingImpl extends SalarySettingsNightEveningBonusBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * Both tables are null, so mapBindings collects only the views that carry binding tags, and
     * there are no included layouts to map.
     */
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
    /**
     * Each mboundViewN is element N of the bindings array. Index 5 is missing here because the
     * superclass holds that view as nightDoplTypeSpinner.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * The callback objects are built once in the constructor and never replaced. That is why
     * executeBindings attaches them only on a full invalidation.
     */
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback16;
    private final AdapterViewBindingAdapter.OnItemSelected mCallback17;
    private final CompoundButton.OnCheckedChangeListener mCallback21;
    private final CompoundButton.OnCheckedChangeListener mCallback20;
    private final View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by CompoundButtonBindingAdapter when mboundView11 toggles. setEveningPremChecked
        // then sets bit 0x100, and the next pass reapplies the same value to the checkbox.
        @Override
        public void onChange() {
            // mboundView11 checked state is written back to eveningPremChecked
            boolean eveningPremCheckedValue = mboundView11.isChecked();
            setEveningPremChecked(eveningPremCheckedValue);
        }
    };
    /**
     * Called when mboundView12 toggles. setNightPremChecked sets bit 0x400 so the night checkbox
     * is rebound from the stored value.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView12 checked state is written back to nightPremChecked
            boolean nightPremCheckedValue = mboundView12.isChecked();
            setNightPremChecked(nightPremCheckedValue);
        }
    };

    public SalarySettingsNightEveningBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 13 tagged views, so mapBindings fills indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SalarySettingsNightEveningBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, 0 to 6. They match the localFieldId
        // cases in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 7
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared after mapping, so the binding tags do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nightDoplTypeSpinner.setTag(null);
        // setRootTag links the root view to this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 3);
        mCallback21 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 7);
        mCallback20 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 6);
        mCallback18 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        // Flags every value as dirty so the first pass fills all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4000 alone is enough, because every top-level write mask in
                // executeBindings includes bit 14. The currency bits 0x88000 are derived inside
                // the pass.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding reports pending work whenever any dirty bit is set; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not use. The boolean and int casts unbox, so a null
     * value for those ids throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.eveningPremChecked == variableId) {
            setEveningPremChecked((boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.nightPremChecked == variableId) {
            setNightPremChecked((boolean) variable);
        }
        else if (BR.currency == variableId) {
            setCurrency((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 appears in the masks of all five model-reading blocks. Setting a new model
     * therefore rereads every field and moves each observer registration to the new objects.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only drives setChecked on mboundView11, through mask 0x4100.
     */
    public void setEveningPremChecked(boolean EveningPremChecked) {
        this.mEveningPremChecked = EveningPremChecked;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.eveningPremChecked);
        super.requestRebind();
    }
    /**
     * Bit 0x200 drives the visibility of the whole root layout: VISIBLE when true, GONE when
     * false.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    /**
     * Bit 0x400 only drives setChecked on mboundView12, through mask 0x4400.
     */
    public void setNightPremChecked(boolean NightPremChecked) {
        this.mNightPremChecked = NightPremChecked;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.nightPremChecked);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is inside mask 0x4881. A currency change therefore recomputes the hour labels, and
     * the currency name is used only when the payment type is non-zero.
     */
    public void setCurrency(int Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.currency);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class that a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelNightDoplTypeVal((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelNightTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelEveningSalaryGet((com.elvator.shiftshedule.models.Salary) object, fieldId);
            case 3 :
                return onChangeModelEveningSalary((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary>) object, fieldId);
            case 4 :
                return onChangeModelNightSalaryGet((com.elvator.shiftshedule.models.Salary) object, fieldId);
            case 5 :
                return onChangeModelEveningTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelNightSalary((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelNightDoplTypeVal(androidx.databinding.ObservableInt ModelNightDoplTypeVal, int fieldId) {
        // ObservableInt and ObservableField report a new value with BR._all. Any other property id
        // from these objects is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNightTime(androidx.databinding.ObservableField<java.lang.String> ModelNightTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The Salary object is observed for two ids. BR._all sets 0x4 and BR.value sets 0x1000. Both
     * bits are in mask 0x508c, so either one recomputes the evening sum text.
     */
    private boolean onChangeModelEveningSalaryGet(com.elvator.shiftshedule.models.Salary ModelEveningSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEveningSalary(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary> ModelEveningSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * This mirrors the evening case for the night salary. BR.value sets 0x2000, which is inside
     * mask 0x60d0.
     */
    private boolean onChangeModelNightSalaryGet(com.elvator.shiftshedule.models.Salary ModelNightSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEveningTime(androidx.databinding.ObservableField<java.lang.String> ModelEveningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNightSalary(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary> ModelNightSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bound variables are copied to locals so the whole pass uses one consistent set of
        // values.
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        boolean eveningPremChecked = mEveningPremChecked;
        boolean checked = mChecked;
        boolean nightPremChecked = mNightPremChecked;
        int currency = mCurrency;
        int modelNightDoplTypeValGet = 0;
        boolean modelNightDoplTypeValIsZero = false;
        int viewVISIBLE = 0;
        int checkedVisibility = 0;
        java.lang.String modelNightTimeGet = null;
        java.lang.String modelEveningSalarySumText = null;
        java.lang.String modelEveningTimeGet = null;
        java.lang.String modelNightSalarySumText = null;
        java.lang.String eveningHourText = null;
        java.lang.String nightHourText = null;

        // 0x78ff covers bits 0 to 7 and 11 to 14, which are all the reasons to read the model or
        // currency.
        if ((dirtyFlags & 0x78ffL) != 0) {
            // Mask 0x4881 means the payment type, the currency, the model, or a full invalidation
            // changed.
            if ((dirtyFlags & 0x4881L) != 0) {
                ObservableInt modelNightDoplTypeVal = null;
                if (model != null) {
                    // read model.nightDoplTypeVal
                    modelNightDoplTypeVal = model.getNightDoplTypeVal();
                }
                // Moves observer slot 0 to the current ObservableInt and drops the old one;
                // passing null only unregisters.
                updateRegistration(0, modelNightDoplTypeVal);

                if (modelNightDoplTypeVal != null) {
                    // read model.nightDoplTypeVal.get()
                    modelNightDoplTypeValGet = modelNightDoplTypeVal.get();
                }
                // A null model or a null field leaves the value at 0, so it is treated as type 0.
                // For example, type 0 sets 0x10000, 0x100000 and 0x40000, which gives percent
                // labels and a visible mboundView6. Type 2 sets 0x8000, 0x80000 and 0x20000, which
                // gives currency labels and hides mboundView6.
                modelNightDoplTypeValIsZero = modelNightDoplTypeValGet == 0;
                if (modelNightDoplTypeValIsZero) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                if ((dirtyFlags & 0x4081L) != 0) {
                    if (modelNightDoplTypeValIsZero) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // the spinner caption is hidden unless the payment type is 0
                viewVISIBLE = (((dirtyFlags & 0x4081L) != 0 && !modelNightDoplTypeValIsZero) ? (View.GONE) : (View.VISIBLE));
            }
            // Mask 0x4082 covers nightTime, the model and a full invalidation.
            if ((dirtyFlags & 0x4082L) != 0) {
                ObservableField<java.lang.String> modelNightTime = null;
                if (model != null) {
                    // read model.nightTime
                    modelNightTime = model.getNightTime();
                }
                updateRegistration(1, modelNightTime);

                if (modelNightTime != null) {
                    // read model.nightTime.get()
                    modelNightTimeGet = modelNightTime.get();
                }
            }
            // Mask 0x508c covers the eveningSalary field, the Salary it holds, that Salary's value
            // property, the model and a full invalidation.
            if ((dirtyFlags & 0x508cL) != 0) {
                ObservableField<Salary> modelEveningSalary = null;
                if (model != null) {
                    // read model.eveningSalary
                    modelEveningSalary = model.getEveningSalary();
                }
                updateRegistration(3, modelEveningSalary);

                Salary modelEveningSalaryGet = null;
                if (modelEveningSalary != null) {
                    // read model.eveningSalary.get()
                    modelEveningSalaryGet = modelEveningSalary.get();
                }
                // The Salary itself is registered in slot 2 so that a change to its value property
                // is seen even when the field keeps the same object.
                updateRegistration(2, modelEveningSalaryGet);
                // A missing Salary is shown as the sum text for 0L.
                modelEveningSalarySumText = Converter.setSumText(modelEveningSalaryGet != null ? modelEveningSalaryGet.getValue() : 0L);
            }
            if ((dirtyFlags & 0x40a0L) != 0) {
                ObservableField<java.lang.String> modelEveningTime = null;
                if (model != null) {
                    // read model.eveningTime
                    modelEveningTime = model.getEveningTime();
                }
                updateRegistration(5, modelEveningTime);

                if (modelEveningTime != null) {
                    // read model.eveningTime.get()
                    modelEveningTimeGet = modelEveningTime.get();
                }
            }
            // Mask 0x60d0 is the night counterpart: the nightSalary field, its Salary, that
            // Salary's value, the model and a full invalidation.
            if ((dirtyFlags & 0x60d0L) != 0) {
                ObservableField<Salary> modelNightSalary = null;
                if (model != null) {
                    // read model.nightSalary
                    modelNightSalary = model.getNightSalary();
                }
                updateRegistration(6, modelNightSalary);

                Salary modelNightSalaryGet = null;
                if (modelNightSalary != null) {
                    // read model.nightSalary.get()
                    modelNightSalaryGet = modelNightSalary.get();
                }
                updateRegistration(4, modelNightSalaryGet);
                modelNightSalarySumText = Converter.setSumText(modelNightSalaryGet != null ? modelNightSalaryGet.getValue() : 0L);
            }
        }
        // Mask 0x4200 means the checked variable or a full invalidation changed.
        if ((dirtyFlags & 0x4200L) != 0) {
            if (checked) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            checkedVisibility = ((checked) ? (View.VISIBLE) : (View.GONE));
        }
        // Bits 0x8000 and 0x80000 are set only when the payment type is non-zero. The currency
        // name is therefore looked up, using currency as an index into currency_util, only for
        // non-percent labels.
        if ((dirtyFlags & 0x88000L) != 0) {
            java.lang.String currencyName = getFromArray(mboundView7.getResources().getStringArray(R.array.currency_util), currency);
            if ((dirtyFlags & 0x80000L) != 0) {
                // The night label is built as the one_hour text, a space, the in_night_hour text,
                // a comma and the currency name.
                nightHourText = mboundView9.getResources().getString(R.string.one_hour) + " " + mboundView9.getResources().getString(R.string.in_night_hour) + ", " + currencyName;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                eveningHourText = mboundView7.getResources().getString(R.string.one_hour) + " " + mboundView7.getResources().getString(R.string.in_evening_hour) + ", " + currencyName;
            }
        }
        if ((dirtyFlags & 0x4881L) != 0) {
            // payment type 0 shows the bonus as a percentage
            if (modelNightDoplTypeValIsZero) {
                eveningHourText = mboundView7.getResources().getString(R.string.in_evening_hour) + ", %";
                nightHourText = mboundView9.getResources().getString(R.string.in_night_hour) + ", %";
            }
        }
        else {
            eveningHourText = null;
            nightHourText = null;
        }

        // Each view is written only under the same mask that computed its value, so views whose
        // inputs did not change keep their current content.
        if ((dirtyFlags & 0x4200L) != 0) {
            this.mboundView0.setVisibility(checkedVisibility);
        }
        if ((dirtyFlags & 0x40a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelEveningTimeGet);
        }
        // Listeners are attached only on a full invalidation, because the callback objects never
        // change.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback19);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback20, (androidx.databinding.InverseBindingListener)mboundView11androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback21, (androidx.databinding.InverseBindingListener)mboundView12androidCheckedAttrChanged);
            this.mboundView2.setOnClickListener(mCallback15);
            this.mboundView4.setOnClickListener(mCallback16);
            this.mboundView8.setOnClickListener(mCallback18);
            // The spinner gets no nothing-selected handler and no inverse listener. A selection
            // reaches the model only through callback 3.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.nightDoplTypeSpinner, mCallback17, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x60d0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modelNightSalarySumText);
        }
        if ((dirtyFlags & 0x4100L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, eveningPremChecked);
        }
        if ((dirtyFlags & 0x4400L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, nightPremChecked);
        }
        if ((dirtyFlags & 0x4082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNightTimeGet);
        }
        if ((dirtyFlags & 0x4081L) != 0) {
            this.mboundView6.setVisibility(viewVISIBLE);
            // The spinner and mboundView6 are refreshed together because both depend only on the
            // payment type.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.nightDoplTypeSpinner, this.nightDoplTypeSpinner.getResources().getStringArray(com.elvator.shiftshedule.R.array.night_dopl_type), modelNightDoplTypeValGet);
        }
        if ((dirtyFlags & 0x4881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, eveningHourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, nightHourText);
        }
        // The evening sum is written to mboundView8 and the night sum to mboundView10, which is
        // mask 0x60d0 above.
        if ((dirtyFlags & 0x508cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelEveningSalarySumText);
        }

    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


            // sourceId is the id given to each OnClickListener in the constructor.
            switch(sourceId) {
                case 1: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {




                            // This is the evening hour button mboundView2.
                            model.onEveningHourClick();
                        }
                        break;
                }
                case 5: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
                        // model.nightSalary
                        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary> modelNightSalary = null;
                        // model.nightSalary != null
                        boolean modelNightSalaryJavaLangObjectNull = false;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {


                            modelNightSalary = model.getNightSalary();

                            modelNightSalaryJavaLangObjectNull = (modelNightSalary) != (null);
                            if (modelNightSalaryJavaLangObjectNull) {




                                // Passes whatever Salary the field holds at click time, which may
                                // be null. Nothing is sent when the model or the field is null.
                                model.onSumValClick(modelNightSalary.get());
                            }
                        }
                        break;
                }
                case 2: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {




                            // This is the night hour button mboundView4.
                            model.onNightHourClick();
                        }
                        break;
                }
                case 4: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
                        // model.eveningSalary
                        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Salary> modelEveningSalary = null;
                        // model.eveningSalary != null
                        boolean modelEveningSalaryJavaLangObjectNull = false;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {


                            modelEveningSalary = model.getEveningSalary();

                            modelEveningSalaryJavaLangObjectNull = (modelEveningSalary) != (null);
                            if (modelEveningSalaryJavaLangObjectNull) {




                                // This is the evening sum field mboundView8. It passes the Salary
                                // held by eveningSalary.
                                model.onSumValClick(modelEveningSalary.get());
                            }
                        }
                        break;
                }
            }
    }
    /**
     * The sourceId, view and row id are ignored. Only the selected position is used.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {

        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // Passes the selected position together with the fixed argument 3.
            model.onItemSelectedPaymentType(callbackArg_2, 3);
        }
    }
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {


            switch(sourceId) {
                case 6: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {




                            // The evening checkbox reports its new state with the fixed argument
                            // 7.
                            model.setCheckedChange(callbackArg_1, 7);
                        }
                        break;
                }
                case 7: {

                        // model != null
                        boolean modelJavaLangObjectNull = false;
                        // model
                        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



                        modelJavaLangObjectNull = (model) != (null);
                        if (modelJavaLangObjectNull) {




                            // The night checkbox reports its new state with the fixed argument 8.
                            model.setCheckedChange(callbackArg_1, 8);
                        }
                        break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nightDoplTypeVal
        flag 1 (0x2L): nightTime
        flag 2 (0x4L): eveningSalary.get()
        flag 3 (0x8L): eveningSalary
        flag 4 (0x10L): nightSalary.get()
        flag 5 (0x20L): eveningTime
        flag 6 (0x40L): nightSalary
        flag 7 (0x80L): model
        flag 8 (0x100L): eveningPremChecked
        flag 9 (0x200L): checked
        flag 10 (0x400L): nightPremChecked
        flag 11 (0x800L): currency
        flag 12 (0x1000L): eveningSalary.get().value
        flag 13 (0x2000L): nightSalary.get().value
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): nightDoplTypeVal.get() != 0
        flag 16 (0x10000L): nightDoplTypeVal.get() == 0
        flag 17 (0x20000L): nightDoplTypeVal.get() != 0
        flag 18 (0x40000L): nightDoplTypeVal.get() == 0
        flag 19 (0x80000L): nightDoplTypeVal.get() != 0
        flag 20 (0x100000L): nightDoplTypeVal.get() == 0
        flag 21 (0x200000L): !checked
        flag 22 (0x400000L): checked
    flag mapping end*/
}
