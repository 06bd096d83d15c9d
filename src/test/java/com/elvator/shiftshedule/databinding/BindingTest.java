/*
 * Inflates each generated binding by reflection and checks its class, its tag on the root and its
 * public fields. It then drives the rest-pay dialog binding and the salary settings screen to
 * check one-way, observable and two-way binding. All inflation goes through one inflater wrapped
 * in AppTheme, built fresh for each test in setUp.
 */
package com.elvator.shiftshedule.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.threeten.bp.LocalDate;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** The generated bindings on their plain layouts, the mapper and the stand-in runtime. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /**
     * Simple names; each gets the databinding package and a Binding suffix before lookup, so a
     * name here must match a generated class with a static inflate(LayoutInflater).
     */
    private static final String[] BINDINGS = {
            "ActivitySchedule", "AlarmLine", "AlarmSettings", "BackupItemView", "BreakLine", "CheckBox",
            "CompareDayLayout", "CompareTemp", "DayLayout", "DayTwoGraphLayout", "DialogCompare", "DialogDay",
            "DialogDays", "DialogHours", "DialogPayment", "DialogRest", "DialogRestSalary", "DialogShift",
            "FolderItemView", "FragmentBackupSettings", "FragmentCompareMany", "FragmentDefineAlarm",
            "FragmentExportMain", "FragmentExportOverview", "FragmentGraph", "FragmentMediaAlarm",
            "FragmentStatisticsMain", "FragmentStatisticsSalary", "FragmentTwoGraph", "MediaListItemLayout",
            "PaymentLine", "PerShiftLine", "RadioBtn", "SalarySettingsAddPayment", "SalarySettingsCheckInfo",
            "SalarySettingsNightEveningBonus", "SalarySettingsNormOfTime", "SalarySettingsOverwork",
            "SalarySettingsPaymentConst", "SalarySettingsPaymentWithDate", "ShiftLine", "StatisticLayout",
            "StatisticLine", "TwoShiftLayout", "WeekdayLayout"};

    private Application app;
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The theme wrapper lets layouts that read theme attributes resolve them during inflation.
        inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
    }

    /** Each binding inflates its own layout with every view and include filled. */
    @Test
    public void everyBindingInflatesItsOwnLayout() throws Exception {
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.elvator.shiftshedule.databinding." + name + "Binding");
            // invoke takes null because inflate is static; a missing class or method fails the
            // whole loop at that name.
            ViewDataBinding binding = (ViewDataBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertEquals(type.getName() + "Impl", binding.getClass().getName());
            // The binding is found again from its root view, so the root carries the binding that
            // inflated it.
            assertEquals(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // getFields returns only public fields; every non-static one, such as a view or an
            // included binding, must be set after inflation.
            for (Field field : type.getFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    /**
     * Builds a day carrying a rest with a payment of 150000, the input both dialog tests set on
     * the model.
     */
    private Day restDay() {
        Day day = new Day(LocalDate.of(2024, 3, 5), true);
        Rest rest = new Rest(1, LocalDate.of(2024, 3, 4), LocalDate.of(2024, 3, 10), 1);
        rest.setPayment(150000);
        day.setRest(rest);
        return day;
    }

    /** The rest-pay dialog shows its model's values, and a later change of a model field reaches the view. */
    @Test
    public void boundViewsShowTheModelAndFollowItsFields() {
        RestSalaryDialogViewModel model = new RestSalaryDialogViewModel();
        model.setDay(restDay());
        DialogRestSalaryBinding binding = DialogRestSalaryBinding.inflate(inflater);
        binding.setModel(model);
        // executePendingBindings applies the bound values now instead of on the next frame, so the
        // asserts below see them.
        binding.executePendingBindings();

        assertEquals(model.getDateText().get(), binding.dateLabel.getText().toString());
        assertEquals(model.getSalaryText().get(), binding.salaryEdit.getText().toString());
        assertEquals(app.getString(R.string.rest), binding.restTypeLabel.getText().toString());

        model.getNoteText().set("night shift swap");
        // Setting the observable field only marks the binding dirty; this second call applies it.
        binding.executePendingBindings();
        assertEquals("night shift swap", binding.notesEdit.getText().toString());
    }

    /** Text typed into a two-way field is written back to the model's field. */
    @Test
    public void editedTextIsWrittenBackToTheModel() {
        RestSalaryDialogViewModel model = new RestSalaryDialogViewModel();
        model.setDay(restDay());
        DialogRestSalaryBinding binding = DialogRestSalaryBinding.inflate(inflater);
        binding.setModel(model);
        binding.executePendingBindings();

        // No executePendingBindings is needed here: the two-way listeners write to the model as
        // the text changes.
        binding.salaryEdit.setText("2500.50");
        binding.notesEdit.setText("paid in April");
        assertEquals("2500.50", model.getSalaryText().get());
        assertEquals("paid in April", model.getNoteText().get());
    }

    /** On the salary settings screen, a switch inside an included layout writes back through the parent binding. */
    @Test
    public void switchInIncludedLayoutWritesBackToTheScreenModel() {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        StatisticsViewModel statistics = new ViewModelProvider(activity).get(StatisticsViewModel.class);
        // The looper is idled after the request so that the fragment's views exist before the
        // search.
        statistics.openStatisticsSalaryFragment();
        ShadowLooper.idleMainLooper();

        SalarySettingsCheckInfoBinding normOfTime =
                findCheckInfo(activity.getWindow().getDecorView(), activity.getString(R.string.set_norm_of_time));
        assertNotNull(normOfTime);
        // Flipping from the current value keeps the check valid whatever the default is.
        boolean before = statistics.getCheckNormOfTime().get();
        normOfTime.switchCheck.setChecked(!before);
        assertEquals(!before, statistics.getCheckNormOfTime().get());
    }

    private SalarySettingsCheckInfoBinding findCheckInfo(View view, String title) {
        // getBinding returns a binding only for a bound layout's root view and null for other
        // views.
        ViewDataBinding bound = DataBindingUtil.getBinding(view);
        if (bound instanceof SalarySettingsCheckInfoBinding
                && title.equals(((SalarySettingsCheckInfoBinding) bound).label.getText().toString())) {
            return (SalarySettingsCheckInfoBinding) bound;
        }
        // Depth first; the first matching binding is returned, or null when none matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SalarySettingsCheckInfoBinding found = findCheckInfo(((ViewGroup) view).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }
}
