/*
 * Binds a Payment and a StatisticsViewModel to the payment dialog, which has a name field, a value
 * field, a currency spinner and four checkboxes. Setters and observed-property callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose masks match. The payment and the model's currencyUtil
 * ObservableInt are the two observed local fields, slots 0 and 1. Text typed into the name field
 * flows back into the payment through an inverse listener, so the name is bound both ways while
 * the other views are one-way.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;
import com.elvator.shiftshedule.util.Converter;

public class DialogPaymentBindingImpl extends DialogPaymentBinding {

    /**
     * Both are null: the layout has no includes, and each of the eight mapped views is reached by
     * its binding index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final EditText mboundView1;
    /**
     * Second half of the two-way name binding. It runs on text changes once the watcher from
     * executeBindings is installed, reads the field's current text and writes it to the bound
     * payment. With no payment set, the edit is dropped.
     */
    private InverseBindingListener nameEditTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of payment.name: copies the edited text back into the payment
            String nameText = TextViewBindingAdapter.getTextString(mboundView1);
            Payment payment = mPayment;

            if (payment != null) {
                payment.setName(nameText);
            }
        }
    };

    /**
     * Pending work as bits: 0x1 payment replaced or all of it changed, 0x2 currency index changed,
     * 0x8 statistics model replaced, 0x10 name, 0x20 value, 0x40 type, 0x80 calcType, 0x100 full
     * invalidation. It starts with all bits set until the constructor calls invalidateAll, and it
     * is only touched under synchronized(this).
     */
    private long dirtyFlags = -1;

    public DialogPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight views are mapped: the root ScrollView, the name EditText and the six views handed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved, 0 for the payment and 1 for the currency ObservableInt;
        // the casts fix which binding index feeds each checkbox, the spinner and valueEdit.
        super(bindingComponent, root, 2
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[6]
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (Spinner) bindings[3]
                , (EditText) bindings[2]
        );
        // Clears the binding tags left by mapping on each bound view; the root gets its own tag
        // from setRootTag.
        this.addAfterBonus.setTag(null);
        this.addBonusOrTax.setTag(null);
        this.addToEveningNight.setTag(null);
        this.addToOverworks.setTag(null);
        this.currencySpinner.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.valueEdit.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-invalidation bit, which makes
        // executeBindings write every view and install the name watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 lies inside every mask tested in executeBindings, so
            // this single bit forces all outputs.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id it does not handle, so the caller can tell the variable was not
        // accepted.
        if (BR.model == variableId) {
            setModel((StatisticsSalaryViewModel) variable);
        } else if (BR.payment == variableId) {
            setPayment((Payment) variable);
        } else if (BR.statisticsModel == variableId) {
            setStatisticsModel((StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable StatisticsSalaryViewModel Model) {
        // Only stores the view model. No dirty bit is set and no rebind is requested, since
        // executeBindings never reads it.
        this.mModel = Model;
    }

    @Override
    public void setPayment(@Nullable Payment Payment) {
        // Moves the observer from the previous payment to this one, so its property changes reach
        // onFieldChange as slot 0.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized (this) {
            // 0x1 is in every payment mask, so a new payment refreshes the name, value, type,
            // visibility and checkboxes together.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    public void setStatisticsModel(@Nullable StatisticsViewModel StatisticsModel) {
        this.mStatisticsModel = StatisticsModel;
        synchronized (this) {
            // 0x8 matches only mask 0x14b, so a new model rereads currencyUtil, re-registers slot
            // 1 and reloads the spinner.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.statisticsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed; unknown slots or property ids
        // return false and are ignored.
        switch (localFieldId) {
            case 0:
                return onChangePayment((Payment) object, fieldId);
            case 1:
                return onChangeStatisticsModelCurrencyUtil((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePayment(Payment Payment, int fieldId) {
        // Each recognised property sets its own bit so only the views that read it are rewritten.
        // For example, a BR.value change sets 0x20, which matches only mask 0x121 and refreshes
        // valueEdit.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.calcType) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCurrencyUtil(ObservableInt StatisticsModelCurrencyUtil, int fieldId) {
        // Changes to the int arrive under BR._all. They set 0x2, which falls in mask 0x14b and
        // refreshes the currency spinner.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so changes arriving while views
        // are written set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Payment payment = mPayment;
        StatisticsViewModel statisticsModel = mStatisticsModel;
        String paymentValueText;
        String bonusOrTaxText;
        String paymentName;
        int calcType;
        boolean calcTypeIs3;
        boolean calcTypeIs7;
        boolean calcTypeIs8;
        boolean calcTypeIs5;
        int paymentType;
        int extraVisibility;

        // The payment is read only when some payment or invalidation bit is set. The else defaults
        // are never written to views, because every update below tests a mask contained in 0x1fb.
        if ((dirtyFlags & 0x1fbL) != 0) {
            // The value text is built only when the payment or its value changed; a null payment
            // formats 0L.
            paymentValueText = (dirtyFlags & 0x121L) != 0
                    ? Converter.setSumText(payment != null ? payment.getValue() : 0L) : null;
            if ((dirtyFlags & 0x101L) != 0) {
                // read payment.paymentType == 0
                boolean paymentPaymentType0 = (payment != null ? payment.getPaymentType() : 0) == 0;
                if ((dirtyFlags & 0x101L) != 0) {
                    if (paymentPaymentType0) {
                        // Higher bits in the local copy record which side of a condition was
                        // taken; later expressions test them to decide whether a subexpression
                        // needs evaluating.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                extraVisibility = paymentPaymentType0 ? View.VISIBLE : View.GONE;
                bonusOrTaxText = addBonusOrTax.getResources()
                        .getString(paymentPaymentType0 ? R.string.calc_prem_dopl : R.string.calc_tax_deduct);
            } else {
                bonusOrTaxText = null;
                extraVisibility = 0;
            }
            // read payment != null ? payment.name : null
            paymentName = (dirtyFlags & 0x111L) != 0 && payment != null ? payment.getName() : null;
            // The type is read for the spinner block, so it shares mask 0x14b with the currency
            // bits; with no payment it is 0.
            if ((dirtyFlags & 0x14bL) != 0 && payment != null) {
                // read payment.type
                paymentType = payment.getType();
            } else {
                paymentType = 0;
            }
            // calcType is read only for the checkbox block, mask 0x181: new payment, calcType
            // change or full invalidation.
            if ((dirtyFlags & 0x181L) != 0) {
                calcType = payment != null ? payment.getCalcType() : 0;
                calcTypeIs3 = calcType == 3;
                calcTypeIs7 = calcType == 7;
                calcTypeIs8 = calcType == 8;
                calcTypeIs5 = calcType == 5;
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= calcTypeIs3 ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= calcTypeIs7 ? 0x4000000000L : 0x2000000000L;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= calcTypeIs8 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= calcTypeIs5 ? 0x400L : 0x200L;
                }
            } else {
                calcType = 0;
                calcTypeIs8 = false;
                calcTypeIs3 = false;
                calcTypeIs7 = false;
                calcTypeIs5 = false;
            }
        } else {
            paymentValueText = null;
            bonusOrTaxText = null;
            paymentName = null;
            calcType = 0;
            calcTypeIs8 = false;
            calcTypeIs3 = false;
            calcTypeIs7 = false;
            calcTypeIs5 = false;
            paymentType = 0;
            extraVisibility = 0;
        }

        String currencyName;
        if ((dirtyFlags & 0x14bL) != 0) {
            // read statisticsModel != null ? statisticsModel.currencyUtil : null
            ObservableInt currencyUtil = statisticsModel != null ? statisticsModel.getCurrencyUtil() : null;
            // Re-registering slot 1 on each such pass follows whichever ObservableInt the current
            // model holds. With no model, the index used is 0.
            updateRegistration(1, currencyUtil);
            int currencyUtilGet = currencyUtil != null ? currencyUtil.get() : 0;
            // The int is an index into R.array.currency_util, and the entry found there is passed
            // to the spinner adapter.
            currencyName = getFromArray(currencySpinner.getResources().getStringArray(R.array.currency_util), currencyUtilGet);
        } else {
            currencyName = null;
        }

        // checkbox states are derived from combinations of payment.calcType
        boolean calcTypeIs8Or5;
        boolean calcTypeIs7Or5;
        if ((dirtyFlags & 0x181L) != 0) {
            calcTypeIs8Or5 = calcTypeIs8 || calcTypeIs5;
            calcTypeIs7Or5 = calcTypeIs7 || calcTypeIs5;
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= calcTypeIs8Or5 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= calcTypeIs7Or5 ? 0x1000000000L : 0x800000000L;
            }
        } else {
            calcTypeIs8Or5 = false;
            calcTypeIs7Or5 = false;
        }

        // 0x200 is set only when calcType is not 5, so 6 is tested only then. With the 5 case
        // added below, this is true for calcType 5 or 6.
        boolean calcTypeIs5Or6 = (dirtyFlags & 0x200L) != 0 && calcType == 6;
        if ((dirtyFlags & 0x181L) != 0) {
            if (calcTypeIs5) {
                calcTypeIs5Or6 = true;
            }
            dirtyFlags |= calcTypeIs5Or6 ? 0x1000000L : 0x800000L;
        } else {
            calcTypeIs5Or6 = false;
        }

        // 0x8000 and 0x800000000 mark calcType as outside {5,8} or {5,7}, so 4 is tested only once
        // 5 is ruled out.
        boolean calcTypeIs4 = (dirtyFlags & 0x800008000L) != 0 && calcType == 4;
        boolean calcTypeIs5To7;
        if ((dirtyFlags & 0x181L) != 0) {
            calcTypeIs5To7 = calcTypeIs7 || calcTypeIs5Or6;
            dirtyFlags |= calcTypeIs5To7 ? 0x4000000L : 0x2000000L;
        } else {
            calcTypeIs5To7 = false;
        }

        boolean calcTypeIs4Or5Or8;
        boolean calcTypeIs4Or5Or7;
        if ((dirtyFlags & 0x181L) != 0) {
            calcTypeIs4Or5Or8 = calcTypeIs8Or5 || calcTypeIs4;
            calcTypeIs4Or5Or7 = calcTypeIs7Or5 || calcTypeIs4;
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= calcTypeIs4Or5Or8 ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= calcTypeIs4Or5Or7 ? 0x400000L : 0x200000L;
            }
        } else {
            calcTypeIs4Or5Or8 = false;
            calcTypeIs4Or5Or7 = false;
        }

        // Starts true and stays true for calcType 4, 5 or 7; otherwise it becomes calcType == 1,
        // and it is false when the checkbox block is not dirty.
        boolean bonusOrTaxChecked = true;
        // 0x200000 marks calcType outside {4,5,7}, the only case where the value 1 still decides
        // bonusOrTaxChecked.
        boolean calcTypeIs1 = (dirtyFlags & 0x200000L) != 0 && calcType == 1;

        boolean overworksChecked;
        if ((dirtyFlags & 0x181L) != 0) {
            // True for calcType 5, 6, 7 or 8.
            overworksChecked = calcTypeIs8 || calcTypeIs5To7;
            dirtyFlags |= overworksChecked ? 0x1000L : 0x800L;
        } else {
            overworksChecked = false;
        }

        // 0x20000 marks calcType outside {4,5,8}. With the override below, this is true for
        // calcType 2, 4, 5 or 8.
        boolean eveningNightChecked = (dirtyFlags & 0x20000L) != 0 && calcType == 2;
        if ((dirtyFlags & 0x181L) != 0) {
            if (calcTypeIs4Or5Or8) {
                eveningNightChecked = true;
            }
            if (!calcTypeIs4Or5Or7) {
                bonusOrTaxChecked = calcTypeIs1;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= eveningNightChecked ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= bonusOrTaxChecked ? 0x10000000L : 0x8000000L;
            }
        } else {
            eveningNightChecked = false;
            bonusOrTaxChecked = false;
        }

        // Net result by calcType: 1 gives addBonusOrTax; 2 gives addToEveningNight; 3 gives
        // addAfterBonus; 4 gives addBonusOrTax and addToEveningNight; 5 gives addBonusOrTax,
        // addToEveningNight and addToOverworks; 6 gives addToOverworks; 7 gives addBonusOrTax and
        // addToOverworks; 8 gives addToEveningNight and addToOverworks; any other value checks
        // none. For example, calcType 5 leaves addAfterBonus false and the other three true.
        if ((dirtyFlags & 0x181L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.addAfterBonus, calcTypeIs3);
            CompoundButtonBindingAdapter.setChecked(this.addBonusOrTax, bonusOrTaxChecked);
            CompoundButtonBindingAdapter.setChecked(this.addToEveningNight, eveningNightChecked);
            CompoundButtonBindingAdapter.setChecked(this.addToOverworks, overworksChecked);
        }
        // Visibility and label follow getPaymentType only, so they change on a new payment or full
        // invalidation, not on a BR.type change.
        if ((dirtyFlags & 0x101L) != 0) {
            this.addAfterBonus.setVisibility(extraVisibility);
            TextViewBindingAdapter.setText(this.addBonusOrTax, bonusOrTaxText);
            this.addToEveningNight.setVisibility(extraVisibility);
            this.addToOverworks.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x14bL) != 0) {
            // Receives the currency name and payment.getType(), and reruns when either the payment
            // type or the currency source changes.
            BindingAdapters.loadPaymentTypes(currencySpinner, currencyName, paymentType);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, paymentName);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The watcher is attached only on the full-invalidation pass, and it feeds
            // nameEditTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            // valueEdit is one-way: nothing here writes its edits back to the payment.
            TextViewBindingAdapter.setText(this.valueEdit, paymentValueText);
        }
    }
}
