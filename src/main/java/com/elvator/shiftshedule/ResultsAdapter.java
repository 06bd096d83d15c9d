/*
 * Binds Drive API Metadata entries to rows of list_goodrive, each with a fixed file icon and the
 * entry's creation date as its title. Rows reuse recycled views through a ViewHolder stored in the
 * view's tag, so findViewById runs once per inflated row.
 */
package com.elvator.shiftshedule;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.drive.Metadata;
import com.google.android.gms.drive.widget.DataBufferAdapter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Adapted a DataBufferAdapter to show a list of files by their creation date
 */
class ResultsAdapter extends DataBufferAdapter<Metadata> {

    ResultsAdapter(Context context) {
        super(context, R.layout.list_goodrive);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled; otherwise the holder is read back from
        // the tag.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.list_goodrive, null);
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.imageIcon = (ImageView) convertView.findViewById(R.id.image);
            viewHolder.titleTextView = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();

        final Metadata metadata = getItem(position);
        holder.imageIcon.setBackgroundResource(R.drawable.ic_file);
        // "kk" gives hours 1 to 24, unlike the "HH" 0 to 23 of the local file list; the month is
        // the full standalone name in the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("LLLL dd,yyyy,kk:mm", Locale.getDefault());
        holder.titleTextView.setText(sdf.format(metadata.getCreatedDate()));
        return convertView;
    }

    class ViewHolder {
        ImageView imageIcon;
        TextView titleTextView;
    }
}
