/*
 * Declares the three views of the backup_item_view layout and two bindable variables, a Backup and
 * a BackupSettingsViewModel, and leaves the setters to a subclass that refreshes the views. The
 * static inflate and bind methods are how an instance is obtained: inflate builds the layout and
 * its binding together, while bind wraps a view already inflated from that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel;

public abstract class BackupItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Written only by the subclass setters; the getters return the last value set, or null before
   * any set.
   */
  @Bindable
  protected Backup mBackup;

  @Bindable
  protected BackupSettingsViewModel mModel;

  protected BackupItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cont, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.image = image;
    this.text = text;
  }

  public abstract void setBackup(@Nullable Backup backup);

  @Nullable
  public Backup getBackup() {
    return mBackup;
  }

  public abstract void setModel(@Nullable BackupSettingsViewModel model);

  @Nullable
  public BackupSettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static BackupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the new view is added to root; root may be null, and then the
   * view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static BackupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BackupItemViewBinding>inflateInternal(inflater, R.layout.backup_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static BackupItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BackupItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<BackupItemViewBinding>inflateInternal(inflater, R.layout.backup_item_view, null, false, component);
  }

  public static BackupItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BackupItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from backup_item_view.
    return (BackupItemViewBinding)bind(component, view, R.layout.backup_item_view);
  }
}
