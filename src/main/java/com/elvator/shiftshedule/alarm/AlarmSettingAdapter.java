/*
 * Fills the alarm settings list with four rows, reading every shown value from SharedPreferences
 * each time a row is bound. Rows 0 and 3 show a Switch for the notification-off and vibration
 * flags; rows 1 and 2 show text for the check interval and the sound name. While binding row 2 it
 * also converts a pref_alarm_music_path entry into the pref_alarm_sound and pref_alarm_sound_name
 * keys. setTextInter and setTextMusic let the owning screen update a row's text directly through
 * its ViewHolder after the user picks a value.
 */
package com.elvator.shiftshedule.alarm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.elvator.shiftshedule.R;

public class AlarmSettingAdapter extends ArrayAdapter<String> {
    private Context context;
    private String[] values;
    private SharedPreferences sp;
    /**
     * Interval labels; indices 0, 1 and 2 pair with stored intervals of 5, 10 and 15 minutes in
     * getView.
     */
    private String[] alarmInter;

    AlarmSettingAdapter(Context context, String[] values, SharedPreferences sp) {
        super(context, R.layout.list_alarm_sett, values);
        this.context = context;
        this.values = values;
        this.sp = sp;
        alarmInter = context.getResources().getStringArray(R.array.alarm_interval_min);
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // Recycled rows reuse the ViewHolder kept in the tag instead of repeating findViewById.
        if (view == null) {
            view = View.inflate(context, R.layout.list_alarm_sett, null);
            holder = new ViewHolder();
            holder.contV = view.findViewById(R.id.cont);
            holder.titleV = view.findViewById(R.id.title);
            holder.submitV = view.findViewById(R.id.submit);
            holder.onSettV = view.findViewById(R.id.on_sett);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The background is set on every bind because a recycled row keeps whatever colour it had
        // before.
        if (!sp.getBoolean("pref_dark_theme", false)) {
            holder.contV.setBackgroundResource(R.color.whiteBackground);
        } else {
            holder.contV.setBackgroundResource(R.color.greyBackground);
        }

        //название настройки
        holder.titleV.setText(values[position]);

        //0 вкл/выкл уведомление
        //1 интервал проверки  уведомления
        //2 сигнал уведомления
        //3 вибрация (если вкл)

        //что покажется в центре
        if (position == 0 || position == 3) {
            // Which control a row shows is reset on every bind, since a recycled view may come
            // from a row of the other kind.
            holder.onSettV.setVisibility(View.VISIBLE);
            holder.submitV.setVisibility(View.GONE);
        } else {
            holder.onSettV.setVisibility(View.GONE);
            holder.submitV.setVisibility(View.VISIBLE);
        }

        switch (position) {
            case 0:
                //вкл/выкл уведомление
                holder.onSettV.setChecked(sp.getBoolean("pref_notif_off", false));
                break;
            case 1:
                //интервал проверки уведомления
                int interv = sp.getInt("pref_alarm_interval", 5);
                String interText = "";
                // Maps the stored minutes to a label, e.g. 10 gives alarmInter[1]; any other value
                // leaves the text empty.
                switch (interv) {
                    case 5:
                        interText = alarmInter[0];
                        break;
                    case 10:
                        interText = alarmInter[1];
                        break;
                    case 15:
                        interText = alarmInter[2];
                        break;
                }
                holder.submitV.setText(interText);
                break;
            case 2:
                //сигнал уведомления
                if (sp.contains("pref_alarm_music_path")) {
                    String filePath = sp.getString("pref_alarm_music_path", "default");
                    String filePathFull;
                    String fileName;

                    if (filePath.equals("default")) {
                        filePathFull = "default";
                        fileName = "default";
                    } else {
                        // The stored path is relative to external storage; e.g. "/Music/a.mp3"
                        // becomes the storage root followed by "/Music/a.mp3", with "a.mp3" as the
                        // name.
                        filePathFull = Environment.getExternalStorageDirectory().getPath() + filePath;
                        fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                    }

                    sp.edit().putString("pref_alarm_sound", filePathFull).apply();
                    sp.edit().putString("pref_alarm_sound_name", fileName).apply();
                    sp.edit().remove("pref_alarm_music_path").apply();
                }
                String soundName = sp.getString("pref_alarm_sound_name", "default");
                holder.submitV.setText(soundName);
                break;
            case 3:
                //вибрация
                holder.onSettV.setChecked(sp.getBoolean("pref_alarm_vibrate", false));
                break;
        }
        return view;
    }

    /**
     * position indexes alarmInter (0 to 2), not the list row, and v must be a row made by getView
     * so that its tag holds a ViewHolder.
     */
    void setTextInter(View v, int position) {
        ViewHolder holderInterv = (ViewHolder) v.getTag();
        holderInterv.submitV.setText(alarmInter[position]);
    }

    class ViewHolder {
        RelativeLayout contV;
        TextView titleV;
        TextView submitV;
        Switch onSettV;
    }

    /**
     * Like setTextInter, this needs a row built by getView, since the text is reached through its
     * ViewHolder tag.
     */
    void setTextMusic(View v, String name) {
        ViewHolder holderMusic = (ViewHolder) v.getTag();
        holderMusic.submitV.setText(name);
    }
}
