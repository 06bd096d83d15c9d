/*
 * Gives typed access to the shift editing dialog layout through fields for a name EditText, an
 * ImageView and the two RadioButtons rbFree and rbWork. It also holds two layout variables: a
 * ShiftDialogViewModel and the Shift being edited. Static inflate and bind helpers create or
 * attach a binding for R.layout.dialog_shift, falling back to DataBindingUtil's default component
 * when none is given. The subclass implements setModel and setShift.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel;

public abstract class DialogShiftBinding extends ViewDataBinding {
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioButton rbWork;

  @Bindable
  protected ShiftDialogViewModel mModel;

  /**
   * The Shift whose name, color and work-day value the dialog shows; it is set apart from the
   * model, and the image-click callback needs both to be non-null.
   */
  @Bindable
  protected Shift mShift;

  protected DialogShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, ImageView image, RadioButton rbFree, RadioButton rbWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.image = image;
    this.rbFree = rbFree;
    this.rbWork = rbWork;
  }

  public abstract void setModel(@Nullable ShiftDialogViewModel model);

  @Nullable
  public ShiftDialogViewModel getModel() {
    return mModel;
  }

  public abstract void setShift(@Nullable Shift shift);

  @Nullable
  public Shift getShift() {
    return mShift;
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_shift; with attachToRoot false, the result is not added to root.
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShiftBinding>inflateInternal(inflater, R.layout.dialog_shift, null, false, component);
  }

  public static DialogShiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_shift.
    return (DialogShiftBinding)bind(component, view, R.layout.dialog_shift);
  }
}
