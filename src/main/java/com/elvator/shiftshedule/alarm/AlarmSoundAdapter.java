/*
 * Shows sound names as a single-choice list whose one checked row is tracked by posChecked rather
 * than by the ListView. getView ticks only the row matching posChecked, setChecked moves the
 * choice and redraws every row, and getPosChecked reports the current pick.
 */
package com.elvator.shiftshedule.alarm;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;

public class AlarmSoundAdapter extends ArrayAdapter<String> {
    private Context context;
    private ArrayList<String> values;
    private int posChecked;

    AlarmSoundAdapter(@NonNull Context context, ArrayList<String> values, int posChecked) {
        super(context, R.layout.list_radio, values);
        this.context = context;
        this.values = values;
        this.posChecked = posChecked;
    }

    int getPosChecked() {
        return posChecked;
    }

    @NonNull
    @Override
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.list_radio, null);
            holder = new ViewHolder();
            holder.title = view.findViewById(R.id.title);
            holder.checkView = view.findViewById(R.id.check_rb);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.title.setText(values.get(position));
        // Both states are set explicitly so a recycled row never keeps an old tick.
        if (position == posChecked) {
            holder.checkView.setChecked(true);
        } else {
            holder.checkView.setChecked(false);
        }
        return view;
    }

    /**
     * notifyDataSetChanged makes the list rebind every visible row, so the old tick clears and the
     * new one appears.
     */
    public void setChecked(int checkedItemPos) {
        posChecked = checkedItemPos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView title;
        CheckedTextView checkView;
    }
}
