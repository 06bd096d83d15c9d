/*
 * Shows Media entries in a RecyclerView, binding each row's layout to its entry, a shared standard
 * flag and the view model. setMediaList replaces the whole list and redraws every row.
 * setIsStandard and setViewModel trigger no redraw, so they affect only rows bound afterwards.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.MediaListItemLayoutBinding;
import com.elvator.shiftshedule.models.Media;

import java.util.ArrayList;
import java.util.List;

public class MediaRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty so that getItemCount returns 0 before setMediaList is called.
     */
    private List<Media> mediaList = new ArrayList<>();
    private MediaFragmentViewModel viewModel;
    private boolean standard;

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        MediaListItemLayoutBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.media_list_item_layout, viewGroup, false);

        MediaViewHolder mh = new MediaViewHolder(binding);
        return mh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media media = mediaList.get(i);
        holder.bind(media);
    }

    public void setMediaList(List<Media> mediaList) {
        // The list is kept by reference, so later changes to it appear only after another notify
        // call.
        this.mediaList = mediaList;
        notifyDataSetChanged();
    }

    public void setIsStandard(boolean isStandard) {
        this.standard = isStandard;
    }

    public void setViewModel(MediaFragmentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder{
        MediaListItemLayoutBinding binding;

        MediaViewHolder(MediaListItemLayoutBinding binding){
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Media media) {
            binding.setMedia(media);
            binding.setStandard(standard);
            binding.setModel(viewModel);
            // Applies the binding now instead of on the next frame, so a recycled row never shows
            // its earlier entry.
            binding.executePendingBindings();
        }
    }

}
