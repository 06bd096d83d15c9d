/*
 * Exercises the settings activity's preference screens under Robolectric by clicking preferences,
 * driving their dialogs and reading the results from the SharedPreferences file PREF. Each test
 * starts from a SettingsActivity built in setUp. shown() idles the main looper so fragment
 * transactions commit before settings_container is read, and root() assumes the root preference
 * screen is there. Dialogs are found by tag, and the last test goes on to MainActivity to see a
 * stored colour used by the calendar.
 */
package com.elvator.shiftshedule.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.persistence.ScheduleDatabase;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The settings screens: theme, colour, calendar basics, privacy, statistics and widget screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Kept so mainColour can recreate the activity and take the new instance from it.
     */
    private ActivityController<SettingsActivity> controller;
    private SettingsActivity activity;
    private SharedPreferences pref;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        activity = controller.get();
        // Mode 0 is Context.MODE_PRIVATE; the asserts read the same file the preferences write to.
        pref = activity.getSharedPreferences("PREF", 0);
    }

    private Fragment shown() {
        // Idling first lets a pending screen change or Back commit; without it the previous
        // fragment would still be found.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.settings_container);
    }

    private PreferenceFragmentCompat root() {
        // Only valid while a PreferenceFragmentCompat fills the container; any other fragment
        // there fails the cast.
        return (PreferenceFragmentCompat) shown();
    }

    /** The database is a static singleton: each test's app gets its own file. */
    @After
    public void closeDatabase() {
        ScheduleDatabase.destroyInstance();
    }

    @Test
    public void darkTheme() {
        // The switch starts off, so one click stores true and the night mode is set through the
        // static AppCompatDelegate default.
        root().findPreference("pref_dark_theme").performClick();
        assertTrue(pref.getBoolean("pref_dark_theme", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    /** The colour list stores the picked row and the screen comes back in that theme. */
    @Test
    public void mainColour() {
        assertEquals("Material", root().findPreference("pref_main_color").getSummary());
        root().findPreference("pref_main_color").performClick();
        ShadowLooper.idleMainLooper();
        ColorListDialogFragment dialog = (ColorListDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ColorListDialogFragment");
        // The list is measured and laid out by hand, because Robolectric creates no view holders
        // to click until layout has run.
        RecyclerView list = dialog.getDialog().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 500, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();
        // The default of 1 makes the assertion fail if the click stored nothing.
        assertEquals(0, pref.getInt("pref_main_color_pos", 1));
        // recreate returns a new activity; the field is reassigned, so root() reads the recreated
        // screen.
        activity = controller.recreate().get();
        assertEquals("Original", root().findPreference("pref_main_color").getSummary());
    }

    /** First day of the week and of the pay period, previous days: kept in PREF, which the calendar reads. */
    @Test
    public void calendarBasics() {
        ListPreference week = root().findPreference("pref_first_day_week");
        // setValue persists straight to PREF without a dialog; the week value 7 is shown as
        // Sunday.
        week.setValue("7");
        ListPreference month = root().findPreference("pref_first_day_month");
        month.setValue("15");
        // Previous days starts unticked, so this click stores true.
        root().findPreference("pref_show_previous_days").performClick();
        assertEquals("7", pref.getString("pref_first_day_week", "1"));
        assertEquals("Sunday", week.getSummary());
        assertEquals("15", pref.getString("pref_first_day_month", "1"));
        assertTrue(pref.getBoolean("pref_show_previous_days", false));
    }

    @Test
    public void privacyText() {
        root().findPreference("pref_privacy").performClick();
        ShadowLooper.idleMainLooper();
        MessageDialogFragment dialog = (MessageDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MessageDialogFragment");
        // The dialog's message field must hold exactly the privacy resource text.
        assertEquals(activity.getString(R.string.privacy_text), dialog.message);
    }

    /** Statistics and widget screens open from the root, keep their choices in PREF, and Back returns. */
    @Test
    public void statisticsAndWidgetScreens() {
        root().findPreference("pref_statistics_settings").performClick();
        PreferenceFragmentCompat statistics = (PreferenceFragmentCompat) shown();
        assertTrue(statistics instanceof StatisticSettingsFragment);
        statistics.findPreference("pref_show_night_hour").performClick();
        assertTrue(pref.getBoolean("pref_show_night_hour", false));
        // Back pops the sub-screen off the back stack, and the root returns in the same container.
        activity.onBackPressed();
        assertTrue(shown() instanceof SettingsFragment);

        root().findPreference("pref_widgets_settings").performClick();
        PreferenceFragmentCompat widgets = (PreferenceFragmentCompat) shown();
        assertTrue(widgets instanceof WidgetsSettingsFragment);
        widgets.findPreference("pref_widget_shift_name").performClick();
        // This option defaults to on, so one click stores false; the default of true in getBoolean
        // makes a missed write fail.
        assertFalse(pref.getBoolean("pref_widget_shift_name", true));
        activity.onBackPressed();
        assertTrue(shown() instanceof SettingsFragment);
        // With no sub-screen left on the back stack, Back finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /** The days' text colour picked in the settings is kept as an int, and the calendar writes the days in it. */
    @Test
    public void fontColourReachesTheCalendar() throws Exception {
        root().findPreference("pref_font_color").performClick();
        DialogFragment colour = ListsTest.dialog(activity.getSupportFragmentManager(), "ColorPreferenceFragment");
        // from the default black: full saturation and brightness (the square's top right), then hue 180
        ListsTest.tap(colour.getDialog().findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri), 240, 240, 240, 0);
        ListsTest.pickCyan(colour);
        ListsTest.press(colour, DialogInterface.BUTTON_POSITIVE);
        int picked = pref.getInt("pref_font_color", 0);
        // 0xFF00FFFF is opaque cyan as an Android ARGB int, and the calendar labels are compared
        // with this value.
        assertEquals(0xFF00FFFF, picked);

        // MainActivity is built in the same application, so it reads the PREF value written above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GraphFragment calendar = (GraphFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ListsTest.await(() -> calendar.binding.recycle.getChildCount() > 0);
        boolean written = false;
        // Only the day views laid out at this moment are checked; one matching label is enough,
        // hence the or-assignment.
        for (int i = 0; i < calendar.binding.recycle.getChildCount(); i++) {
            TextView label = calendar.binding.recycle.getChildAt(i).findViewById(R.id.day_label);
            written |= label.getCurrentTextColor() == picked;
        }
        assertTrue("the days are written in the picked colour", written);
    }
}
