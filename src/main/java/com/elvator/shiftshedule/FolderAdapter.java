/*
 * Shows folder and file names in list rows, with a file icon for names that contain a colon and a
 * folder icon for all others.
 */
package com.elvator.shiftshedule;

import android.content.Context;
import androidx.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

class FolderAdapter extends ArrayAdapter<String> {

    FolderAdapter(Context context) {
        super(context, R.layout.list_goodrive);
    }

    @Override
    @NonNull
    public View getView(int position, View view, @NonNull ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its views cached in a ViewHolder tag only when no recycled view is
        // given; a recycled row reuses its tag.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.list_goodrive, null);
            holder = new ViewHolder();
            holder.imageView = (ImageView) view.findViewById(R.id.image);
            holder.titleTextView = (TextView) view.findViewById(R.id.text);
            view.setTag(holder);
        } else{
            holder = (ViewHolder) view.getTag();
        }

        String _name = getItem(position);
        if(_name.contains(":"))holder.imageView.setBackgroundResource(R.drawable.ic_file);
        else holder.imageView.setBackgroundResource(R.drawable.ic_folder);

        holder.titleTextView.setText(_name);
        return view;
    }

    /**
     * Holds a row's icon and title so that recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView imageView;
        TextView titleTextView;
    }
}
