/*
 * Binds a salary statistics screen to two view models. Integer and Boolean settings come from the
 * statistics model; salaries, payment lists and selections come from the salary model. Both are
 * pushed into the screen's own views and into eighteen included sub-bindings, and user edits flow
 * back. Each observable read is registered under a local id, and its change sets one bit in
 * mDirtyFlags; executeBindings later takes those bits and refreshes only the views whose mask
 * matches. Toggles write back through inverse listeners, all into the statistics model except the
 * hour-move toggle, while spinner picks, clicks and one checkbox reach salary-model methods
 * through numbered callbacks.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1;
import com.elvator.shiftshedule.generated.callback.OnClickListener;
import com.elvator.shiftshedule.generated.callback.OnItemSelected;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;
import com.elvator.shiftshedule.util.Converter;

/**
 * Acts as the listener for its own numbered callbacks: each OnItemSelected, OnClickListener or
 * OnCheckedChangeListener1 created in the constructor calls back into one of the three
 * _internalCallback methods with the source id it was built with, and those methods route by that
 * id.
 */
public class FragmentStatisticsSalaryBindingImpl extends FragmentStatisticsSalaryBinding implements OnItemSelected.Listener, OnClickListener.Listener, OnCheckedChangeListener1.Listener {

    /**
     * Tells mapBindings which container views hold include tags and which binding slots and
     * layouts the included layouts fill; built once in the static block and shared by every
     * instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to binding slots 45–51 so mapBindings can place views that carry an id
     * but no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the inflated layout, taken from slot 0; the constructor clears its tag like
     * every other bound view.
     */
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Card shown unless the rate is 2; executeBindings sets its visibility from
     * rateNot2Visibility.
     */
    @NonNull
    private final CardView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Check-info row for the norm-of-time section (slot 28); its checked state mirrors
     * statisticsModel.checkNormOfTime in both directions through normOfTimeChecked.
     */
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView111;
    /**
     * Norm-of-time body next to row 111 (slot 29); it receives the same checked value as row 111
     * and writes its overtime toggle back through normOfTimeOvertime.
     */
    @Nullable
    private final SalarySettingsNormOfTimeBinding mboundView112;
    /**
     * Card shown unless the rate is 1, together with cards 14 and 15, all driven by
     * rateNot1Visibility.
     */
    @NonNull
    private final CardView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView131;
    /**
     * Overwork body (slot 31); its checked state follows checkOverwork and its premium toggle
     * writes into checkOverworkPrem through overworkPremChecked.
     */
    @Nullable
    private final SalarySettingsOverworkBinding mboundView132;
    /**
     * Card holding the hour-move row; it hides and shows with the rate exactly as cards 12 and 15
     * do.
     */
    @NonNull
    private final CardView mboundView14;
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView141;
    /**
     * Card for the night/evening section, hidden when the rate is 1.
     */
    @NonNull
    private final CardView mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView161;
    /**
     * Night/evening body (slot 34); it carries three values from the statistics model, the night
     * checkbox plus separate evening and night premium flags, and two inverse listeners write
     * those premium flags back.
     */
    @Nullable
    private final SalarySettingsNightEveningBonusBinding mboundView162;
    @NonNull
    private final LinearLayout mboundView17;
    /**
     * Filled from slot 36, not 35: the include list for container 17 puts check_info first at 35
     * and payment_with_date second at 36, so this field is the prepayment sum part.
     */
    @Nullable
    private final SalarySettingsPaymentWithDateBinding mboundView171;
    /**
     * Filled from slot 35, the check-info row of the prepayment section; its toggle writes
     * checkPrepayment through prepaymentChecked.
     */
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView172;
    @NonNull
    private final LinearLayout mboundView18;
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView181;
    @NonNull
    private final LinearLayout mboundView19;
    /**
     * Fixed bonus part (slot 38); it gets the bonus Salary, bonus type and currency, and its
     * container 19 is hidden while checkBonus is false.
     */
    @Nullable
    private final SalarySettingsPaymentConstBinding mboundView191;
    /**
     * Dated payment part inside container 19 (slot 39); it shows the payment Salary under a title
     * made of the payment string and the currency name.
     */
    @Nullable
    private final SalarySettingsPaymentWithDateBinding mboundView192;
    /**
     * Plain checkbox bound to statisticsModel.checkBonusPrevious; a user toggle both writes that
     * flag back and calls the salary model's setCheckedChange.
     */
    @NonNull
    private final CheckBox mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @Nullable
    private final SalarySettingsCheckInfoBinding mboundView211;
    /**
     * Container for the tax parts 221 and 222; visible only while checkTax is true.
     */
    @NonNull
    private final LinearLayout mboundView22;
    @Nullable
    private final SalarySettingsPaymentConstBinding mboundView221;
    @Nullable
    private final SalarySettingsPaymentWithDateBinding mboundView222;
    /**
     * Card for additional payments; shown only while model.additionalList has at least one
     * element.
     */
    @NonNull
    private final CardView mboundView23;
    @Nullable
    private final SalarySettingsAddPaymentBinding mboundView231;
    /**
     * Card for deductions; shown only while model.deductionList has at least one element.
     */
    @NonNull
    private final CardView mboundView24;
    @Nullable
    private final SalarySettingsAddPaymentBinding mboundView241;
    /**
     * Button that asks the salary model to add a payment of type 0 (onPaymentClick(null, 0)).
     */
    @NonNull
    private final Button mboundView25;
    /**
     * Button that asks the salary model to add a payment of type 1 (onPaymentClick(null, 1)).
     */
    @NonNull
    private final Button mboundView26;
    /**
     * Card visible only when the rate is 0.
     */
    @NonNull
    private final CardView mboundView4;
    /**
     * Card visible only when the rate is 1.
     */
    @NonNull
    private final CardView mboundView6;
    /**
     * Card visible only when the rate is 2.
     */
    @NonNull
    private final CardView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Norm-of-time body in container 8 (slot 27); it is forced to checked during the first full
     * bind, and its overtime toggle shares checkCalcOvertime with include 112.
     */
    @Nullable
    private final SalarySettingsNormOfTimeBinding mboundView81;
    // listeners
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback43;
    /**
     * Item-selected callback for the currency spinner, built with source id 2 so
     * _internalCallbackOnItemSelected routes it to onItemSelectedCurrency; mCallback43 (id 1)
     * serves the graph spinner and mCallback45 (id 3) the rate spinner.
     */
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback44;
    /**
     * Click callbacks: 49 (id 7) and 50 (id 8) go to the two add-payment buttons, 47 (id 5) and 46
     * (id 4) to the salary and per-hour edits, and 48 (id 6) to the bonus-previous checkbox.
     */
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback47;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback48;
    @Nullable
    private final AdapterViewBindingAdapter.OnItemSelected mCallback45;
    @Nullable
    private final View.OnClickListener mCallback46;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldNormOfTimeChecked;
    /**
     * The old* fields remember which inverse listener each include currently holds. They are null
     * until the first full bind; afterwards setBindingInverseListener sees old and new as the same
     * object and does nothing, so a listener is never added twice.
     */
    private InverseBindingListener oldNormOfTimeOvertime;
    private InverseBindingListener oldOverworkChecked;
    private InverseBindingListener oldOverworkPrem;
    private InverseBindingListener oldMoveHoursChecked;
    private InverseBindingListener oldNightHourChecked;
    private InverseBindingListener oldEveningPrem;
    private InverseBindingListener oldNightPrem;
    private InverseBindingListener oldPrepaymentChecked;
    private InverseBindingListener oldBonusChecked;
    private InverseBindingListener oldTaxChecked;
    private InverseBindingListener oldOvertimeNorm;
    /**
     * Fires when include 111 reports a change of property id 6 (or of all properties); every
     * listener here that reads getChecked() passes 6. It copies the row's checked state into
     * statisticsModel.checkNormOfTime.
     */
    private ViewDataBinding.PropertyChangedInverseListener normOfTimeChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkNormOfTime.get()
            //         is mboundView111.getChecked()
            boolean checked = mboundView111.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkNormOfTime
            ObservableBoolean statisticsModelCheckNormOfTime = null;

            // Both the model and its ObservableBoolean are checked for null, so a toggle made
            // before setStatisticsModel is called, or while the field is absent, is dropped
            // instead of throwing.
            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckNormOfTime = statisticsModel.getCheckNormOfTime();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkNormOfTime != null
                boolean statisticsModelCheckNormOfTimeJavaLangObjectNull = false;

