package com.elvator.shiftshedule.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.CheckBox;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;

/** Statistics: the period's lines and salary on screen, the salary rules, the salary settings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** Graph 1 works shift 1 (8 h) every day from the first of this month; 100.00 an hour. */
    static Preferences workEveryDay() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences sp = new Preferences(app);
        sp.setInt("pref_graph_choose", 1);
        sp.setInt("pref_rate1", 0);
        sp.setLong("pref_sum_per_hour1", 10000);
        new ScheduleRepository(app).insertSchedule(new Schedule(1, LocalDate.now().withDayOfMonth(1), 1),
                Arrays.asList(new ShiftLine(1, 1, "08:00", "08:00", "16:00", ""))).blockingAwait();
        return sp;
    }

    private static StatisticsMainFragment mainFragment(StatisticsActivity activity) {
        return (StatisticsMainFragment) activity.getSupportFragmentManager().findFragmentById(com.elvator.shiftshedule.R.id.main_layout_container);
    }

    @Test
    public void monthStatisticsAndSalaryOnScreen() throws Exception {
        workEveryDay();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        int days = LocalDate.now().lengthOfMonth();
        await(() -> mainFragment(activity).statisticsViewModel.getTotalLine().getCount() == days);
        StatisticsMainViewModel model = mainFragment(activity).statisticsViewModel;
        assertEquals(days * 8 * 60, model.getTotalLine().getMinute());
        assertEquals(days * 8 * 10000L, model.getTotalLine().getSum());
        assertTrue(mainFragment(activity).binding.shiftCont.getChildCount() > 0);

        // Unticking the line takes its shifts out of the totals, and the choice is kept.
        StatisticsLine line = null;
        for (int i = 0; i < mainFragment(activity).binding.shiftCont.getChildCount(); i++) {
            StatisticsLine l = (StatisticsLine) ((com.elvator.shiftshedule.databinding.StatisticLineBinding)
                    androidx.databinding.DataBindingUtil.getBinding(mainFragment(activity).binding.shiftCont.getChildAt(i))).getInfo();
            if (l.getShift().getIdShift() == 1) line = l;
        }
        model.updateTotal(false, line);
        assertEquals(0, model.getTotalLine().getCount());
        assertEquals(false, new Preferences(activity.getApplication()).getBoolean("pref_statis_total1", true));
    }

    /** Bonus on the base, after-bonus percent, tax on the reduced base, compounding deductions, prepayment. */
    @Test
    public void salaryRules() throws Exception {
        Preferences sp = workEveryDay();
        sp.setBoolean("pref_cons_premium1", true);
        sp.setInt("pref_premium_unit1", 0);
        sp.setLong("pref_premium1", 1000);      // 10 %
        sp.setBoolean("pref_cons_tax1", true);
        sp.setInt("pref_tax_unit1", 0);
        sp.setLong("pref_tax1", 1300);          // 13 %
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        await(() -> mainFragment(activity).statisticsViewModel.getTotalLine().getCount() > 0);
        StatisticsMainViewModel model = mainFragment(activity).statisticsViewModel;

        Shift shift = new Shift(1, "Day", "D", 0, 1);
        StatisticsLine line = new StatisticsLine(shift, true);
        line.addCount(1);
        line.addSum(100000);                    // 1000.00
        // a 20 % payment counted in the bonus base (calc type 1), 10.00 after the bonus (3, fixed)
        model.setAdditPayments(Arrays.asList(new Payment(1, 0, "extra", 0, 2000, 1)));
        model.setAdditAfterBonusPayments(Arrays.asList(new Payment(1, 0, "late", 1, 1000, 3)));
        // 100.00 off the tax base (calc type 1), then 10 % of what is left after tax
        model.setDeductPayments(Arrays.asList(new Payment(1, 1, "base", 1, 10000, 1), new Payment(1, 1, "union", 0, 1000, 0)));
        await(() -> true);
        model.calcTotalLine(Arrays.asList(line));

        List<Payment> addit = model.getAdditData().getValue();
        // 1000 + 200 = 1200; bonus 10 % of (1000 + 200) = 120 -> 1320; +10 -> 1330
        assertEquals(120000, addit.get(0).getTotalSum());
        assertEquals(12000, addit.get(1).getValue());
        assertEquals(133000, addit.get(2).getTotalSum());
        List<Payment> deduct = model.getDeductData().getValue();
        // tax base 1330 - 100 = 1230, tax 13 % = 159.90 -> 1170.10; union 10 % = 117.01 -> 1053.09
        assertEquals(133000, deduct.get(0).getTotalSum());
        assertEquals(15990, deduct.get(1).getValue());
        assertEquals(11701, deduct.get(2).getValue());
        assertEquals(105309, deduct.get(2).getTotalSum());
    }

    /** Salary settings: an hourly rate is kept in hundredths; a payment made in its dialog is stored. */
    @Test
    public void salarySettingsAndPayment() throws Exception {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.viewModel.openStatisticsSalaryFragment();
        ShadowLooper.idleMainLooper();
        StatisticsSalaryFragment fragment = (StatisticsSalaryFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.elvator.shiftshedule.R.id.main_layout_container);
        StatisticsSalaryViewModel model = fragment.salaryViewModel;

        model.onSumValClick(new com.elvator.shiftshedule.models.Salary(0, 1, -1, 0));
        model.setSalaryInfo("12.345");
        assertEquals(1235, new Preferences(activity.getApplication()).getLong("pref_sum_per_hour1", 0));

        model.onPaymentClick(null, 0);
        ShadowLooper.idleMainLooper();
        PaymentDialogFragment dialog = (PaymentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payment_dialog");
        dialog.binding.valueEdit.setText("15");
        dialog.binding.addBonusOrTax.setChecked(true);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> model.getAdditionalList().size() == 1);
        Payment payment = model.getAdditionalList().get(0);
        assertEquals(1500, payment.getValue());
        assertEquals(1, payment.getCalcType());
    }
}
