/*
 * Checks the statistics screen end to end: shift counts, worked minutes, and the payment and
 * deduction rows of the main fragment, plus the salary settings screen and its dialogs. Tests seed
 * graph 1 through Preferences and ScheduleRepository, build StatisticsActivity, then poll the view
 * models or the row bindings with await, since loading runs on background threads and reaches the
 * screen through the main looper. Money is kept in hundredths throughout: 100.00 is 10000, and
 * 250.5 is 25050.
 */
package com.elvator.shiftshedule.ui.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;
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

/** Statistics: the period's lines and salary on screen, the salary rules, the salary settings. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    /**
     * Polls the condition and idles the main looper each round, so posted results reach the views,
     * then sleeps 20 ms so background threads can run. It fails after 10 seconds. A condition that
     * is already true returns at once, without idling.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
        }
    }

    /** The database outlives a test, so graph 1 starts empty. */
    @org.junit.Before
    public void clearGraph() {
        // Blocks until the clearing completes, so no test sees a schedule left by another.
        new ScheduleRepository(RuntimeEnvironment.getApplication()).clearGraphData(1, false)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
    }

    /** Graph 1 works shift 1 (8 h) every day from the first of this month; 100.00 an hour. */
    static Preferences workEveryDay() {
        Application app = RuntimeEnvironment.getApplication();
        Preferences sp = new Preferences(app);
        // Graph 1 becomes the chosen graph, so the statistics screen opens on it with the rate and
        // hourly sum set below.
        sp.setInt("pref_graph_choose", 1);
        sp.setInt("pref_rate1", 0);
        sp.setLong("pref_sum_per_hour1", 10000);
        // One schedule from the first of the current month with a one-line cycle, shift 1 for one
        // day, so every day of the month is a working day.
        new ScheduleRepository(app).insertSchedule(new Schedule(1, LocalDate.now().withDayOfMonth(1), 1),
                Arrays.asList(new ShiftLine(1, 1, "8,00", "08:00", "16:00", ""))).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        return sp;
    }

    private static StatisticsMainFragment mainFragment(StatisticsActivity activity) {
        // The main fragment fills main_layout_container until the salary screen replaces it.
        return (StatisticsMainFragment) activity.getSupportFragmentManager().findFragmentById(com.elvator.shiftshedule.R.id.main_layout_container);
    }

    @Test
    public void monthStatisticsAndSalaryOnScreen() throws Exception {
        workEveryDay();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        int days = LocalDate.now().lengthOfMonth();
        // Waiting on the day count means the whole month is totalled. A 30-day month gives 30
        // shifts, 14400 minutes and 2400000 hundredths.
        await(() -> mainFragment(activity).statisticsViewModel.getTotalLine().getCount() == days);
        StatisticsMainViewModel model = mainFragment(activity).statisticsViewModel;
        assertEquals(days * 8 * 60, model.getTotalLine().getMinute());
        assertEquals(days * 8 * 10000L, model.getTotalLine().getSum());
        assertTrue(mainFragment(activity).binding.shiftCont.getChildCount() > 0);

        // Unticking the line takes its shifts out of the totals, and the choice is kept.
        StatisticsLine line = null;
        // Finds the statistics row for shift 1 among the bound rows; if none matches, line stays
        // null.
        for (int i = 0; i < mainFragment(activity).binding.shiftCont.getChildCount(); i++) {
            StatisticsLine l = (StatisticsLine) ((com.elvator.shiftshedule.databinding.StatisticLineBinding)
                    androidx.databinding.DataBindingUtil.getBinding(mainFragment(activity).binding.shiftCont.getChildAt(i))).getInfo();
            if (l.getShift().getIdShift() == 1) line = l;
        }
        // The preference check below defaults to true, so it fails unless the untick was stored.
        model.updateTotal(false, line);
        assertEquals(0, model.getTotalLine().getCount());
        assertEquals(false, new Preferences(activity.getApplication()).getBoolean("pref_statis_total1", true));
    }

    /** Payments, bonus on its base, a fixed sum after the bonus, tax on the reduced base, compounding deductions. */
    @Test
    public void salaryRules() throws Exception {
        Preferences sp = workEveryDay();
        sp.setBoolean("pref_cons_premium1", true);
        sp.setLong("pref_premium1", 1000);      // bonus 10 %
        sp.setBoolean("pref_cons_tax1", true);
        sp.setLong("pref_tax1", 1300);          // tax 13 %
        ScheduleRepository repo = new ScheduleRepository(RuntimeEnvironment.getApplication());
        for (Payment payment : Arrays.asList(
                new Payment(1, 0, "extra", 0, 2000, 1),     // 20 % of the shifts, counted in the bonus base
                new Payment(1, 0, "late", 1, 1000, 3),      // 10.00 after the bonus
                new Payment(1, 1, "base", 1, 10000, 1),     // 100.00 off the tax base
                new Payment(1, 1, "union", 0, 1000, 0)))    // 10 % of what is left after tax
            repo.paymentDao().insert(payment).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        await(() -> rows(mainFragment(activity).binding.deductCont).size() == 3);

        // Shift pay in hundredths; a 30-day month gives 30 × 8 × 10000 = 2400000.
        long shifts = LocalDate.now().lengthOfMonth() * 8 * 10000L;
        List<Payment> addit = rows(mainFragment(activity).binding.additCont);
        // Row 0 is the bonus base, shifts plus the 20 % payment: 2880000 in the 30-day example.
        // Multiplying before dividing keeps the long arithmetic exact.
        assertEquals(shifts * 12 / 10, addit.get(0).getTotalSum());
        // The bonus row is 10 % of that base, 288000.
        assertEquals(shifts * 12 / 100, addit.get(1).getValue());
        // Total accrued is shifts × 1.2 × 1.1 plus the fixed 1000, which is 3169000 in the
        // example.
        long total = shifts * 132 / 100 + 1000;
        assertEquals(total, addit.get(2).getTotalSum());
        List<Payment> deduct = rows(mainFragment(activity).binding.deductCont);
        assertEquals(total, deduct.get(0).getTotalSum());
        // Tax is 13 % of the total less the 10000 taken off its base, truncated: (3169000 - 10000)
        // × 0.13 = 410670.
        long tax = (long) ((total - 10000) * 1300 / 10000d);
        assertEquals(tax, deduct.get(1).getValue());
        // The union deduction compounds on the after-tax sum: (3169000 - 410670) × 0.10 = 275833.
        // That leaves 2482497 as the last deduction row's total.
        long union = (long) ((total - tax) * 1000 / 10000d);
        assertEquals(total - tax - union, deduct.get(2).getTotalSum());
    }

    /** A one-off payment: the amount paid in the chosen month, entered in its own dialog. */
    @Test
    public void oneOffPayment() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new Preferences(app).setBoolean("pref_cons_premium1", true);
        StatisticsSalaryFragment fragment = salaryFragment();
        // The payment salary entry loads in the background; clicking it opens the one-off dialog,
        // not the payment one.
        await(() -> fragment.salaryViewModel.getPaymentSalary().get() != null);
        fragment.salaryViewModel.onSumValClick(fragment.salaryViewModel.getPaymentSalary().get());
        ShadowLooper.idleMainLooper();
        OneShotPaymentDialogFragment dialog = (OneShotPaymentDialogFragment)
                fragment.getParentFragmentManager().findFragmentByTag("one_shot_payment_dialog");
        // 250.5 is to be stored as 25050 hundredths.
        dialog.sumEdit.setText("250.5");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String month = org.threeten.bp.YearMonth.now().toString();
        // The query completes empty until the row exists, and blockingGet(false) then yields
        // false, so await keeps polling. month is the current YearMonth's ISO text.
        await(() -> new ScheduleRepository(app).salaryDao().getSalaryByDate(1, 6, month)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(salary -> salary.getValue() == 25050).blockingGet(false));
    }

    /** The payments shown as rows on the screen. */
    private static List<Payment> rows(android.widget.LinearLayout cont) {
        // Reads each row's Payment from its binding in on-screen order, which the salary
        // assertions index into.
        List<Payment> payments = new java.util.ArrayList<>();
        for (int i = 0; i < cont.getChildCount(); i++)
            payments.add(((com.elvator.shiftshedule.databinding.PaymentLineBinding)
                    androidx.databinding.DataBindingUtil.getBinding(cont.getChildAt(i))).getPayment());
        return payments;
    }

    /** Opens the salary settings from the statistics screen. */
    private static StatisticsSalaryFragment salaryFragment() {
        // Idling after setup and after the open call lets the fragment replacement commit before
        // the container is read.
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        activity.viewModel.openStatisticsSalaryFragment();
        ShadowLooper.idleMainLooper();
        return (StatisticsSalaryFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.elvator.shiftshedule.R.id.main_layout_container);
    }

    /** Salary settings: an hourly rate is kept in hundredths; a payment made in its dialog is stored. */
    @Test
    public void salarySettingsAndPayment() throws Exception {
        StatisticsSalaryFragment fragment = salaryFragment();
        StatisticsSalaryViewModel model = fragment.salaryViewModel;
        StatisticsActivity activity = (StatisticsActivity) fragment.requireActivity();

        // The salary item is passed to onSumValClick first; the text given to setSalaryInfo is
        // then expected in pref_sum_per_hour1.
        model.onSumValClick(new com.elvator.shiftshedule.models.Salary(0, 1, -1, 0));
        model.setSalaryInfo("12.345");
        // 12.345 is kept as 1235 hundredths, so the third decimal rounds the second up.
        assertEquals(1235, new Preferences(activity.getApplication()).getLong("pref_sum_per_hour1", 0));

        addPayment(activity, model);
        // 15 %, in the bonus base (calc type 1), stored and listed again
        await(() -> {
            // The new payment is listed with value 1500, which is 15 % in hundredths, calc type 1
            // from the ticked box, and type 0.
            for (Payment p : model.getAdditionalList())
                if (p.getValue() == 1500 && p.getCalcType() == 1 && p.getType() == 0) return true;
            return false;
        });
    }
    /** Salary settings changed, then Back: the statistics screen shows the new payment at once. */
    @Test
    public void salaryFollowsChangedSettingsOnBack() throws Exception {
        workEveryDay();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        // Rows on the main fragment show its first load is done before the salary screen replaces
        // it.
        await(() -> mainFragment(activity).binding.shiftCont.getChildCount() > 0);
        mainFragment(activity).statisticsViewModel.onClickSalarySettings();
        ShadowLooper.idleMainLooper();
        StatisticsSalaryViewModel model = ((StatisticsSalaryFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.elvator.shiftshedule.R.id.main_layout_container)).salaryViewModel;
        addPayment(activity, model);
        await(() -> model.getAdditionalList().size() == 1);

        // Back returns to the main fragment, which has to recompute with the payment added on the
        // salary screen.
        activity.onBackPressed();
        await(() -> rows(mainFragment(activity).binding.additCont).size() == 1);
        // The payment's value is 15 % of the shift pay: 360000 for a 30-day month.
        assertEquals(LocalDate.now().lengthOfMonth() * 8 * 10000L * 15 / 100,
                rows(mainFragment(activity).binding.additCont).get(0).getValue());
    }

    /** Makes a 15 % payment, in the bonus base, in the payment dialog the salary settings open. */
    private static void addPayment(StatisticsActivity activity, StatisticsSalaryViewModel model) {
        // Opens the dialog tagged payment_dialog, which is filled through its binding with value
        // 15 and addBonusOrTax ticked, then confirmed with OK.
        model.onPaymentClick(null, 0);
        ShadowLooper.idleMainLooper();
        PaymentDialogFragment dialog = (PaymentDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("payment_dialog");
        dialog.binding.valueEdit.setText("15");
        dialog.binding.addBonusOrTax.setChecked(true);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Picks a date in the picker that a period field opens. */
    private static void pick(StatisticsActivity activity, android.view.View field, LocalDate date) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("date_picker")).getDialog();
        // DatePicker months are zero-based, hence getMonthValue() - 1; OK then hands the date to
        // the period field.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A custom period of 1-31 Dec on the cycle Day x2, Night, Day off x2 counts each day once. */
    @Test
    public void customPeriodOfAMonthCountsEachDayOnce() throws Exception {
        new Preferences(RuntimeEnvironment.getApplication()).setInt("pref_period_type", 2);
        ScheduleRepository repo = new ScheduleRepository(RuntimeEnvironment.getApplication());
        // A five-day cycle from 1 December: two day shifts (shift 1), one night shift (shift 2,
        // 22:00 to 06:00), then two days off.
        repo.insertSchedule(new Schedule(1, LocalDate.of(2025, 12, 1), 3), Arrays.asList(new ShiftLine(1, 2, "8,00", "08:00", "16:00", ""),
                new ShiftLine(2, 1, "8,00", "22:00", "06:00", ""), new ShiftLine(0, 2, "", "", "", "")))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        // days off from January on, so no other period shows December's totals
        repo.insertSchedule(new Schedule(1, LocalDate.of(2026, 1, 1), 1), Arrays.asList(new ShiftLine(0, 1, "", "", "", "")))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        StatisticsMainFragment fragment = mainFragment(activity);
        pick(activity, fragment.binding.endEdit, LocalDate.of(2025, 12, 31));
        pick(activity, fragment.binding.startEdit, LocalDate.of(2025, 12, 1));
        // 13 day and 6 night shifts of 8 h
        await(() -> fragment.statisticsViewModel.getTotalLine().getMinute() == 19 * 8 * 60);
        // 31 days are six full five-day cycles plus 31 December, the cycle's first day. That gives
        // 6 × 2 + 1 = 13 day shifts, 6 nights and 19 × 480 minutes.
        int days = 0;
        for (int i = 0; i < fragment.binding.shiftCont.getChildCount(); i++) {
            StatisticsLine line = ((com.elvator.shiftshedule.databinding.StatisticLineBinding)
                    androidx.databinding.DataBindingUtil.getBinding(fragment.binding.shiftCont.getChildAt(i))).getInfo();
            // Keeps the count from the row for shift 1.
            if (line.getShift().getIdShift() == 1) days = line.getCount();
        }
        assertEquals(13, days);
    }

    /** A custom period saved from the 31st steps forward into February: it starts on February's last day. */
    @Test
    public void customPeriodFromThe31stStepsIntoAShortMonth() throws Exception {
        new Preferences(RuntimeEnvironment.getApplication()).setInt("pref_period_type", 2);
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        StatisticsMainFragment fragment = mainFragment(activity);
        // The period runs from 31 January to 27 February, and Next moves it on by one month.
        pick(activity, fragment.binding.endEdit, LocalDate.of(2026, 2, 27));
        pick(activity, fragment.binding.startEdit, LocalDate.of(2026, 1, 31));
        fragment.binding.btnNext.performClick();
        // The start clamps to 28 February, since 2026 has no 29 February, and the end moves to 27
        // March.
        await(() -> "28.02.2026 - 27.03.2026".equals(fragment.statisticsViewModel.getDateText()));
    }
}