                statisticsModelCheckNormOfTimeJavaLangObjectNull = (statisticsModelCheckNormOfTime) != (null);
                if (statisticsModelCheckNormOfTimeJavaLangObjectNull) {
                    statisticsModelCheckNormOfTime.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Listens for property id 36 on include 112 and writes its overtime toggle into
     * checkCalcOvertime; overtimeNormChanged does the same for include 81, so the two overtime
     * switches stay in step through the model.
     */
    private ViewDataBinding.PropertyChangedInverseListener normOfTimeOvertime = new ViewDataBinding.PropertyChangedInverseListener(36) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkCalcOvertime.get()
            //         is mboundView112.getOvertime()
            boolean checked = mboundView112.getOvertime();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkCalcOvertime
            ObservableBoolean statisticsModelCheckCalcOvertime = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckCalcOvertime = statisticsModel.getCheckCalcOvertime();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkCalcOvertime != null
                boolean statisticsModelCheckCalcOvertimeJavaLangObjectNull = false;

                statisticsModelCheckCalcOvertimeJavaLangObjectNull = (statisticsModelCheckCalcOvertime) != (null);
                if (statisticsModelCheckCalcOvertimeJavaLangObjectNull) {
                    statisticsModelCheckCalcOvertime.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies the overwork row's checked state into statisticsModel.checkOverwork; executeBindings
     * then pushes that flag into both 131 and 132.
     */
    private ViewDataBinding.PropertyChangedInverseListener overworkChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkOverwork.get()
            //         is mboundView131.getChecked()
            boolean checked = mboundView131.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkOverwork
            ObservableBoolean statisticsModelCheckOverwork = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckOverwork = statisticsModel.getCheckOverwork();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkOverwork != null
                boolean statisticsModelCheckOverworkJavaLangObjectNull = false;

                statisticsModelCheckOverworkJavaLangObjectNull = (statisticsModelCheckOverwork) != (null);
                if (statisticsModelCheckOverworkJavaLangObjectNull) {
                    statisticsModelCheckOverwork.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Uses property id 43 of the overwork body and writes its premium toggle into
     * checkOverworkPrem.
     */
    private ViewDataBinding.PropertyChangedInverseListener overworkPremChecked = new ViewDataBinding.PropertyChangedInverseListener(43) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkOverworkPrem.get()
            //         is mboundView132.getPremChecked()
            boolean checked = mboundView132.getPremChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkOverworkPrem
            ObservableBoolean statisticsModelCheckOverworkPrem = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckOverworkPrem = statisticsModel.getCheckOverworkPrem();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkOverworkPrem != null
                boolean statisticsModelCheckOverworkPremJavaLangObjectNull = false;

                statisticsModelCheckOverworkPremJavaLangObjectNull = (statisticsModelCheckOverworkPrem) != (null);
                if (statisticsModelCheckOverworkPremJavaLangObjectNull) {
                    statisticsModelCheckOverworkPrem.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Only inverse listener that writes into the salary model instead of the statistics model: row
     * 141's checked state goes into model.checkHourMove, which executeBindings reads under local
     * id 28.
     */
    private ViewDataBinding.PropertyChangedInverseListener moveHoursChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of model.checkHourMove.get()
            //         is mboundView141.getChecked()
            boolean checked = mboundView141.getChecked();
            // model
            StatisticsSalaryViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkHourMove
            ObservableBoolean modelCheckHourMove = null;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                modelCheckHourMove = model.getCheckHourMove();
            }
            if (modelJavaLangObjectNull) {
                // model.checkHourMove != null
                boolean modelCheckHourMoveJavaLangObjectNull = false;

                modelCheckHourMoveJavaLangObjectNull = (modelCheckHourMove) != (null);
                if (modelCheckHourMoveJavaLangObjectNull) {
                    modelCheckHourMove.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies the night-hour row's state into checkNightDopl; the same flag then drives both row
     * 161 and body 162.
     */
    private ViewDataBinding.PropertyChangedInverseListener nightHourChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkNightDopl.get()
            //         is mboundView161.getChecked()
            boolean checked = mboundView161.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkNightDopl
            ObservableBoolean statisticsModelCheckNightDopl = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckNightDopl = statisticsModel.getCheckNightDopl();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkNightDopl != null
                boolean statisticsModelCheckNightDoplJavaLangObjectNull = false;

                statisticsModelCheckNightDoplJavaLangObjectNull = (statisticsModelCheckNightDopl) != (null);
                if (statisticsModelCheckNightDoplJavaLangObjectNull) {
                    statisticsModelCheckNightDopl.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Reads the evening premium toggle of body 162 on property id 16 and stores it in
     * checkEveningPrem.
     */
    private ViewDataBinding.PropertyChangedInverseListener eveningPremChecked = new ViewDataBinding.PropertyChangedInverseListener(16) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkEveningPrem.get()
            //         is mboundView162.getEveningPremChecked()
            boolean checked = mboundView162.getEveningPremChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkEveningPrem
            ObservableBoolean statisticsModelCheckEveningPrem = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckEveningPrem = statisticsModel.getCheckEveningPrem();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkEveningPrem != null
                boolean statisticsModelCheckEveningPremJavaLangObjectNull = false;

                statisticsModelCheckEveningPremJavaLangObjectNull = (statisticsModelCheckEveningPrem) != (null);
                if (statisticsModelCheckEveningPremJavaLangObjectNull) {
                    statisticsModelCheckEveningPrem.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Second listener on body 162, keyed to property id 33, storing the night premium toggle in
     * checkNightPrem; both listeners are registered on the same include with separate old fields.
     */
    private ViewDataBinding.PropertyChangedInverseListener nightPremChecked = new ViewDataBinding.PropertyChangedInverseListener(33) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkNightPrem.get()
            //         is mboundView162.getNightPremChecked()
            boolean checked = mboundView162.getNightPremChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkNightPrem
            ObservableBoolean statisticsModelCheckNightPrem = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckNightPrem = statisticsModel.getCheckNightPrem();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkNightPrem != null
                boolean statisticsModelCheckNightPremJavaLangObjectNull = false;

                statisticsModelCheckNightPremJavaLangObjectNull = (statisticsModelCheckNightPrem) != (null);
                if (statisticsModelCheckNightPremJavaLangObjectNull) {
                    statisticsModelCheckNightPrem.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies the prepayment row's state into checkPrepayment, which in turn drives both prepayment
     * parts 171 and 172.
     */
    private ViewDataBinding.PropertyChangedInverseListener prepaymentChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkPrepayment.get()
            //         is mboundView172.getChecked()
            boolean checked = mboundView172.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkPrepayment
            ObservableBoolean statisticsModelCheckPrepayment = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckPrepayment = statisticsModel.getCheckPrepayment();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkPrepayment != null
                boolean statisticsModelCheckPrepaymentJavaLangObjectNull = false;

                statisticsModelCheckPrepaymentJavaLangObjectNull = (statisticsModelCheckPrepayment) != (null);
                if (statisticsModelCheckPrepaymentJavaLangObjectNull) {
                    statisticsModelCheckPrepayment.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Copies the bonus row's state into checkBonus; that flag also decides whether container 19 is
     * shown.
     */
    private ViewDataBinding.PropertyChangedInverseListener bonusChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkBonus.get()
            //         is mboundView181.getChecked()
            boolean checked = mboundView181.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkBonus
            ObservableBoolean statisticsModelCheckBonus = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckBonus = statisticsModel.getCheckBonus();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkBonus != null
                boolean statisticsModelCheckBonusJavaLangObjectNull = false;

                statisticsModelCheckBonusJavaLangObjectNull = (statisticsModelCheckBonus) != (null);
                if (statisticsModelCheckBonusJavaLangObjectNull) {
                    statisticsModelCheckBonus.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Unlike the others, this is a plain InverseBindingListener handed to
     * CompoundButtonBindingAdapter.setListeners for checkbox 20, so it runs on each checked change
     * of that checkbox and stores isChecked() in checkBonusPrevious.
     */
    private InverseBindingListener bonusPreviousCheckedChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkBonusPrevious
            //         is (CompoundButton) mboundView20.isChecked()
            boolean checkBonusPrevious = ((CompoundButton) mboundView20).isChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkBonusPrevious
            ObservableBoolean statisticsModelCheckBonusPrevious = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckBonusPrevious = statisticsModel.getCheckBonusPrevious();
                // statisticsModel.checkBonusPrevious != null
                boolean statisticsModelCheckBonusPreviousJavaLangObjectNull = false;

                statisticsModelCheckBonusPreviousJavaLangObjectNull = (statisticsModelCheckBonusPrevious) != (null);
                if (statisticsModelCheckBonusPreviousJavaLangObjectNull) {
                    statisticsModelCheckBonusPrevious.set(checkBonusPrevious);
                }
            }
        }
    };
    /**
     * Copies the tax row's state into checkTax, which also shows or hides tax container 22.
     */
    private ViewDataBinding.PropertyChangedInverseListener taxChecked = new ViewDataBinding.PropertyChangedInverseListener(6) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkTax.get()
            //         is mboundView211.getChecked()
            boolean checked = mboundView211.getChecked();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkTax
            ObservableBoolean statisticsModelCheckTax = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckTax = statisticsModel.getCheckTax();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkTax != null
                boolean statisticsModelCheckTaxJavaLangObjectNull = false;

                statisticsModelCheckTaxJavaLangObjectNull = (statisticsModelCheckTax) != (null);
                if (statisticsModelCheckTaxJavaLangObjectNull) {
                    statisticsModelCheckTax.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Writes include 81's overtime toggle into checkCalcOvertime; the value is pushed back into
     * both 81 and 112 when flag 25 is dirty.
     */
    private ViewDataBinding.PropertyChangedInverseListener overtimeNormChanged = new ViewDataBinding.PropertyChangedInverseListener(36) {
        @Override
        public void onChange() {
            // Inverse of statisticsModel.checkCalcOvertime.get()
            //         is mboundView81.getOvertime()
            boolean checked = mboundView81.getOvertime();
            // statisticsModel
            StatisticsViewModel statisticsModel = mStatisticsModel;
            // statisticsModel != null
            boolean statisticsModelJavaLangObjectNull = false;
            // statisticsModel.checkCalcOvertime
            ObservableBoolean statisticsModelCheckCalcOvertime = null;

            statisticsModelJavaLangObjectNull = (statisticsModel) != (null);
            if (statisticsModelJavaLangObjectNull) {
                statisticsModelCheckCalcOvertime = statisticsModel.getCheckCalcOvertime();
            }
            if (statisticsModelJavaLangObjectNull) {
                // statisticsModel.checkCalcOvertime != null
                boolean statisticsModelCheckCalcOvertimeJavaLangObjectNull = false;

                statisticsModelCheckCalcOvertimeJavaLangObjectNull = (statisticsModelCheckCalcOvertime) != (null);
                if (statisticsModelCheckCalcOvertimeJavaLangObjectNull) {
                    statisticsModelCheckCalcOvertime.set(((boolean) (checked)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * the single invalidate-all bit before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 52 is the number of binding slots: 0–26 for views in the layout, 27–44 for included
        // layouts, 45–51 for id-only views; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // Container view 8 holds one include, placed in slot 27; each later call lists, per
        // container, the include tags, their slots and their layouts in the same order.
        sIncludes.setIncludes(8, new String[]{"salary_settings_norm_of_time"}, new int[]{27}, new int[]{R.layout.salary_settings_norm_of_time});
        sIncludes.setIncludes(11, new String[]{"salary_settings_check_info", "salary_settings_norm_of_time"}, new int[]{28, 29}, new int[]{R.layout.salary_settings_check_info, R.layout.salary_settings_norm_of_time});
        sIncludes.setIncludes(13, new String[]{"salary_settings_check_info", "salary_settings_overwork"}, new int[]{30, 31}, new int[]{R.layout.salary_settings_check_info, R.layout.salary_settings_overwork});
        sIncludes.setIncludes(14, new String[]{"salary_settings_check_info"}, new int[]{32}, new int[]{R.layout.salary_settings_check_info});
        sIncludes.setIncludes(16, new String[]{"salary_settings_check_info", "salary_settings_night_evening_bonus"}, new int[]{33, 34}, new int[]{R.layout.salary_settings_check_info, R.layout.salary_settings_night_evening_bonus});
        // For container 17 the check-info row comes first (slot 35) and the dated payment second
        // (slot 36); the constructor relies on this order when it casts slots 35 and 36.
        sIncludes.setIncludes(17, new String[]{"salary_settings_check_info", "salary_settings_payment_with_date"}, new int[]{35, 36}, new int[]{R.layout.salary_settings_check_info, R.layout.salary_settings_payment_with_date});
        sIncludes.setIncludes(18, new String[]{"salary_settings_check_info"}, new int[]{37}, new int[]{R.layout.salary_settings_check_info});
        sIncludes.setIncludes(19, new String[]{"salary_settings_payment_const", "salary_settings_payment_with_date"}, new int[]{38, 39}, new int[]{R.layout.salary_settings_payment_const, R.layout.salary_settings_payment_with_date});
        sIncludes.setIncludes(21, new String[]{"salary_settings_check_info"}, new int[]{40}, new int[]{R.layout.salary_settings_check_info});
        sIncludes.setIncludes(22, new String[]{"salary_settings_payment_const", "salary_settings_payment_with_date"}, new int[]{41, 42}, new int[]{R.layout.salary_settings_payment_const, R.layout.salary_settings_payment_with_date});
        sIncludes.setIncludes(23, new String[]{"salary_settings_add_payment"}, new int[]{43}, new int[]{R.layout.salary_settings_add_payment});
        sIncludes.setIncludes(24, new String[]{"salary_settings_add_payment"}, new int[]{44}, new int[]{R.layout.salary_settings_add_payment});
        // Views in these slots have ids but no bound expressions; the superclass receives some of
        // them as named fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.graph_label, 45);
        sViewsWithIds.put(R.id.currency_label, 46);
        sViewsWithIds.put(R.id.rate_label, 47);
        sViewsWithIds.put(R.id.per_hour_cont, 48);
        sViewsWithIds.put(R.id.per_hour_label, 49);
        sViewsWithIds.put(R.id.per_shift_cont, 50);
        sViewsWithIds.put(R.id.oklad_label, 51);
    }

    /**
     * Inflates nothing itself: mapBindings walks the already inflated root, fills the 52-slot
     * array from tags, includes and sViewsWithIds, and the private constructor takes the views
     * from it.
     */
    public FragmentStatisticsSalaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsSalaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 35 is the number of local observable ids this binding can register, matching cases 0–34
        // in onFieldChange; the listed slots become the superclass's named view fields.
        super(bindingComponent, root, 35
            , (TextView) bindings[46]
            , (Spinner) bindings[2]
            , (TextView) bindings[45]
            , (Spinner) bindings[1]
            , (EditText) bindings[9]
            , (TextView) bindings[51]
            , (LinearLayout) bindings[48]
            , (EditText) bindings[5]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[50]
            , (TextView) bindings[47]
            , (Spinner) bindings[3]
            );
        // mapBindings located bound views through their tags; clearing each tag afterwards leaves
        // the tag free for other code.
        this.currencySpinner.setTag(null);
        this.graphSpinner.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (CardView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        // Registers each include as a child so its pending state and bindings run with this one;
        // the constructor does this for all eighteen included bindings.
        this.mboundView111 = (SalarySettingsCheckInfoBinding) bindings[28];
        setContainedBinding(this.mboundView111);
        this.mboundView112 = (SalarySettingsNormOfTimeBinding) bindings[29];
        setContainedBinding(this.mboundView112);
        this.mboundView12 = (CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (SalarySettingsCheckInfoBinding) bindings[30];
        setContainedBinding(this.mboundView131);
        this.mboundView132 = (SalarySettingsOverworkBinding) bindings[31];
        setContainedBinding(this.mboundView132);
        this.mboundView14 = (CardView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (SalarySettingsCheckInfoBinding) bindings[32];
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView161 = (SalarySettingsCheckInfoBinding) bindings[33];
        setContainedBinding(this.mboundView161);
        this.mboundView162 = (SalarySettingsNightEveningBonusBinding) bindings[34];
        setContainedBinding(this.mboundView162);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        // Slot 36 holds the dated payment part and slot 35 the check-info row, so the field
        // numbering here does not follow slot order.
        this.mboundView171 = (SalarySettingsPaymentWithDateBinding) bindings[36];
        setContainedBinding(this.mboundView171);
        this.mboundView172 = (SalarySettingsCheckInfoBinding) bindings[35];
        setContainedBinding(this.mboundView172);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView181 = (SalarySettingsCheckInfoBinding) bindings[37];
        setContainedBinding(this.mboundView181);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView191 = (SalarySettingsPaymentConstBinding) bindings[38];
        setContainedBinding(this.mboundView191);
        this.mboundView192 = (SalarySettingsPaymentWithDateBinding) bindings[39];
        setContainedBinding(this.mboundView192);
        this.mboundView20 = (CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView211 = (SalarySettingsCheckInfoBinding) bindings[40];
        setContainedBinding(this.mboundView211);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView221 = (SalarySettingsPaymentConstBinding) bindings[41];
        setContainedBinding(this.mboundView221);
        this.mboundView222 = (SalarySettingsPaymentWithDateBinding) bindings[42];
        setContainedBinding(this.mboundView222);
        this.mboundView23 = (CardView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView231 = (SalarySettingsAddPaymentBinding) bindings[43];
        setContainedBinding(this.mboundView231);
        this.mboundView24 = (CardView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView241 = (SalarySettingsAddPaymentBinding) bindings[44];
        setContainedBinding(this.mboundView241);
        this.mboundView25 = (Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (Button) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView4 = (CardView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (SalarySettingsNormOfTimeBinding) bindings[27];
        setContainedBinding(this.mboundView81);
        this.okladEdit.setTag(null);
        this.perHourEdit.setTag(null);
        this.rateSpinner.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback43 = new OnItemSelected(this, 1);
        // The second argument is the source id that the callback passes back; ids 1–3 go to
        // _internalCallbackOnItemSelected, 4, 5, 7 and 8 to _internalCallbackOnClick, and 6 to
        // _internalCallbackOnCheckedChanged1.
        mCallback44 = new OnItemSelected(this, 2);
        mCallback49 = new OnClickListener(this, 7);
        mCallback47 = new OnClickListener(this, 5);
        mCallback50 = new OnClickListener(this, 8);
        mCallback48 = new OnCheckedChangeListener1(this, 6);
        mCallback45 = new OnItemSelected(this, 3);
        mCallback46 = new OnClickListener(this, 4);
        // Runs last, after every field and callback is assigned, because the full bind it
        // schedules dereferences all of them.
        invalidateAll();
    }

    /**
     * Marks everything for rebinding: sets only the invalidate-all bit, which is part of every
     * mask in executeBindings, then invalidates each include and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any partial bits already pending are dropped because the
                // invalidate-all bit alone selects every branch.
                mDirtyFlags = 0x4000000000L;
        }
        // Each include keeps its own dirty state, so it must be invalidated separately; otherwise
        // its views would keep stale values after a full refresh.
        mboundView81.invalidateAll();
        mboundView111.invalidateAll();
        mboundView112.invalidateAll();
        mboundView131.invalidateAll();
        mboundView132.invalidateAll();
        mboundView141.invalidateAll();
        mboundView161.invalidateAll();
        mboundView162.invalidateAll();
        mboundView172.invalidateAll();
        mboundView171.invalidateAll();
        mboundView181.invalidateAll();
        mboundView191.invalidateAll();
        mboundView192.invalidateAll();
        mboundView211.invalidateAll();
        mboundView221.invalidateAll();
        mboundView222.invalidateAll();
        mboundView231.invalidateAll();
        mboundView241.invalidateAll();
        // Schedules executeBindings; the actual view updates happen later, not inside this call.
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit or any of the eighteen includes has pending
     * work; stops at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used by every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are consulted only after this binding's own flags are clear.
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView112.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        if (mboundView132.hasPendingBindings()) {
            return true;
        }
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView162.hasPendingBindings()) {
            return true;
        }
        if (mboundView172.hasPendingBindings()) {
            return true;
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView191.hasPendingBindings()) {
            return true;
        }
        if (mboundView192.hasPendingBindings()) {
            return true;
        }
        if (mboundView211.hasPendingBindings()) {
            return true;
        }
        if (mboundView221.hasPendingBindings()) {
            return true;
        }
        if (mboundView222.hasPendingBindings()) {
            return true;
        }
        if (mboundView231.hasPendingBindings()) {
            return true;
        }
        if (mboundView241.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a layout variable by its BR id to the matching setter; returns false for any
     * other id so the caller knows the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: model, 54: statisticsModel
        if (BR.model == variableId) {
            setModel((StatisticsSalaryViewModel) variable);
        }
        else if (BR.statisticsModel == variableId) {
            setStatisticsModel((StatisticsViewModel) variable);
        }
        else {
            // An unknown id leaves both models unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the salary model and marks flag 35, which belongs to every model mask, so the next
     * pass re-reads all model observables and hands the new model to every include.
     */
    @Override
    public void setModel(@Nullable StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any other pending bits.
            mDirtyFlags |= 0x800000000L;
        }
        // Notifies observers of this binding that the model variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Stores the statistics model and marks flag 36, which is part of every statistics-model mask,
     * so all toggles, rate, currency, tax and bonus values are re-read.
     */
    @Override
    public void setStatisticsModel(@Nullable StatisticsViewModel StatisticsModel) {
        this.mStatisticsModel = StatisticsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(BR.statisticsModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to each include so their own lifecycle-aware bindings follow this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView112.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
        mboundView132.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView162.setLifecycleOwner(lifecycleOwner);
        mboundView172.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView191.setLifecycleOwner(lifecycleOwner);
        mboundView192.setLifecycleOwner(lifecycleOwner);
        mboundView211.setLifecycleOwner(lifecycleOwner);
        mboundView221.setLifecycleOwner(lifecycleOwner);
        mboundView222.setLifecycleOwner(lifecycleOwner);
        mboundView231.setLifecycleOwner(lifecycleOwner);
        mboundView241.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given in
     * updateRegistration, e.g. id 2 was registered for model.deductionSalary, so case 2 sets bit
     * 0x4. Returning true makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type registered under that id in executeBindings; the ids must
        // stay in step with the updateRegistration calls there.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsModelCheckOverwork((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStatisticsModelCheckPrepayment((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelDeductionSalary((ObservableField<Salary>) object, fieldId);
            case 3 :
                return onChangeStatisticsModelGraphsMap((ObservableArrayMap<Integer, Graph>) object, fieldId);
            case 4 :
                return onChangeModelAdditionalPos((ObservableInt) object, fieldId);
            case 5 :
                return onChangeModelTaxSalaryGet((Salary) object, fieldId);
            case 6 :
                return onChangeModelBonusSalaryGet((Salary) object, fieldId);
            case 7 :
                return onChangeModelDeductionNames((ObservableList<String>) object, fieldId);
            case 8 :
                return onChangeModelAdditionalList((ObservableList<Payment>) object, fieldId);
            case 9 :
                return onChangeModelPrepaySalary((ObservableField<Salary>) object, fieldId);
            case 10 :
                return onChangeStatisticsModelBonusTypeVal((ObservableInt) object, fieldId);
            case 11 :
                return onChangeModelDeductionSalaryGet((Salary) object, fieldId);
            case 12 :
                return onChangeModelDeductionList((ObservableList<Payment>) object, fieldId);
            case 13 :
                return onChangeStatisticsModelCheckNightDopl((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeStatisticsModelRate((ObservableInt) object, fieldId);
            case 15 :
                return onChangeStatisticsModelCheckNightPrem((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelPaymentSalary((ObservableField<Salary>) object, fieldId);
            case 17 :
                return onChangeStatisticsModelCurrencyUtil((ObservableInt) object, fieldId);
            case 18 :
                return onChangeModelPrepaySalaryGet((Salary) object, fieldId);
            case 19 :
                return onChangeModelDeductionPos((ObservableInt) object, fieldId);
            case 20 :
                return onChangeModelBonusSalary((ObservableField<Salary>) object, fieldId);
            case 21 :
                return onChangeModelPaymentSalaryGet((Salary) object, fieldId);
            case 22 :
                return onChangeStatisticsModelCheckNormOfTime((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeStatisticsModelTaxTypeVal((ObservableInt) object, fieldId);
            case 24 :
                return onChangeStatisticsModelCheckTax((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeStatisticsModelCheckCalcOvertime((ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeModelSalariesVal((ObservableList<Salary>) object, fieldId);
            case 27 :
                return onChangeModelTaxSalary((ObservableField<Salary>) object, fieldId);
            case 28 :
                return onChangeModelCheckHourMove((ObservableBoolean) object, fieldId);
            case 29 :
                return onChangeStatisticsModelCheckBonus((ObservableBoolean) object, fieldId);
            case 30 :
                return onChangeModelSalariesVal0((Salary) object, fieldId);
            case 31 :
                return onChangeStatisticsModelCheckBonusPrevious((ObservableBoolean) object, fieldId);
            case 32 :
                return onChangeStatisticsModelCheckOverworkPrem((ObservableBoolean) object, fieldId);
            case 33 :
                return onChangeModelAdditionalNames((ObservableList<String>) object, fieldId);
            case 34 :
                return onChangeStatisticsModelCheckEveningPrem((ObservableBoolean) object, fieldId);
        }
        // Ids outside 0–34 are never registered, so no rebind is requested.
        return false;
    }
    /**
     * Every handler follows one pattern: only a whole-object change (BR._all) sets its bit and
     * asks for a rebind; any other property id is ignored. Bit n equals local id n, e.g. id 0 sets
     * 0x1.
     */
    private boolean onChangeStatisticsModelCheckOverwork(ObservableBoolean StatisticsModelCheckOverwork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckPrepayment(ObservableBoolean StatisticsModelCheckPrepayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionSalary(ObservableField<Salary> ModelDeductionSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelGraphsMap(ObservableArrayMap<Integer, Graph> StatisticsModelGraphsMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdditionalPos(ObservableInt ModelAdditionalPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTaxSalaryGet(Salary ModelTaxSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBonusSalaryGet(Salary ModelBonusSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionNames(ObservableList<String> ModelDeductionNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdditionalList(ObservableList<Payment> ModelAdditionalList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrepaySalary(ObservableField<Salary> ModelPrepaySalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelBonusTypeVal(ObservableInt StatisticsModelBonusTypeVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionSalaryGet(Salary ModelDeductionSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionList(ObservableList<Payment> ModelDeductionList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckNightDopl(ObservableBoolean StatisticsModelCheckNightDopl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelRate(ObservableInt StatisticsModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckNightPrem(ObservableBoolean StatisticsModelCheckNightPrem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentSalary(ObservableField<Salary> ModelPaymentSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCurrencyUtil(ObservableInt StatisticsModelCurrencyUtil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPrepaySalaryGet(Salary ModelPrepaySalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDeductionPos(ObservableInt ModelDeductionPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBonusSalary(ObservableField<Salary> ModelBonusSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPaymentSalaryGet(Salary ModelPaymentSalaryGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckNormOfTime(ObservableBoolean StatisticsModelCheckNormOfTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelTaxTypeVal(ObservableInt StatisticsModelTaxTypeVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckTax(ObservableBoolean StatisticsModelCheckTax, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckCalcOvertime(ObservableBoolean StatisticsModelCheckCalcOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSalariesVal(ObservableList<Salary> ModelSalariesVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTaxSalary(ObservableField<Salary> ModelTaxSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckHourMove(ObservableBoolean ModelCheckHourMove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckBonus(ObservableBoolean StatisticsModelCheckBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The only handler that also tracks a single property: besides a whole-object change (bit 30),
     * a change of the first salary's value sets bit 37, which is in the sum-text mask, so the
     * displayed sum updates without re-reading the list.
     */
    private boolean onChangeModelSalariesVal0(Salary ModelSalariesVal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        // 61: Salary.value
        if (fieldId == BR.value) {
            // Bit 37 (0x2000000000) appears only in the mask 0x6844000000, which covers the
            // salary-sum block.
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckBonusPrevious(ObservableBoolean StatisticsModelCheckBonusPrevious, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckOverworkPrem(ObservableBoolean StatisticsModelCheckOverworkPrem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAdditionalNames(ObservableList<String> ModelAdditionalNames, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatisticsModelCheckEveningPrem(ObservableBoolean StatisticsModelCheckEveningPrem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes views in two stages: first it reads model values for the dirty bits and
     * re-registers the observables, then it writes to views; each write group is guarded by the
     * mask of the bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep both models fixed for the whole pass even if a setter runs meanwhile.
        StatisticsSalaryViewModel model = mModel;
        StatisticsViewModel statisticsModel = mStatisticsModel;
        int deductionPosValue = 0;
        ObservableList<String> deductionNames = null;
        ObservableList<Payment> deductionList = null;
        int deductionVisibility = 0;
        int additionalPosValue = 0;
        ObservableList<String> additionalNames = null;
        ObservableList<Payment> additionalList = null;
        Salary paymentSalaryValue = null;
        int additionalVisibility = 0;
        Salary prepaySalaryValue = null;
        Salary deductionSalaryValue = null;
        boolean checkHourMoveValue = false;
        Salary taxSalaryValue = null;
        Salary bonusSalaryValue = null;
        String salarySumText = null;

        // The mask joins all salary-model bits with flags 35, 37 and 38; if none is set, every
        // model read is skipped and the defaults (0, false, null) stay unused because the matching
        // view writes are skipped too.
        if ((dirtyFlags & 0x6a5c3d1bf4L) != 0) {
            // 0x4800000804 means flag 38 (full bind), 35 (new model), 11 (the held Salary changed)
            // or 2 (the field changed to a new Salary).
            if ((dirtyFlags & 0x4800000804L) != 0) {
                ObservableField<Salary> modelDeductionSalary = null;
                if (model != null) {
                    // read model.deductionSalary
                    modelDeductionSalary = model.getDeductionSalary();
                }
                // Re-registering under id 2 drops the listener on the previous observable and
                // listens to the current one, or to nothing when null.
                updateRegistration(2, modelDeductionSalary);
                if (modelDeductionSalary != null) {
                    // read model.deductionSalary.get()
                    deductionSalaryValue = modelDeductionSalary.get();
                }
                // The Salary inside the field is registered too (id 11), so changes to that object
                // refresh the deduction part without the field itself changing.
                updateRegistration(11, deductionSalaryValue);
            }
            // The selected additional position is read only when a full bind, a new model or flag
            // 4 asks for it.
            if ((dirtyFlags & 0x4800000010L) != 0) {
                ObservableInt modelAdditionalPos = null;
                if (model != null) {
                    // read model.additionalPos
                    modelAdditionalPos = model.getAdditionalPos();
                }
                updateRegistration(4, modelAdditionalPos);
                if (modelAdditionalPos != null) {
                    additionalPosValue = modelAdditionalPos.get();
                }
            }
            if ((dirtyFlags & 0x4800000080L) != 0) {
                if (model != null) {
                    // read model.deductionNames
                    deductionNames = model.getDeductionNames();
                }
                updateRegistration(7, deductionNames);
            }
            // Example: with a new model whose additionalList has 3 entries, hasAdditional is true
            // and the card gets visibility 0; a null or empty list gives 8 and the card is gone.
            if ((dirtyFlags & 0x4800000100L) != 0) {
                if (model != null) {
                    // read model.additionalList
                    additionalList = model.getAdditionalList();
                }
                updateRegistration(8, additionalList);
                // A null list counts as size 0, so it hides the card instead of throwing.
                boolean hasAdditional = (additionalList != null ? additionalList.size() : 0) != 0;
                if ((dirtyFlags & 0x4800000100L) != 0) {
                    dirtyFlags |= hasAdditional ? 0x10000000000L : 0x8000000000L;
                }
                // the additional payments card is hidden while the list is empty
                additionalVisibility = hasAdditional ? 0 : 8;
            }
            // Flag 18 is the prepay Salary itself, flag 9 the field holding it; either change
            // re-reads the value for part 171.
            if ((dirtyFlags & 0x4800040200L) != 0) {
                ObservableField<Salary> modelPrepaySalary = null;
                if (model != null) {
                    // read model.prepaySalary
                    modelPrepaySalary = model.getPrepaySalary();
                }
                updateRegistration(9, modelPrepaySalary);
                if (modelPrepaySalary != null) {
                    // read model.prepaySalary.get()
                    prepaySalaryValue = modelPrepaySalary.get();
                }
                updateRegistration(18, prepaySalaryValue);
            }
            // Same empty-list rule as for additional payments, applied to the deduction card.
            if ((dirtyFlags & 0x4800001000L) != 0) {
                if (model != null) {
                    // read model.deductionList
                    deductionList = model.getDeductionList();
                }
                updateRegistration(12, deductionList);
                boolean hasDeduction = (deductionList != null ? deductionList.size() : 0) != 0;
                if ((dirtyFlags & 0x4800001000L) != 0) {
                    dirtyFlags |= hasDeduction ? 0x400000000000L : 0x200000000000L;
                }
                // the deductions card is hidden while the list is empty
                deductionVisibility = hasDeduction ? 0 : 8;
            }
            // Reads the payment Salary for part 192; flags 16 and 21 play the field and value
            // roles.
            if ((dirtyFlags & 0x4800210000L) != 0) {
                ObservableField<Salary> modelPaymentSalary = null;
                if (model != null) {
                    // read model.paymentSalary
                    modelPaymentSalary = model.getPaymentSalary();
                }
                updateRegistration(16, modelPaymentSalary);
                if (modelPaymentSalary != null) {
                    // read model.paymentSalary.get()
                    paymentSalaryValue = modelPaymentSalary.get();
                }
                updateRegistration(21, paymentSalaryValue);
            }
            // Position of the selected deduction, defaulting to 0 when the model or field is
            // absent.
            if ((dirtyFlags & 0x4800080000L) != 0) {
                ObservableInt modelDeductionPos = null;
                if (model != null) {
                    // read model.deductionPos
                    modelDeductionPos = model.getDeductionPos();
                }
                updateRegistration(19, modelDeductionPos);
                if (modelDeductionPos != null) {
                    deductionPosValue = modelDeductionPos.get();
                }
            }
            // Reads the bonus Salary for part 191; flag 20 is the field, flag 6 the held Salary.
            if ((dirtyFlags & 0x4800100040L) != 0) {
                ObservableField<Salary> modelBonusSalary = null;
                if (model != null) {
                    // read model.bonusSalary
                    modelBonusSalary = model.getBonusSalary();
                }
                updateRegistration(20, modelBonusSalary);
                if (modelBonusSalary != null) {
                    // read model.bonusSalary.get()
                    bonusSalaryValue = modelBonusSalary.get();
                }
                updateRegistration(6, bonusSalaryValue);
            }
            // Runs on a full bind, a new model, a list change (26), a change of the first element
            // (30) or of that element's value (37).
            if ((dirtyFlags & 0x6844000000L) != 0) {
                ObservableList<Salary> modelSalariesVal = null;
                if (model != null) {
                    // read model.salariesVal
                    modelSalariesVal = model.getSalariesVal();
                }
                updateRegistration(26, modelSalariesVal);
                // getFromList yields null when the list is null or has no element 0; the
                // registration below then clears any listener on a former first element.
                Salary modelSalariesVal0 = null;
                if (modelSalariesVal != null) {
                    // read model.salariesVal[0]
                    modelSalariesVal0 = getFromList(modelSalariesVal, 0);
                }
                updateRegistration(30, modelSalariesVal0);
                // With no first salary the sum text is made from 0, so both edits still show a
                // value.
                salarySumText = Converter.setSumText(modelSalariesVal0 != null ? modelSalariesVal0.getValue() : 0L);
            }
            // Reads the tax Salary for part 221; flags 27 and 5 are the field and the held Salary.
            if ((dirtyFlags & 0x4808000020L) != 0) {
                ObservableField<Salary> modelTaxSalary = null;
                if (model != null) {
                    // read model.taxSalary
                    modelTaxSalary = model.getTaxSalary();
                }
                updateRegistration(27, modelTaxSalary);
                if (modelTaxSalary != null) {
                    // read model.taxSalary.get()
                    taxSalaryValue = modelTaxSalary.get();
                }
                updateRegistration(5, taxSalaryValue);
            }
            // The hour-move flag lives on the salary model, so it is read in this first stage and
            // applied to row 141.
            if ((dirtyFlags & 0x4810000000L) != 0) {
                ObservableBoolean modelCheckHourMove = null;
                if (model != null) {
                    // read model.checkHourMove
                    modelCheckHourMove = model.getCheckHourMove();
                }
                updateRegistration(28, modelCheckHourMove);
                if (modelCheckHourMove != null) {
                    checkHourMoveValue = modelCheckHourMove.get();
                }
            }
            // The additional-payment names feed the name list of include 231.
            if ((dirtyFlags & 0x4a00000000L) != 0) {
                if (model != null) {
                    // read model.additionalNames
                    additionalNames = model.getAdditionalNames();
                }
                updateRegistration(33, additionalNames);
            }
        }

        // Defaults used when the statistics model is null: toggles false, rate and currency 0, so
        // a null model shows the rate-0 layout.
        boolean checkEveningPremValue = false;
        int taxVisibility = 0;
        int bonusVisibility = 0;
        int bonusTypeValue = 0;
        boolean checkNightPremValue = false;
        int rateNot2Visibility = 0;
        int rate0Visibility = 0;
        int currencyValue = 0;
        boolean checkTaxValue = false;
        int taxTypeValue = 0;
        boolean checkBonusValue = false;
        boolean checkBonusPreviousValue = false;
        int rateNot1Visibility = 0;
        int rate1Visibility = 0;
        String deductionTitle = null;
        boolean checkOverworkPremValue = false;
        int idGraph = 0;
        int rate2Visibility = 0;
        String paymentTitle = null;
        ObservableArrayMap<Integer, Graph> graphsMap = null;
        int rateValue = 0;
        boolean checkNormOfTimeValue = false;
        boolean checkCalcOvertimeValue = false;
        boolean checkOverworkValue = false;
        boolean checkNightDoplValue = false;
        boolean checkPrepaymentValue = false;

        // Mask of all statistics-model bits plus flags 36 and 38; nothing in this stage depends on
        // the salary model.
        if ((dirtyFlags & 0x55a3c2e40bL) != 0) {
            if ((dirtyFlags & 0x5000000001L) != 0) {
                ObservableBoolean statisticsModelCheckOverwork = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkOverwork
                    statisticsModelCheckOverwork = statisticsModel.getCheckOverwork();
                }
                updateRegistration(0, statisticsModelCheckOverwork);
                if (statisticsModelCheckOverwork != null) {
                    checkOverworkValue = statisticsModelCheckOverwork.get();
                }
            }
            if ((dirtyFlags & 0x5000000002L) != 0) {
                ObservableBoolean statisticsModelCheckPrepayment = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkPrepayment
                    statisticsModelCheckPrepayment = statisticsModel.getCheckPrepayment();
                }
                updateRegistration(1, statisticsModelCheckPrepayment);
                if (statisticsModelCheckPrepayment != null) {
                    checkPrepaymentValue = statisticsModelCheckPrepayment.get();
                }
            }
            // idGraph is read as a plain value and not registered, so only a change of graphsMap,
            // a new statistics model or a full bind refreshes the graph spinner's selection.
            if ((dirtyFlags & 0x5000000008L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.graphsMap
                    graphsMap = statisticsModel.getGraphsMap();
                    // read statisticsModel.idGraph
                    idGraph = statisticsModel.getIdGraph();
                }
                updateRegistration(3, graphsMap);
            }
            if ((dirtyFlags & 0x5000000400L) != 0) {
                ObservableInt statisticsModelBonusTypeVal = null;
                if (statisticsModel != null) {
                    // read statisticsModel.bonusTypeVal
                    statisticsModelBonusTypeVal = statisticsModel.getBonusTypeVal();
                }
                updateRegistration(10, statisticsModelBonusTypeVal);
                if (statisticsModelBonusTypeVal != null) {
                    bonusTypeValue = statisticsModelBonusTypeVal.get();
                }
            }
            if ((dirtyFlags & 0x5000002000L) != 0) {
                ObservableBoolean statisticsModelCheckNightDopl = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkNightDopl
                    statisticsModelCheckNightDopl = statisticsModel.getCheckNightDopl();
                }
                updateRegistration(13, statisticsModelCheckNightDopl);
                if (statisticsModelCheckNightDopl != null) {
                    checkNightDoplValue = statisticsModelCheckNightDopl.get();
                }
            }
            // The rate decides which cards are shown; its five derived flags are all computed from
            // one read.
            if ((dirtyFlags & 0x5000004000L) != 0) {
                ObservableInt statisticsModelRate = null;
                if (statisticsModel != null) {
                    // read statisticsModel.rate
                    statisticsModelRate = statisticsModel.getRate();
                }
                updateRegistration(14, statisticsModelRate);
                if (statisticsModelRate != null) {
                    rateValue = statisticsModelRate.get();
                }
                // Every rate value is tested, so a value other than 0, 1 or 2 hides cards 4, 6 and
                // 7 while showing 10, 12, 14 and 15.
                boolean rateIs0 = rateValue == 0;
                boolean rateIs2 = rateValue == 2;
                boolean rateIsNot2 = rateValue != 2;
                boolean rateIsNot1 = rateValue != 1;
                boolean rateIs1 = rateValue == 1;
                if ((dirtyFlags & 0x5000004000L) != 0) {
                    dirtyFlags |= rateIs0 ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x5000004000L) != 0) {
                    dirtyFlags |= rateIs2 ? 0x10000000000000L : 0x8000000000000L;
                }
                if ((dirtyFlags & 0x5000004000L) != 0) {
                    dirtyFlags |= rateIsNot2 ? 0x40000000000000L : 0x20000000000000L;
                }
                if ((dirtyFlags & 0x5000004000L) != 0) {
                    dirtyFlags |= rateIsNot1 ? 0x4000000000000L : 0x2000000000000L;
                }
                if ((dirtyFlags & 0x5000004000L) != 0) {
                    dirtyFlags |= rateIs1 ? 0x100000000000L : 0x80000000000L;
                }
                // Example: rate 1 gives rate1Visibility 0 and rateNot1Visibility 8, so card 6
                // shows, cards 4 and 7 hide, card 10 stays (rate is not 2) and cards 12, 14 and 15
                // hide.
                rate0Visibility = rateIs0 ? 0 : 8;
                rate2Visibility = rateIs2 ? 0 : 8;
                rateNot2Visibility = rateIsNot2 ? 0 : 8;
                rateNot1Visibility = rateIsNot1 ? 0 : 8;
                rate1Visibility = rateIs1 ? 0 : 8;
            }
            if ((dirtyFlags & 0x5000008000L) != 0) {
                ObservableBoolean statisticsModelCheckNightPrem = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkNightPrem
                    statisticsModelCheckNightPrem = statisticsModel.getCheckNightPrem();
                }
                updateRegistration(15, statisticsModelCheckNightPrem);
                if (statisticsModelCheckNightPrem != null) {
                    checkNightPremValue = statisticsModelCheckNightPrem.get();
                }
            }
            // The currency index drives the currency spinner, the currency of five includes, and
            // the titles of the payment and deduction parts.
            if ((dirtyFlags & 0x5000020000L) != 0) {
                ObservableInt statisticsModelCurrencyUtil = null;
                if (statisticsModel != null) {
                    // read statisticsModel.currencyUtil
                    statisticsModelCurrencyUtil = statisticsModel.getCurrencyUtil();
                }
                updateRegistration(17, statisticsModelCurrencyUtil);
                if (statisticsModelCurrencyUtil != null) {
                    currencyValue = statisticsModelCurrencyUtil.get();
                }
                // Picks the name at the selected index from the currency_util string array.
                String currencyName = getFromArray(getRoot().getResources().getStringArray(R.array.currency_util), currencyValue);
                // Example: with the payment string "Payment" and currency name "USD", the title
                // becomes "Payment, USD".
                paymentTitle = getRoot().getResources().getString(R.string.payment) + ", " + currencyName;
                deductionTitle = getRoot().getResources().getString(R.string.deduction) + ", " + currencyName;
            }
            if ((dirtyFlags & 0x5000400000L) != 0) {
                ObservableBoolean statisticsModelCheckNormOfTime = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkNormOfTime
                    statisticsModelCheckNormOfTime = statisticsModel.getCheckNormOfTime();
                }
                updateRegistration(22, statisticsModelCheckNormOfTime);
                if (statisticsModelCheckNormOfTime != null) {
                    checkNormOfTimeValue = statisticsModelCheckNormOfTime.get();
                }
            }
            if ((dirtyFlags & 0x5000800000L) != 0) {
                ObservableInt statisticsModelTaxTypeVal = null;
                if (statisticsModel != null) {
                    // read statisticsModel.taxTypeVal
                    statisticsModelTaxTypeVal = statisticsModel.getTaxTypeVal();
                }
                updateRegistration(23, statisticsModelTaxTypeVal);
                if (statisticsModelTaxTypeVal != null) {
                    taxTypeValue = statisticsModelTaxTypeVal.get();
                }
            }
            // The tax flag both sets the tax row's check and shows container 22 (0) or hides it
            // (8).
            if ((dirtyFlags & 0x5001000000L) != 0) {
                ObservableBoolean statisticsModelCheckTax = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkTax
                    statisticsModelCheckTax = statisticsModel.getCheckTax();
                }
                updateRegistration(24, statisticsModelCheckTax);
                if (statisticsModelCheckTax != null) {
                    checkTaxValue = statisticsModelCheckTax.get();
                }
                if ((dirtyFlags & 0x5001000000L) != 0) {
                    dirtyFlags |= checkTaxValue ? 0x1000000000000L : 0x800000000000L;
                }
                taxVisibility = checkTaxValue ? 0 : 8;
            }
            if ((dirtyFlags & 0x5002000000L) != 0) {
                ObservableBoolean statisticsModelCheckCalcOvertime = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkCalcOvertime
                    statisticsModelCheckCalcOvertime = statisticsModel.getCheckCalcOvertime();
                }
                updateRegistration(25, statisticsModelCheckCalcOvertime);
                if (statisticsModelCheckCalcOvertime != null) {
                    checkCalcOvertimeValue = statisticsModelCheckCalcOvertime.get();
                }
            }
            // The bonus flag both sets the bonus row's check and shows or hides container 19.
            if ((dirtyFlags & 0x5020000000L) != 0) {
                ObservableBoolean statisticsModelCheckBonus = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkBonus
                    statisticsModelCheckBonus = statisticsModel.getCheckBonus();
                }
                updateRegistration(29, statisticsModelCheckBonus);
                if (statisticsModelCheckBonus != null) {
                    checkBonusValue = statisticsModelCheckBonus.get();
                }
                if ((dirtyFlags & 0x5020000000L) != 0) {
                    dirtyFlags |= checkBonusValue ? 0x40000000000L : 0x20000000000L;
                }
                bonusVisibility = checkBonusValue ? 0 : 8;
            }
            // Value for the plain bonus-previous checkbox, applied through
            // CompoundButtonBindingAdapter.setChecked.
            if ((dirtyFlags & 0x5080000000L) != 0) {
                ObservableBoolean statisticsModelCheckBonusPrevious = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkBonusPrevious
                    statisticsModelCheckBonusPrevious = statisticsModel.getCheckBonusPrevious();
                }
                updateRegistration(31, statisticsModelCheckBonusPrevious);
                if (statisticsModelCheckBonusPrevious != null) {
                    checkBonusPreviousValue = statisticsModelCheckBonusPrevious.get();
                }
            }
            if ((dirtyFlags & 0x5100000000L) != 0) {
                ObservableBoolean statisticsModelCheckOverworkPrem = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkOverworkPrem
                    statisticsModelCheckOverworkPrem = statisticsModel.getCheckOverworkPrem();
                }
                updateRegistration(32, statisticsModelCheckOverworkPrem);
                if (statisticsModelCheckOverworkPrem != null) {
                    checkOverworkPremValue = statisticsModelCheckOverworkPrem.get();
                }
            }
            if ((dirtyFlags & 0x5400000000L) != 0) {
                ObservableBoolean statisticsModelCheckEveningPrem = null;
                if (statisticsModel != null) {
                    // read statisticsModel.checkEveningPrem
                    statisticsModelCheckEveningPrem = statisticsModel.getCheckEveningPrem();
                }
                updateRegistration(34, statisticsModelCheckEveningPrem);
                if (statisticsModelCheckEveningPrem != null) {
                    checkEveningPremValue = statisticsModelCheckEveningPrem.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5000020000L) != 0) {
            // The spinner is filled from the same currency_util array the titles use, with the
            // current index selected.
            BindingAdapters.loadTemp(this.currencySpinner, this.currencySpinner.getResources().getStringArray(R.array.currency_util), currencyValue);
            this.mboundView162.setCurrency(currencyValue);
            this.mboundView191.setCurrency(currencyValue);
            this.mboundView192.setTitle(paymentTitle);
            this.mboundView221.setCurrency(currencyValue);
            this.mboundView222.setTitle(deductionTitle);
            this.mboundView231.setCurrency(currencyValue);
            this.mboundView241.setCurrency(currencyValue);
        }
        // Bit 38 is set only by invalidateAll, so this setup block runs on the first bind and
        // after later full invalidations.
        long invalidateAllFlag = dirtyFlags & 0x4000000000L;
        if (invalidateAllFlag != 0) {
            // Listeners are attached only here; later partial passes leave them in place.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.currencySpinner, mCallback44, null, null);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.graphSpinner, mCallback43, null, null);
            // Swaps the include's inverse listener from the recorded old one to the current one;
            // the old fields are filled at the end of this pass.
            setBindingInverseListener(this.mboundView111, oldNormOfTimeChecked, normOfTimeChecked);
            // Fixed positions handed to the check-info rows: 1 norm of time, 10 overwork, 2 hour
            // move, 3 night hours, 4 prepayment, 5 bonus, 6 tax.
            this.mboundView111.setPos(1);
            this.mboundView111.setTitle(getRoot().getResources().getString(R.string.set_norm_of_time));
            setBindingInverseListener(this.mboundView112, oldNormOfTimeOvertime, normOfTimeOvertime);
            this.mboundView112.setInfoType(2);
            setBindingInverseListener(this.mboundView131, oldOverworkChecked, overworkChecked);
            this.mboundView131.setPos(10);
            this.mboundView131.setTitle(getRoot().getResources().getString(R.string.calc_overworks));
            setBindingInverseListener(this.mboundView132, oldOverworkPrem, overworkPremChecked);
            setBindingInverseListener(this.mboundView141, oldMoveHoursChecked, moveHoursChecked);
            this.mboundView141.setPos(2);
            this.mboundView141.setTitle(getRoot().getResources().getString(R.string.move_hours));
            setBindingInverseListener(this.mboundView161, oldNightHourChecked, nightHourChecked);
            this.mboundView161.setPos(3);
            this.mboundView161.setTitle(getRoot().getResources().getString(R.string.set_proc_night_hour));
            setBindingInverseListener(this.mboundView162, oldEveningPrem, eveningPremChecked);
            setBindingInverseListener(this.mboundView162, oldNightPrem, nightPremChecked);
            this.mboundView171.setInfoType(5);
            this.mboundView171.setTitle(getRoot().getResources().getString(R.string.prepayment));
            setBindingInverseListener(this.mboundView172, oldPrepaymentChecked, prepaymentChecked);
            this.mboundView172.setPos(4);
            this.mboundView172.setTitle(getRoot().getResources().getString(R.string.set_prepayment));
            setBindingInverseListener(this.mboundView181, oldBonusChecked, bonusChecked);
            this.mboundView181.setPos(5);
            this.mboundView181.setTitle(getRoot().getResources().getString(R.string.set_bonus));
            this.mboundView191.setInfoType(6);
            this.mboundView191.setTitle(getRoot().getResources().getString(R.string.bonus));
            // Both dated payment parts (192 and 222) are always shown as checked; only their
            // Salary and title change later.
            this.mboundView192.setChecked(true);
            this.mboundView192.setInfoType(6);
            // Attaches two listeners to checkbox 20 at once: mCallback48 informs the salary model
            // and bonusPreviousCheckedChanged writes the flag back.
            CompoundButtonBindingAdapter.setListeners(this.mboundView20, mCallback48, bonusPreviousCheckedChanged);
            setBindingInverseListener(this.mboundView211, oldTaxChecked, taxChecked);
            this.mboundView211.setPos(6);
            this.mboundView211.setTitle(getRoot().getResources().getString(R.string.take_away_tax));
            this.mboundView221.setInfoType(7);
            this.mboundView221.setTitle(getRoot().getResources().getString(R.string.tax));
            this.mboundView222.setChecked(true);
            this.mboundView222.setInfoType(7);
            // The two add-payment parts differ only by type: 231 uses 0 (additional) and 241 uses
            // 1 (deduction), matching the ids the two buttons send.
            this.mboundView231.setType(0);
            this.mboundView241.setType(1);
            // Button 25 sends type 0 and button 26 type 1 through callbacks 7 and 8.
            this.mboundView25.setOnClickListener(mCallback49);
            this.mboundView26.setOnClickListener(mCallback50);
            // Include 81 is set to checked once here; it has no bound checked value, unlike
            // include 112.
            this.mboundView81.setChecked(true);
            setBindingInverseListener(this.mboundView81, oldOvertimeNorm, overtimeNormChanged);
            this.mboundView81.setInfoType(2);
            // Both edits open the same sum dialog path (ids 5 and 4 share one case in
            // _internalCallbackOnClick).
            this.okladEdit.setOnClickListener(mCallback47);
            this.perHourEdit.setOnClickListener(mCallback46);
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.rateSpinner, mCallback45, null, null);
        }
        // Reloads the graph spinner from the map with idGraph as the selection whenever the map,
        // the statistics model or a full bind asks.
        if ((dirtyFlags & 0x5000000008L) != 0) {
            BindingAdapters.loadGraphs(this.graphSpinner, graphsMap, idGraph);
        }
        // Applies the seven rate-dependent visibilities and reselects the rate spinner from
        // rate_util at the current rate.
        if ((dirtyFlags & 0x5000004000L) != 0) {
            this.mboundView10.setVisibility(rateNot2Visibility);
            this.mboundView12.setVisibility(rateNot1Visibility);
            this.mboundView14.setVisibility(rateNot1Visibility);
            this.mboundView15.setVisibility(rateNot1Visibility);
            this.mboundView4.setVisibility(rate0Visibility);
            this.mboundView6.setVisibility(rate1Visibility);
            this.mboundView7.setVisibility(rate2Visibility);
            BindingAdapters.loadTemp(this.rateSpinner, this.rateSpinner.getResources().getStringArray(R.array.rate_util), rateValue);
        }
        // One flag drives both norm-of-time views, so their checked states cannot diverge.
        if ((dirtyFlags & 0x5000400000L) != 0) {
            this.mboundView111.setChecked(checkNormOfTimeValue);
            this.mboundView112.setChecked(checkNormOfTimeValue);
        }
        // Each include receives the salary model only on a full bind or when the model is
        // replaced, not on every value change.
        if ((dirtyFlags & 0x4800000000L) != 0) {
            this.mboundView111.setModel(model);
            this.mboundView112.setModel(model);
            this.mboundView131.setModel(model);
            this.mboundView132.setModel(model);
            this.mboundView141.setModel(model);
            this.mboundView161.setModel(model);
            this.mboundView162.setModel(model);
            this.mboundView171.setModel(model);
            this.mboundView172.setModel(model);
            this.mboundView181.setModel(model);
            this.mboundView191.setModel(model);
            this.mboundView192.setModel(model);
            this.mboundView211.setModel(model);
            this.mboundView221.setModel(model);
            this.mboundView222.setModel(model);
            this.mboundView231.setModel(model);
            this.mboundView241.setModel(model);
            this.mboundView81.setModel(model);
        }
        // Pushes the shared overtime flag into both bodies; a toggle in either one arrives here
        // through its inverse listener and the flag change.
        if ((dirtyFlags & 0x5002000000L) != 0) {
            this.mboundView112.setOvertime(checkCalcOvertimeValue);
            this.mboundView81.setOvertime(checkCalcOvertimeValue);
        }
        // Overwork row and body share one checked value.
        if ((dirtyFlags & 0x5000000001L) != 0) {
            this.mboundView131.setChecked(checkOverworkValue);
            this.mboundView132.setChecked(checkOverworkValue);
        }
        if ((dirtyFlags & 0x5100000000L) != 0) {
            this.mboundView132.setPremChecked(checkOverworkPremValue);
        }
        // Uses the value read in the first stage, since checkHourMove belongs to the salary model.
        if ((dirtyFlags & 0x4810000000L) != 0) {
            this.mboundView141.setChecked(checkHourMoveValue);
        }
        // The night-hour flag drives both row 161 and body 162.
        if ((dirtyFlags & 0x5000002000L) != 0) {
            this.mboundView161.setChecked(checkNightDoplValue);
            this.mboundView162.setChecked(checkNightDoplValue);
        }
        if ((dirtyFlags & 0x5400000000L) != 0) {
            this.mboundView162.setEveningPremChecked(checkEveningPremValue);
        }
        if ((dirtyFlags & 0x5000008000L) != 0) {
            this.mboundView162.setNightPremChecked(checkNightPremValue);
        }
        // Prepayment row and prepayment sum share one checked value.
        if ((dirtyFlags & 0x5000000002L) != 0) {
            this.mboundView171.setChecked(checkPrepaymentValue);
            this.mboundView172.setChecked(checkPrepaymentValue);
        }
        if ((dirtyFlags & 0x4800040200L) != 0) {
            this.mboundView171.setSalary(prepaySalaryValue);
        }
        // Container 19 (bonus parts) hides when checkBonus is false.
        if ((dirtyFlags & 0x5020000000L) != 0) {
            this.mboundView181.setChecked(checkBonusValue);
            this.mboundView19.setVisibility(bonusVisibility);
        }
        if ((dirtyFlags & 0x4800100040L) != 0) {
            this.mboundView191.setSalary(bonusSalaryValue);
        }
        if ((dirtyFlags & 0x5000000400L) != 0) {
            this.mboundView191.setTypeVal(bonusTypeValue);
        }
        if ((dirtyFlags & 0x4800210000L) != 0) {
            this.mboundView192.setSalary(paymentSalaryValue);
        }
        // Only sets the checkbox; its listeners were attached in the setup block and report the
        // user's later changes.
        if ((dirtyFlags & 0x5080000000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView20, checkBonusPreviousValue);
        }
        // The tax row's check and tax container 22 follow the same flag.
        if ((dirtyFlags & 0x5001000000L) != 0) {
            this.mboundView211.setChecked(checkTaxValue);
            this.mboundView22.setVisibility(taxVisibility);
        }
        if ((dirtyFlags & 0x4808000020L) != 0) {
            this.mboundView221.setSalary(taxSalaryValue);
        }
        if ((dirtyFlags & 0x5000800000L) != 0) {
            this.mboundView221.setTypeVal(taxTypeValue);
        }
        if ((dirtyFlags & 0x4800000804L) != 0) {
            this.mboundView222.setSalary(deductionSalaryValue);
        }
        // The additional card's visibility and list come from one read, so the card never shows
        // with a stale list.
        if ((dirtyFlags & 0x4800000100L) != 0) {
            this.mboundView23.setVisibility(additionalVisibility);
            this.mboundView231.setPaymentList(additionalList);
        }
        if ((dirtyFlags & 0x4a00000000L) != 0) {
            this.mboundView231.setNameList(additionalNames);
        }
        if ((dirtyFlags & 0x4800000010L) != 0) {
            this.mboundView231.setSelectedPos(additionalPosValue);
        }
        // Same pairing for deductions: visibility and list are updated together.
        if ((dirtyFlags & 0x4800001000L) != 0) {
            this.mboundView24.setVisibility(deductionVisibility);
            this.mboundView241.setPaymentList(deductionList);
        }
        if ((dirtyFlags & 0x4800000080L) != 0) {
            this.mboundView241.setNameList(deductionNames);
        }
        if ((dirtyFlags & 0x4800080000L) != 0) {
            this.mboundView241.setSelectedPos(deductionPosValue);
        }
        // Both edits show the same text, derived from the first salary's value.
        if ((dirtyFlags & 0x6844000000L) != 0) {
            TextViewBindingAdapter.setText(this.okladEdit, salarySumText);
            TextViewBindingAdapter.setText(this.perHourEdit, salarySumText);
        }
        // Records the listeners just installed, so the next full bind passes identical old and new
        // objects and setBindingInverseListener does not add a duplicate.
        if (invalidateAllFlag != 0) {
            this.oldNormOfTimeChecked = normOfTimeChecked;
            this.oldNormOfTimeOvertime = normOfTimeOvertime;
            this.oldOverworkChecked = overworkChecked;
            this.oldOverworkPrem = overworkPremChecked;
            this.oldMoveHoursChecked = moveHoursChecked;
            this.oldNightHourChecked = nightHourChecked;
            this.oldEveningPrem = eveningPremChecked;
            this.oldNightPrem = nightPremChecked;
            this.oldPrepaymentChecked = prepaymentChecked;
            this.oldBonusChecked = bonusChecked;
            this.oldTaxChecked = taxChecked;
            this.oldOvertimeNorm = overtimeNormChanged;
        }
        // Runs each include's pending bindings after its inputs were set above, so it sees this
        // pass's values.
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView112);
        executeBindingsOn(mboundView131);
        executeBindingsOn(mboundView132);
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView162);
        executeBindingsOn(mboundView172);
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView191);
        executeBindingsOn(mboundView192);
        executeBindingsOn(mboundView211);
        executeBindingsOn(mboundView221);
        executeBindingsOn(mboundView222);
        executeBindingsOn(mboundView231);
        executeBindingsOn(mboundView241);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , AdapterView callbackArg_0, View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // model
        StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Routes by source id: 1 graph spinner, 2 currency, 3 rate; in each case the selected
        // position is forwarded and nothing happens while the model is null.
        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemSelectedGraph(callbackArg_2);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemSelectedCurrency(callbackArg_2);
                }
                break;
            }
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemSelectedRate(callbackArg_2);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model
        StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Ids 4 and 5 share one case, so the per-hour and salary edits behave the same.
        switch(sourceId) {
            case 4:
            case 5: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.salariesVal
                    ObservableList<Salary> modelSalariesVal = model.getSalariesVal();
                    // With no first salary, or a null list, getFromList gives null and the click
                    // is ignored.
                    Salary modelSalariesVal0 = getFromList(modelSalariesVal, 0);
                    if (modelSalariesVal0 != null) {
                        model.onSumValClick(modelSalariesVal0);
                    }
                }
                break;
            }
            // Id 7 comes from button 25 and asks for a new payment of type 0 with no existing
            // payment.
            case 7: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onPaymentClick(null, 0);
                }
                break;
            }
            // Id 8 comes from button 26 and asks for a new payment of type 1.
            case 8: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onPaymentClick(null, 1);
                }
                break;
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model
        StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // sourceId is not checked because only checkbox 20 uses this callback; the new state goes
        // to the model together with the fixed argument 9.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.setCheckedChange(((boolean) (callbackArg_1)), 9);
        }
    }
}
/* flag mapping
    flag 0 (0x1L): statisticsModel.checkOverwork
    flag 1 (0x2L): statisticsModel.checkPrepayment
    flag 2 (0x4L): model.DeductionSalary
    flag 3 (0x8L): statisticsModel.GraphsMap
    flag 4 (0x10L): model.AdditionalPos
    flag 5 (0x20L): model.TaxSalaryGet
    flag 6 (0x40L): model.BonusSalaryGet
    flag 7 (0x80L): model.DeductionNames
    flag 8 (0x100L): model.AdditionalList
    flag 9 (0x200L): model.PrepaySalary
    flag 10 (0x400L): statisticsModel.BonusTypeVal
    flag 11 (0x800L): model.DeductionSalary.get()
    flag 12 (0x1000L): model.DeductionList
    flag 13 (0x2000L): statisticsModel.CheckNightDopl
    flag 14 (0x4000L): statisticsModel.rate
    flag 15 (0x8000L): statisticsModel.CheckNightPrem
    flag 16 (0x10000L): model.PaymentSalary
    flag 17 (0x20000L): statisticsModel.CurrencyUtil
    flag 18 (0x40000L): model.PrepaySalary.get()
    flag 19 (0x80000L): model.DeductionPos
    flag 20 (0x100000L): model.BonusSalary
    flag 21 (0x200000L): model.PaymentSalary.get()
    flag 22 (0x400000L): statisticsModel.CheckNormOfTime
    flag 23 (0x800000L): statisticsModel.TaxTypeVal
    flag 24 (0x1000000L): statisticsModel.CheckTax
    flag 25 (0x2000000L): statisticsModel.CheckCalcOvertime
    flag 26 (0x4000000L): model.SalariesVal
    flag 27 (0x8000000L): model.TaxSalary
    flag 28 (0x10000000L): model.CheckHourMove
    flag 29 (0x20000000L): statisticsModel.CheckBonus
    flag 30 (0x40000000L): model.SalariesVal.0
    flag 31 (0x80000000L): statisticsModel.CheckBonusPrevious
    flag 32 (0x100000000L): statisticsModel.CheckOverworkPrem
    flag 33 (0x200000000L): model.AdditionalNames
    flag 34 (0x400000000L): statisticsModel.CheckEveningPrem
    flag 35 (0x800000000L): model
    flag 36 (0x1000000000L): statisticsModel
    flag 37 (0x2000000000L): model.SalariesVal.0.value
    flag 38 (0x4000000000L): invalidate all
flag mapping end*/
