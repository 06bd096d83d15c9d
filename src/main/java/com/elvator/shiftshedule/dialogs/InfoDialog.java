/*
 * A confirmation dialog that deletes the schedule chosen in "pref_graph_choose" and resets related
 * preferences. If that schedule also drives alarms, it cancels the alarm, removes notification 1
 * (unless notifications are turned off) and switches off every shift's alarms. It then calls the
 * host activity, which must implement UpdateFragmentListener, with 1.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.alarm.MyAlarmReceiver;

public class InfoDialog extends DialogFragment {
    private SharedPreferences sp;
    private Context context;

    public interface UpdateFragmentListener { void onFinishEditDialog(int position); }

    private void deleteAllTable() {
        int numGraph = sp.getInt("pref_graph_choose", 1);
        DbFunc dbFunc = new DbFunc();
        dbFunc.deleteGraph(numGraph);

        SharedPreferences.Editor editor = sp.edit();
        // Week numbering is switched off after a delete.
        editor.putBoolean("pref_week_number", false);
        editor.apply();

        int numAlarmGraph = sp.getInt("pref_check_graph_for_alarm", 1);
        if (numAlarmGraph == numGraph) {
            MyAlarmReceiver mar = new MyAlarmReceiver();
            mar.cancelAlarm(context);

            boolean isOffNotif = sp.getBoolean("pref_notif_off", false);
            if (!isOffNotif) {
                NotificationManager nManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                nManager.cancel(1);
            }

            int shiftCount = sp.getInt("pref_shift_count", 1);
            // Each shift's first alarm uses the keys with only the shift index. Further alarms
            // append j from 1, so shift 2, alarm 1 gives "pref_alarm_on21". A count of 1 (the
            // default) resets only the first alarm.
            for (int i = 0; i < shiftCount; i++) {
                sp.edit().putBoolean("pref_alarm_on" + i, false).apply();
                sp.edit().putInt("pref_before_norm_alarm" + i, 1).apply();

                int alarmCount = sp.getInt("pref_alarm" + i + "_count", 1);
                for (int j = 1; j < alarmCount; j++) {
                    sp.edit().putBoolean("pref_alarm_on" + i + j, false).apply();
                    sp.edit().putInt("pref_before_norm_alarm" + i + j, 1).apply();
                }
            }
        }

        sp.edit().putBoolean("pref_widget_alpha", false).apply();
        sp.edit().putBoolean("pref_widget_shift_name", true).apply();

        ((UpdateFragmentListener)getActivity()).onFinishEditDialog(1);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(R.string.delete_all);
        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                deleteAllTable();
            }
        });
        alert.setNegativeButton(android.R.string.cancel, null);

        // Assigned here so that sp is ready before OK can call deleteAllTable.
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);

        return alert.create();
    }

}
