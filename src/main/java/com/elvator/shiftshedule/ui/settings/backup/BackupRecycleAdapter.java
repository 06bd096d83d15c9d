/*
 * A RecyclerView adapter that shows Backup entries through data binding. Each row inflates
 * backup_item_view and binds one Backup together with the shared BackupSettingsViewModel, so the
 * layout's click bindings can call into the view model. setBackupList replaces the whole list and
 * redraws every row. setViewModel should be called before rows bind, because bind reads the field
 * at that moment.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.BackupItemViewBinding;
import com.elvator.shiftshedule.models.Backup;

import java.util.ArrayList;
import java.util.List;

public class BackupRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list starts empty, so getItemCount returns 0 until a list is set.
     */
    private List<Backup> backupList = new ArrayList<>();
    private BackupSettingsViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BackupItemViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.backup_item_view, parent,false);
        return new BackupViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BackupViewHolder) holder).bind(backupList.get(position));
    }

    @Override
    public int getItemCount() {
        return backupList.size();
    }

    public void setBackupList(List<Backup> backupList) {
        // The caller's list is kept by reference. If the caller changes it later, rows update only
        // after another notify call.
        this.backupList = backupList;
        notifyDataSetChanged();
    }

    public void setViewModel(BackupSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The holder is an inner class so that bind can read the adapter's current viewModel field.
     */
    public class BackupViewHolder extends RecyclerView.ViewHolder {

        BackupItemViewBinding binding;

        BackupViewHolder(BackupItemViewBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public void bind(Backup backup) {
            binding.setBackup(backup);
            binding.setModel(viewModel);
            // Applies the bindings right away, so a recycled row does not briefly show the
            // previous backup.
            binding.executePendingBindings();
        }
    }
}
