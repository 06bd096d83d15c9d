/*
 * Defines the typed handle for per_shift_line, a row with a public editable amount field and a
 * public label. It binds three variables: the salary statistics view model, a label string and a
 * salary. Callers create it with the static inflate or bind methods and supply the variables
 * through the abstract setters, which a subclass implements to store each value and schedule a
 * view refresh. The getters return only the stored values.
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
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class PerShiftLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText perHourEdit;

  @NonNull
  public final TextView perShiftLabel;

  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected String mName;

  @Bindable
  protected Salary mSalary;

  /**
   * Receives the edit field and the label already found in the layout; _localFieldCount sets how
   * many observed objects the base class tracks.
   */
  protected PerShiftLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText perHourEdit, TextView perShiftLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.perHourEdit = perHourEdit;
    this.perShiftLabel = perShiftLabel;
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel model);

  @Nullable
  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  /**
   * Implementations start observing the salary, so a change to its value can refresh the field
   * without this setter being called again.
   */
  public abstract void setSalary(@Nullable Salary salary);

  @Nullable
  public Salary getSalary() {
    return mSalary;
  }

  /**
   * A String cannot report its own changes, so a new label must be passed through this setter
   * again before the view changes.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  @NonNull
  public static PerShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PerShiftLineBinding>inflateInternal(inflater, R.layout.per_shift_line, root, attachToRoot, component);
  }

  @NonNull
  public static PerShiftLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PerShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<PerShiftLineBinding>inflateInternal(inflater, R.layout.per_shift_line, null, false, component);
  }

  public static PerShiftLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PerShiftLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from per_shift_line for the cast to hold.
    return (PerShiftLineBinding)bind(component, view, R.layout.per_shift_line);
  }
}
