/*
 * Defines the binding contract for the backup settings screen. It holds final references to nine
 * views and a bindable BackupSettingsViewModel, and it offers static inflate and bind entry points
 * that all resolve to the fragment_backup_settings layout. A concrete subclass supplies setModel
 * and the view updates. Callers get an instance from inflate or bind and then hand it a model.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel;

public abstract class FragmentBackupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackup;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout progressCont;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final RadioButton rbGoogleDrive;

  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RecyclerView recycle;

  /**
   * Stays null until setModel is called. getModel returns it as stored, so callers must allow for
   * null.
   */
  @Bindable
  protected BackupSettingsViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * this parameter order, already cast by the subclass from its mapped array.
   */
  protected FragmentBackupSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackup, Button btnRestore, TextView label, LinearLayout progressCont,
      TextView progressLabel, RadioButton rbGoogleDrive, RadioGroup rbGroup, RadioButton rbLocal,
      RecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackup = btnBackup;
    this.btnRestore = btnRestore;
    this.label = label;
    this.progressCont = progressCont;
    this.progressLabel = progressLabel;
    this.rbGoogleDrive = rbGoogleDrive;
    this.rbGroup = rbGroup;
    this.rbLocal = rbLocal;
    this.recycle = recycle;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass and not during this call.
   */
  public abstract void setModel(@Nullable BackupSettingsViewModel model);

  @Nullable
  public BackupSettingsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBackupSettingsBinding>inflateInternal(inflater, R.layout.fragment_backup_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentBackupSettingsBinding>inflateInternal(inflater, R.layout.fragment_backup_settings, null, false, component);
  }

  public static FragmentBackupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackupSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_backup_settings.
    return (FragmentBackupSettingsBinding)bind(component, view, R.layout.fragment_backup_settings);
  }
}
