/*
 * Gives typed access to the folder item layout through fields for a ConstraintLayout container, an
 * ImageView and a TextView. It also holds two layout variables, a java.io.File and an
 * ExportOverviewViewModel, whose setters are left to a subclass. Static inflate and bind helpers
 * create or attach a binding for R.layout.folder_item_view, using DataBindingUtil's default
 * component when no component is given.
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
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel;

import java.io.File;

public abstract class FolderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Returned as is by getFile, which may therefore yield null.
   */
  @Bindable
  protected File mFile;

  @Bindable
  protected ExportOverviewViewModel mModel;

  protected FolderItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cont, ImageView image, TextView text) {
    // _localFieldCount sizes the slots for observables the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.image = image;
    this.text = text;
  }

  public abstract void setFile(@Nullable File file);

  @Nullable
  public File getFile() {
    return mFile;
  }

  public abstract void setModel(@Nullable ExportOverviewViewModel model);

  @Nullable
  public ExportOverviewViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates folder_item_view; with attachToRoot false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<FolderItemViewBinding>inflateInternal(inflater, R.layout.folder_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FolderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FolderItemViewBinding>inflateInternal(inflater, R.layout.folder_item_view, null, false, component);
  }

  public static FolderItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from folder_item_view.
    return (FolderItemViewBinding)bind(component, view, R.layout.folder_item_view);
  }
}
