/*
 * Shows the statistics settings screen, stored in the "PREF" shared preferences file, and keeps a
 * master "hide statistics" checkbox consistent with eleven "show" checkboxes. Checking the master
 * box clears all eleven, and clearing it turns six of them back on. Any user change to one of the
 * eleven clears the master box. Calls to setChecked from code do not fire change listeners, so
 * these listeners never trigger each other in a loop.
 */
package com.elvator.shiftshedule;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;

public class Fragment3 extends PreferenceFragment {
    /**
     * Makes any user change to pref, on or off, clear prefHide; returning true lets the new value
     * of pref be saved.
     */
    private void checkListener(CheckBoxPreference pref, final CheckBoxPreference prefHide){
        pref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                prefHide.setChecked(false);
                return true;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before addPreferencesFromResource so the checkboxes load from and save to the
        // same "PREF" file that MainActivity reads.
        getPreferenceManager().setSharedPreferencesName("PREF");
        addPreferencesFromResource(R.xml.statistics_settings);

        // Keys must match statistics_settings; a missing key gives null here and a
        // NullPointerException when its listener is set below.
        final CheckBoxPreference show_night_hour= (CheckBoxPreference) findPreference("pref_show_night_hour");
        final CheckBoxPreference show_evening_hour= (CheckBoxPreference) findPreference("pref_show_evening_hour");
        final CheckBoxPreference show_day_count= (CheckBoxPreference) findPreference("pref_show_day_count");
        final CheckBoxPreference show_work_day_count= (CheckBoxPreference) findPreference("pref_show_work_day_count");
        final CheckBoxPreference show_work_shift_count= (CheckBoxPreference) findPreference("pref_show_work_shift_count");
        final CheckBoxPreference show_free_day_count= (CheckBoxPreference) findPreference("pref_show_free_day_count");
        final CheckBoxPreference show_work_hour= (CheckBoxPreference) findPreference("pref_show_work_hour");
        final CheckBoxPreference show_time_norm= (CheckBoxPreference) findPreference("pref_show_time_norm");
        final CheckBoxPreference show_prepay= (CheckBoxPreference) findPreference("pref_show_prepay");
        final CheckBoxPreference show_salary= (CheckBoxPreference) findPreference("pref_show_salary");
        final CheckBoxPreference show_salary_tax= (CheckBoxPreference) findPreference("pref_show_salary_tax");
        final CheckBoxPreference hide_statistics = (CheckBoxPreference) findPreference("pref_hide_statistics");

        hide_statistics.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object isChecked) {
                // A CheckBoxPreference passes its new value as a Boolean.
                if((boolean)isChecked){
                    show_night_hour.setChecked(false);
                    show_evening_hour.setChecked(false);
                    show_day_count.setChecked(false);
                    show_work_day_count.setChecked(false);
                    show_work_shift_count.setChecked(false);
                    show_free_day_count.setChecked(false);
                    show_work_hour.setChecked(false);
                    show_time_norm.setChecked(false);
                    show_prepay.setChecked(false);
                    show_salary.setChecked(false);
                    show_salary_tax.setChecked(false);
                }else{
                    // Only six are restored; night hours, evening hours, work shift count, time
                    // norm and prepay stay cleared.
                    show_day_count.setChecked(true);
                    show_work_day_count.setChecked(true);
                    show_free_day_count.setChecked(true);
                    show_work_hour.setChecked(true);
                    show_salary.setChecked(true);
                    show_salary_tax.setChecked(true);
                }
                return true;
            }
        });

        // Hooks every one of the eleven boxes to clear the master box.
        checkListener(show_night_hour, hide_statistics);
        checkListener(show_evening_hour, hide_statistics);
        checkListener(show_day_count, hide_statistics);
        checkListener(show_work_day_count, hide_statistics);
        checkListener(show_work_shift_count, hide_statistics);
        checkListener(show_free_day_count, hide_statistics);
        checkListener(show_work_hour, hide_statistics);
        checkListener(show_time_norm, hide_statistics);
        checkListener(show_salary, hide_statistics);
        checkListener(show_prepay, hide_statistics);
        checkListener(show_salary_tax, hide_statistics);
    }
}
