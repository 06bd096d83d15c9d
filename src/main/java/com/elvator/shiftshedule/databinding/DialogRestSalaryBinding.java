/*
 * Gives typed access to the rest-and-salary dialog layout through final fields for its six named
 * views (two EditTexts and four TextViews) and the RestSalaryDialogViewModel variable the layout
 * reads. Static inflate and bind helpers create or attach a binding for
 * R.layout.dialog_rest_salary. The overloads without a component argument fall back to
 * DataBindingUtil's default component. The concrete subclass supplies setModel and the logic that
 * pushes model values into the views.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;

public abstract class DialogRestSalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final TextView restTypeLabel;

  @NonNull
  public final EditText salaryEdit;

  @NonNull
  public final TextView salaryLabel;

  /**
   * Held here so getModel works on any subclass; DialogRestSalaryBindingImpl.setModel writes it
   * and requests a rebind.
   */
  @Bindable
  protected RestSalaryDialogViewModel mModel;

  protected DialogRestSalaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateLabel, EditText notesEdit, TextView notesLabel, TextView restTypeLabel,
      EditText salaryEdit, TextView salaryLabel) {
    // _localFieldCount sizes the slots for observables the binding listens to; the subclass passes
    // 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLabel = dateLabel;
    this.notesEdit = notesEdit;
    this.notesLabel = notesLabel;
    this.restTypeLabel = restTypeLabel;
    this.salaryEdit = salaryEdit;
    this.salaryLabel = salaryLabel;
  }

  public abstract void setModel(@Nullable RestSalaryDialogViewModel model);

  @Nullable
  public RestSalaryDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogRestSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters and the view is not added to it.
    return ViewDataBinding.<DialogRestSalaryBinding>inflateInternal(inflater, R.layout.dialog_rest_salary, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRestSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRestSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view that carries no parent layout
    // parameters.
    return ViewDataBinding.<DialogRestSalaryBinding>inflateInternal(inflater, R.layout.dialog_rest_salary, null, false, component);
  }

  public static DialogRestSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRestSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes that view came from dialog_rest_salary.
    return (DialogRestSalaryBinding)bind(component, view, R.layout.dialog_rest_salary);
  }
}
