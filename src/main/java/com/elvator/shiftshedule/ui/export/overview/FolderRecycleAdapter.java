/*
 * Shows a folder's entries as rows inflated from folder_item_view. setFileList swaps in the list
 * published by ExportOverviewViewModel and redraws every row. Each row binding receives its File
 * and the view model, and long clicks on a row go to the view model's onListItemLongClick.
 */
package com.elvator.shiftshedule.ui.export.overview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.FolderItemViewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FolderRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole by setFileList, never edited in place. It may contain a null entry used
     * as the back item, which bind passes on unchanged.
     */
    private List<File> fileList = new ArrayList<>();

    private ExportOverviewViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FolderItemViewBinding binding = DataBindingUtil.
                inflate(layoutInflater, R.layout.folder_item_view, parent, false);
        return new FolderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder creates only FolderViewHolder.
        FolderViewHolder eventViewHolder = (FolderViewHolder) holder;
        File f = fileList.get(position);
        eventViewHolder.bind(f);
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public void setFileList(List<File> fileList) {
        this.fileList = fileList;
        notifyDataSetChanged();
    }

    /**
     * Must be called before any row is bound, since bind hands this reference to each row and the
     * long-click listener calls it.
     */
    public void setViewModel(ExportOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public class FolderViewHolder extends RecyclerView.ViewHolder {

        FolderItemViewBinding binding;

        FolderViewHolder(FolderItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(File file) {

            binding.setFile(file);
            binding.setModel(viewModel);
            binding.cont.setOnLongClickListener(view -> {
                viewModel.onListItemLongClick(file);
                return true;
            });
            binding.executePendingBindings();
        }
    }
}
