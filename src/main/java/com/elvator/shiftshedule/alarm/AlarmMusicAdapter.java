/*
 * Backs the file-browsing list with folder names and .mp3 file names, where the first row may be
 * "..." for going up. Rows ending in .mp3 get a music icon and a radio check; all other rows get a
 * folder icon and no check. posChecked marks the checked row, and -1, as used by AlarmMedia,
 * leaves every row unchecked. setChecked also keeps that row's name, which AlarmMedia later stores
 * as the alarm sound name. Row views are reused through a ViewHolder kept in each view's tag.
 */
package com.elvator.shiftshedule.alarm;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvator.shiftshedule.R;

public class AlarmMusicAdapter extends ArrayAdapter<String> {

    private Context context;
    private int posChecked;
    private String musicName;

    AlarmMusicAdapter(Context context, int pos) {
        super(context, R.layout.list_radio_img);
        this.context = context;
        posChecked = pos;
    }

    String getMusicName() {
        return musicName;
    }

    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        AlarmMusicAdapter.ViewHolder holder;
        View rowView = convertView;
        if (rowView == null) {
            rowView = View.inflate(context, R.layout.list_radio_img, null);
            holder = new AlarmMusicAdapter.ViewHolder();
            holder.title = rowView.findViewById(R.id.title);
            holder.checkView = rowView.findViewById(R.id.check_rb);
            holder.image = rowView.findViewById(R.id.image);
            rowView.setTag(holder);
        } else {
            holder = (AlarmMusicAdapter.ViewHolder) rowView.getTag();
        }

        String file = getItem(position);
        if (file.endsWith(".mp3")) {
            holder.checkView.setVisibility(View.VISIBLE);
            holder.image.setBackgroundResource(R.drawable.ic_music);
        } else {
            holder.checkView.setVisibility(View.GONE);
            holder.image.setBackgroundResource(R.drawable.ic_folder);
        }
        holder.title.setText(file);
        // The check is set on every bind, because a reused row view may still show the state from
        // an earlier position.
        if (position == posChecked) {
            holder.checkView.setChecked(true);
        } else {
            holder.checkView.setChecked(false);
        }

        return rowView;
    }

    public void setChecked(int pos) {
        posChecked = pos;
        // The name is read at tap time, since the items are replaced each time another folder is
        // opened.
        musicName = getItem(posChecked);
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView title;
        CheckedTextView checkView;
        ImageView image;
    }
}
