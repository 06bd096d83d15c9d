/*
 * Builds and runs the main settings screen, backed by the shared "PREF" preferences file. It adds
 * one editable row per graph id in "pref_graph_id_list" and one custom row per shift up to
 * "pref_shift_count", and it wires checkbox and list preferences to save their values and refresh
 * the home-screen widgets. Deleting a graph or shift happens through a long-press. onCreateView
 * forwards list long-clicks to any row that implements View.OnLongClickListener, and that row's
 * dialog rewrites the indexed preference keys and calls DbFunc. Add buttons extend the id list or
 * the shift count and append a new row.
 */
package com.elvator.shiftshedule;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.alarm.MyAlarmReceiver;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Fragment1 extends PreferenceFragment {

    /**
     * Appends a shift row keyed "pref_shift" + index to the category, using the attr field, so
     * attr must be set before this is called. A long-press on any row except index 0 opens two
     * confirmation dialogs in a row before the shift is deleted.
     */
    public void createNewCustomPreference(final int index, final PreferenceCategory category){
        // Long-presses reach this anonymous subclass only through the list listener set up in
        // onCreateView.
        Preference shiftPref = new LongClickableCustomPreference(getActivity(), attr, index) {

            @Override
            public boolean onLongClick(View v) {
                // Shift 0 cannot be deleted; long-pressing it only consumes the event.
                if (index != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.clear_shift);
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getContext());
                            builder1.setTitle(R.string.delete_all_graphs);
                            builder1.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Deletes the shift by moving every later shift's data down
                                    // one slot. For example, with a count of 4 and index 1, slot 2
                                    // is copied to 1 and slot 3 to 2, the count becomes 3, and the
                                    // row keyed "pref_shift3" is removed from the screen.
                                    SharedPreferences.Editor editor = sp.edit();
                                    int i = index;
                                    // Index of the current last shift, whose slot becomes the
                                    // surplus one after the shift-down.
                                    int lastShift = sp.getInt("pref_shift_count", 1) - 1;
                                    for (; i < lastShift; i++) {
                                        editor.putString("pref_shift_name" + i, sp.getString("pref_shift_name" + (i + 1), ""));
                                        editor.putInt("pref_shift_color" + i, sp.getInt("pref_shift_color" + (i + 1), 0));
                                        copyPref(editor, "pref_is_work" + (i + 1), "pref_is_work" + i);
                                        // Per-graph rates are stored once per graph id, so each
                                        // id's rate is shifted along with the shift slot.
                                        for (String id : sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",")) {
                                            copyPref(editor, "pref_shift_rate" + id + (i + 1), "pref_shift_rate" + id + i);
                                        }
                                    }
                                    // After the loop, i equals lastShift, which is the old count
                                    // minus one. If index was already the last shift, the loop
                                    // does not run and i is index.
                                    editor.putInt("pref_shift_count", i);
                                    // Clears every shift's alarm keys, not only the deleted one's.
                                    // Extra alarms use suffixes 1 up to "_count" minus one, and
                                    // suffix-less keys hold the first alarm. Uses the shiftCount
                                    // value read in onCreate.
                                    for (int j = 0; j < shiftCount; j++){
                                        for (int k = 1; k < sp.getInt("pref_alarm" + j + "_count", 1); k++){
                                            editor.remove("pref_alarm" + j + k);
                                            editor.remove("pref_alarm_on" + j + k);
                                            editor.remove("pref_before_norm_alarm" + j + k);
                                        }
                                        editor.remove("pref_alarm" + j);
                                        editor.remove("pref_alarm_on" + j);
                                        editor.remove("pref_before_norm_alarm" + j);
                                        editor.remove("pref_alarm" + j + "_count");
                                    }
                                    // apply() updates the in-memory preferences at once, so the
                                    // reads further down already see the new count.
                                    editor.apply();
                                    // The last row is removed because the data has moved down one
                                    // slot.
                                    category.removePreference(findPreference("pref_shift" + lastShift));
                                    DbFunc dbFunc = new DbFunc();
                                    // Only when DbFunc reports the shift deletion do all alarms
                                    // get switched off and cancelled, notification id 1 dismissed
                                    // and the toast shown.
                                    if (dbFunc.deleteShift()) {
                                        // The count is read again so the switch-off loop covers
                                        // the remaining shifts.
                                        int shiftCount1 = sp.getInt("pref_shift_count", 1);
                                        for (int j = 0; j < shiftCount1; j++){
                                            sp.edit().putBoolean("pref_alarm_on" + j, false).apply();
                                            for (int k = 1; k < sp.getInt("pref_alarm" + j + "_count", 1); k++){
                                                sp.edit().putBoolean("pref_alarm_on" + j + k, false).apply();
                                            }
                                        }
                                        new MyAlarmReceiver().cancelAlarm(getContext());
                                        // Notification id 1 is cancelled only while notifications
                                        // are not turned off.
                                        if (!sp.getBoolean("pref_notif_off", false)) {
                                            NotificationManager notif = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                            notif.cancel(1);
                                        }
                                        Toast.makeText(getActivity(), R.string.create_new_graph, Toast.LENGTH_LONG).show();
                                    }
                                    // Widgets are refreshed whether or not the database deletion
                                    // succeeded.
                                    Values.updateWidget(getActivity(), new WidgetMonth());
                                    Values.updateWidget(getActivity(), new WidgetWeek());
                                    Values.updateWidget(getActivity(), new WidgetInfo());
                                    Values.updateWidget(getActivity(), new WidgetCompare());
                                    Values.updateWidget(getActivity(), new WidgetDay());
                                }
                            });
                            builder1.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            });
                            builder1.setCancelable(true);
                            AlertDialog alert = builder1.create();
                            alert.show();
                        }
                    });
                    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setCancelable(true);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                return true;
            }
        };

        shiftPref.setKey("pref_shift" + index);
        category.addPreference(shiftPref);
    }

    /**
     * Handle on the "PREF" file, opened in onCreate and shared by every listener in this fragment.
     */
    private SharedPreferences sp;
    /**
     * Read once in onCreate; picks the stroke colour of the colour swatch in the add-shift dialog.
     */
    private boolean isDarkTheme;

    /**
     * Adds a name row for the graph at position index of "pref_graph_id_list". The graph's
     * settings keys end with its id (pos), but its name and row key use pos - 1. A long-press on
     * any row except position 0 deletes the graph.
     */
    public void createNewEditPreference(final int index, final PreferenceCategory gCategory){
        // Converts the list position into the graph id. With "1,2,4,5", index 2 gives pos 4.
        int pos = Integer.parseInt(sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",")[index]);
        EditTextPreference graphPref = new LongClickableEditPreference(getActivity()) {
            @Override
            public boolean onLongClick(View v) {
                // The first graph in the list cannot be deleted.
                if (index != 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.clear_graph);
                    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Removes every per-graph setting whose key ends with this graph id,
                            // plus its per-shift rates.
                            SharedPreferences.Editor editor = sp.edit();
                            editor.remove("pref_currency" + pos);
                            editor.remove("pref_rate" + pos);
                            editor.remove("pref_sum_per_hour" + pos);
                            for (int i = 0; i < shiftCount; i++) editor.remove("pref_shift_rate" + pos + i);
                            editor.remove("pref_cons_night_hour" + pos);
                            editor.remove("pref_is_night_prec" + pos);
                            editor.remove("pref_night_hour_prec" + pos);
                            editor.remove("pref_night_per_hour" + pos);
                            editor.remove("pref_cons_premium" + pos);
                            editor.remove("pref_prem_choose" + pos);
                            editor.remove("pref_premium_unit" + pos);
                            editor.remove("pref_prem_is_prev" + pos);
                            editor.remove("pref_premium" + pos);
                            editor.remove("pref_cons_tax" + pos);
                            editor.remove("pref_taxx" + pos);
                            editor.remove("pref_set_time_norm" + pos);
                            editor.remove("pref_time_norm_unit" + pos);
                            editor.remove("pref_hour_norm" + pos);
                            editor.remove("pref_min_norm" + pos);
                            editor.remove("pref_set_recycling" + pos);
                            // The graph name is stored under pos - 1, matching the row key set
                            // further down.
                            editor.remove("pref_graph" + (pos - 1));
                            // If this graph supplies the alarms, all shift alarms are removed and
                            // the scheduled alarm and notification are cancelled.
                            if (sp.getInt("pref_check_graph_for_alarm", 1) == pos) {
                                for (int j = 0; j < shiftCount; j++){
                                    for (int k = 1; k < sp.getInt("pref_alarm" + j + "_count", 1); k++){
                                        editor.remove("pref_alarm" + j + k);
                                        editor.remove("pref_alarm_on" + j + k);
                                        editor.remove("pref_before_norm_alarm" + j + k);
                                    }
                                    editor.remove("pref_alarm" + j);
                                    editor.remove("pref_alarm_on" + j);
                                    editor.remove("pref_before_norm_alarm" + j);
                                    editor.remove("pref_alarm" + j + "_count");
                                }
                                new MyAlarmReceiver().cancelAlarm(getContext());
                                if (!sp.getBoolean("pref_notif_off", false)) {
                                    NotificationManager notif = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
                                    notif.cancel(1);
                                }
                            }
                            editor.apply();
                            // Deletes the graph's stored data through DbFunc; the result is not
                            // checked.
                            DbFunc dbFunc = new DbFunc();
                            dbFunc.deleteGraph(pos);
                            // Rebuilds the id list without pos. Entry 0 is always written as "1"
                            // and only entries from position 1 on are filtered, so "1,2,3,4,5"
                            // minus 3 gives "1,2,4,5".
                            String str = "1";
                            String[] ids = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
                            for (int j = 1; j < ids.length; j++) {
                                if (Integer.parseInt(ids[j]) != pos) str += "," + ids[j];
                            }
                            sp.edit().putString("pref_graph_id_list", str).apply();
                            // Falls back to graph 1 when the selected graph was deleted or the
                            // selection holds -1.
                            if (sp.getInt("pref_graph_choose", 1) == pos || sp.getInt("pref_graph_choose", 1) == -1) {
                                sp.edit().putInt("pref_graph_choose", 1).apply();
                            }
                            // Looks up the row by key rather than by the captured object and
                            // removes it.
                            gCategory.removePreference(findPreference("pref_graph" + (pos - 1)));
                            Values.updateWidget(getActivity(), new WidgetMonth());
                            Values.updateWidget(getActivity(), new WidgetWeek());
                            Values.updateWidget(getActivity(), new WidgetInfo());
                            Values.updateWidget(getActivity(), new WidgetCompare());
                            Values.updateWidget(getActivity(), new WidgetDay());
                        }
                    });
                    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.setCancelable(true);
                    AlertDialog alert = builder.create();
                    alert.show();
                }
                return true;
            }
        };

        // Row key and stored name share the key "pref_graph" + (pos - 1), so the
        // EditTextPreference edits the same value that the title shows.
        graphPref.setKey("pref_graph" + (pos - 1));
        // The default name is the localised "choose graph" text followed by the graph id, e.g.
        // "... 3".
        String s = sp.getString("pref_graph" + (pos - 1), getString(R.string.choose_graph) + " " + pos);
        graphPref.setDefaultValue(getString(R.string.choose_graph) + " " + pos);
        graphPref.setTitle(s);
        graphPref.setDialogTitle(s);
        // Saves the new name under the graph's key, puts it in the row title, and refreshes only
        // the compare widget.
        graphPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                preference.setTitle(newValue.toString());
                sp.edit().putString("pref_graph" + (pos - 1), newValue.toString()).apply();
                Values.updateWidget(getActivity(), new WidgetCompare());
                return true;
            }
        });
        gCategory.addPreference(graphPref);
    }

    /**
     * Shift count read once in onCreate and used by the delete handlers when they clear alarm
     * keys; adding or deleting shifts does not update it.
     */
    private int shiftCount;
    /**
     * Attribute set parsed from the custom_icon_for_pref layout and passed to every
     * CustomPreference row.
     */
    private AttributeSet attr;

    /**
     * Builds the screen from R.xml.app_preference, adds the dynamic graph and shift rows, and
     * registers every listener. Each listener writes its value to sp itself and refreshes the
     * widgets that show that setting.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the file name before inflating the XML binds the XML preferences to the same
        // "PREF" file that sp reads.
        getPreferenceManager().setSharedPreferencesName("PREF");
        addPreferencesFromResource(R.xml.app_preference);

        sp = getActivity().getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        shiftCount = sp.getInt("pref_shift_count", 1);
        isDarkTheme = sp.getBoolean("pref_dark_theme", false);

        // Default id list "1,2,3,4,5" gives five graph rows when the key has never been written.
        String[] ids = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
        final PreferenceCategory graphCategory = (PreferenceCategory) findPreference("pref_graph_category");
        for (int i = 0; i < ids.length; i++) {
            createNewEditPreference(i, graphCategory);
        }

        CheckBoxPreference shiftNamePref = (CheckBoxPreference) findPreference("pref_shift_name");
        shiftNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                sp.edit().putBoolean("pref_shift_name", (boolean)newValue).apply();
                Values.updateWidget(getActivity(), new WidgetDay());
                return true;
            }
        });

        CheckBoxPreference darkThemePref = (CheckBoxPreference) findPreference("pref_dark_theme");
        darkThemePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                sp.edit().putBoolean("pref_dark_theme", (boolean)newValue).apply();
                Values.updateWidget(getActivity(), new WidgetMonth());
                Values.updateWidget(getActivity(), new WidgetWeek());
                Values.updateWidget(getActivity(), new WidgetInfo());
                Values.updateWidget(getActivity(), new WidgetCompare());
                getActivity().finish();
                Intent intent = new Intent(getActivity(), SettingsActivity.class);
                startActivity(intent);
                return true;
            }
        });

        // Adds a graph by appending the last id plus one, so "1,2,4,5" becomes "1,2,4,5,6". Ids
        // are never reused, even after earlier ones are deleted.
        Preference addGraphPref = findPreference("pref_add_graph");
        addGraphPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String[] ids = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
                int lastId = Integer.parseInt(ids[ids.length - 1]);
                String str = sp.getString("pref_graph_id_list", "1,2,3,4,5") + "," + (lastId + 1);
                sp.edit().putString("pref_graph_id_list", str).apply();
                // The list is saved before this call, so position ids.length in the new list gives
                // the new id.
                createNewEditPreference(ids.length, graphCategory);
                return true;
            }
        });

        // The stored first-day value is a string index into this array and is used for the
        // summary.
        final String[] weekDayName = getResources().getStringArray(R.array.weekday_sat);
        final ListPreference weekDayList = (ListPreference) findPreference("pref_first_day_week");
        // getValue() must parse as an int, because a missing or non-numeric value throws here.
        weekDayList.setSummary(weekDayName[Integer.parseInt(weekDayList.getValue())]);
        weekDayList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                preference.setSummary(weekDayName[Integer.parseInt(newValue.toString())]);
                sp.edit().putString("pref_first_day_week", newValue.toString()).apply();
                Values.updateWidget(getActivity(), new WidgetMonth());
                Values.updateWidget(getActivity(), new WidgetWeek());
                Values.updateWidget(getActivity(), new WidgetCompare());
                return true;
            }
        });

        final String[] timeType = getResources().getStringArray(R.array.show_time_type);
        final ListPreference showTimeType = (ListPreference) findPreference("pref_show_time_type");
        // Same index-to-label lookup as the week-day list, for the time display format.
        showTimeType.setSummary(timeType[Integer.parseInt(showTimeType.getValue())]);
        showTimeType.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                preference.setSummary(timeType[Integer.parseInt(newValue.toString())]);
                sp.edit().putString("pref_show_time_type", newValue.toString()).apply();
                Values.updateWidget(getActivity(), new WidgetDay());
                return true;
            }
        });

        CheckBoxPreference widgetAlphaPref = (CheckBoxPreference) findPreference("pref_widget_alpha");
        widgetAlphaPref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                sp.edit().putBoolean("pref_widget_alpha", (boolean)newValue).apply();
                Values.updateWidget(getActivity(), new WidgetMonth());
                Values.updateWidget(getActivity(), new WidgetWeek());
                Values.updateWidget(getActivity(), new WidgetInfo());
                Values.updateWidget(getActivity(), new WidgetCompare());
                return true;
            }
        });

        CheckBoxPreference widgetAlphaPrefDay = (CheckBoxPreference) findPreference("pref_widget_alpha_day");
        widgetAlphaPrefDay.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                sp.edit().putBoolean("pref_widget_alpha_day", (boolean)newValue).apply();
                Values.updateWidget(getActivity(), new WidgetMonth());
                Values.updateWidget(getActivity(), new WidgetWeek());
                Values.updateWidget(getActivity(), new WidgetCompare());
                Values.updateWidget(getActivity(), new WidgetDay());
                return true;
            }
        });

        CheckBoxPreference widgetShiftNamePref = (CheckBoxPreference) findPreference("pref_widget_shift_name");
        widgetShiftNamePref.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                sp.edit().putBoolean("pref_widget_shift_name", (boolean)newValue).apply();
                Values.updateWidget(getActivity(), new WidgetMonth());
                Values.updateWidget(getActivity(), new WidgetWeek());
                Values.updateWidget(getActivity(), new WidgetInfo());
                Values.updateWidget(getActivity(), new WidgetCompare());
                return true;
            }
        });

        Preference backupPref = findPreference("pref_backup");
        backupPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Returning false tells the framework the click was not consumed, after opening
                // SettingsActivity.
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                return false;
            }
        });

        Preference colorPref = findPreference("pref_colors");
        colorPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                startActivity(new Intent(getActivity(), SettingsActivity.class));
                return false;
            }
        });

        Preference statPref = findPreference("pref_statistics");
        statPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Opens the statistics settings screen.
                startActivity(new Intent(getActivity(), StatisticsSettings.class));
                return false;
            }
        });

        final PreferenceCategory shiftCategory = (PreferenceCategory) findPreference("pref_shifts_category");
        // attr must be assigned before the shift rows are built, because createNewCustomPreference
        // reads it.
        attr = Xml.asAttributeSet(getResources().getLayout(R.layout.custom_icon_for_pref));
        // Here the missing-key default is 0 shifts, while other reads of "pref_shift_count"
        // default to 1.
        for (int i = 0; i < sp.getInt("pref_shift_count", 0); i++) {
            createNewCustomPreference(i, shiftCategory);
        }

        Preference addShiftPref = findPreference("pref_add_shift");
        addShiftPref.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // The add-shift dialog collects a name, a colour and a work-day flag. A shift is
                // saved only when the name is not empty.
                final View v1 = ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_pref_layout_new, null, false);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setView(v1);
                final EditText name = v1.findViewById(R.id.edit_name);
                final TextView color = v1.findViewById(R.id.tv_color);
                // Each time the dialog opens, the swatch and ambColor start at opaque red, so OK
                // without picking still stores red.
                color.setBackgroundColor(0xFFFF0000);
                ambColor = 0xFFFF0000;
                color.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The picker always opens at red, whatever colour was picked before.
                        AmbilWarnaDialog ambilWarnaDialog = new AmbilWarnaDialog(getActivity(), 0xFFFF0000, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                            @Override
                            public void onCancel(AmbilWarnaDialog dialog) {

                            }

                            @Override
                            public void onOk(AmbilWarnaDialog dialog, int c) {
                                // Stores the pick in the ambColor field so the OK handler of the
                                // outer dialog can read it.
                                ambColor = c;
                                color.setBackgroundResource(R.drawable.color_shape);
                                ((GradientDrawable)color.getBackground()).setColor(c);
                                // The swatch border contrast follows the theme: a translucent
                                // white stroke on dark, translucent black on light.
                                if (isDarkTheme) ((GradientDrawable)color.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
                                else ((GradientDrawable)color.getBackground()).setStroke(1, Color.parseColor("#80000000"));
                            }
                        });

                        ambilWarnaDialog.show();
                    }
                });
                // A one-element array lets the radio listener change a value that the OK handler
                // later reads.
                final boolean[] isWork = {true};
                RadioButton rb = v1.findViewById(R.id.rb_work_day);
                rb.setChecked(true);
                rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        isWork[0] = isChecked;
                    }
                });

                builder.setTitle(R.string.add_shift);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = name.getText().toString();
                        // An empty name closes the dialog without saving anything.
                        if (!s.equals("")) {
                            // Reads the current count, which is also the slot index for the new
                            // shift.
                            int shiftCount = sp.getInt("pref_shift_count", 0);
                            SharedPreferences.Editor editor = sp.edit();
                            editor.putString("pref_shift_name" + shiftCount, name.getText().toString());
                            editor.putInt("pref_shift_color" + shiftCount, ambColor);
                            // The count is incremented before the alarm keys are written, so they
                            // use shiftCount - 1, the slot just filled.
                            editor.putInt("pref_shift_count", ++shiftCount);
                            // A new shift starts with a single alarm at "12:00" that is switched
                            // off.
                            editor.putString("pref_alarm" + (shiftCount - 1), "12:00");
                            editor.putBoolean("pref_alarm_on" + (shiftCount - 1), false);
                            editor.putBoolean("pref_is_work" + (shiftCount - 1), isWork[0]).apply();
                            editor.apply();
                            // Appends the row for the new slot, whose data has already been
                            // written.
                            createNewCustomPreference(shiftCount - 1, shiftCategory);
                        }
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.setCancelable(true);
                AlertDialog alert = builder.create();
                alert.show();
                return false;
            }
        });
    }

    /**
     * Colour chosen in the add-shift dialog, shared between the picker callback and the OK
     * handler.
     */
    private int ambColor;

    /**
     * Copies one preference value, keeping its stored type, from key from to key to in the given
     * editor. When from is absent or holds an unsupported type, to is removed, so a shifted slot
     * never keeps a stale value.
     */
    private void copyPref(SharedPreferences.Editor editor, String from, String to) {
        // getAll() returns the raw typed value, so a single lookup works for any preference type.
        Object value = sp.getAll().get(from);
        if (value instanceof String) editor.putString(to, (String) value);
        else if (value instanceof Integer) editor.putInt(to, (Integer) value);
        else if (value instanceof Float) editor.putFloat(to, (Float) value);
        else if (value instanceof Long) editor.putLong(to, (Long) value);
        else if (value instanceof Boolean) editor.putBoolean(to, (Boolean) value);
        else editor.remove(to);
    }

    /**
     * Registers a long-click listener on the preference ListView. Without it, the onLongClick of
     * the graph and shift rows would never run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater,container,savedInstanceState);
        if (v != null) {
            // android.R.id.list is the standard id of the list inside a PreferenceFragment layout.
            View lv = v.findViewById(android.R.id.list);
            if(lv instanceof ListView) {
                ((ListView) lv).setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                        // The adapter item at the pressed position is the Preference object. If it
                        // implements OnLongClickListener, the press is handed to it; otherwise
                        // false lets normal handling proceed.
                        Object obj = ((ListView) parent).getAdapter().getItem(position);
                        if (obj instanceof View.OnLongClickListener) {
                            return ((View.OnLongClickListener) obj).onLongClick(view);
                        } else {
                            return false;
                        }
                    }
                });
            }
        }
        return v;
    }

    /**
     * Base class for the anonymous graph rows, pairing an EditTextPreference with a long-click
     * handler.
     */
    private abstract class LongClickableEditPreference extends EditTextPreference implements View.OnLongClickListener{
        LongClickableEditPreference(Context context) {
            super(context);
        }
    }

    /**
     * Base class for the anonymous shift rows, passing the parsed attributes and slot index
     * through to CustomPreference.
     */
    private abstract class LongClickableCustomPreference extends CustomPreference implements View.OnLongClickListener{
        LongClickableCustomPreference(Context context, AttributeSet attrs, int position) {
            super(context, attrs, position);
        }
    }
}
