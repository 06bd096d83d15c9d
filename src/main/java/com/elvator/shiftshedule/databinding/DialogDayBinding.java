/*
 * Declares the binding type for the `dialog_day` layout. It holds non-null references to fourteen
 * views: shift and second-shift spinners, time, salary and notes edit fields, their labels, a
 * second-shift checkbox, and two `LinearLayout` containers. A bindable `DayDialogViewModel`
 * variable is stored in `mModel`. Subclasses implement `setModel`, which stores the model and
 * triggers a rebind, while `getModel` returns the last stored value. The static `inflate` and
 * `bind` overloads supply the default binding component and delegate to `ViewDataBinding` with
 * `R.layout.dialog_day`.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;

public abstract class DialogDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cont1;

  @NonNull
  public final LinearLayout cont2;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final EditText salary2Edit;

  @NonNull
  public final EditText salaryEdit;

  @NonNull
  public final TextView salaryLabel;

  @NonNull
  public final CheckBox secondShiftCheck;

  @NonNull
  public final Spinner shift2Spinner;

  @NonNull
  public final TextView shiftLabel;

  @NonNull
  public final Spinner shiftSpinner;

  @NonNull
  public final EditText time2Edit;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final TextView timeLabel;

  @Bindable
  protected DayDialogViewModel mModel;

  /**
   * The views are passed in by the implementation after it maps them from the inflated layout;
   * this constructor only stores them.
   */
  protected DialogDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cont1, LinearLayout cont2, EditText notesEdit, TextView notesLabel,
      EditText salary2Edit, EditText salaryEdit, TextView salaryLabel, CheckBox secondShiftCheck,
      Spinner shift2Spinner, TextView shiftLabel, Spinner shiftSpinner, EditText time2Edit,
      EditText timeEdit, TextView timeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont1 = cont1;
    this.cont2 = cont2;
    this.notesEdit = notesEdit;
    this.notesLabel = notesLabel;
    this.salary2Edit = salary2Edit;
    this.salaryEdit = salaryEdit;
    this.salaryLabel = salaryLabel;
    this.secondShiftCheck = secondShiftCheck;
    this.shift2Spinner = shift2Spinner;
    this.shiftLabel = shiftLabel;
    this.shiftSpinner = shiftSpinner;
    this.time2Edit = time2Edit;
    this.timeEdit = timeEdit;
    this.timeLabel = timeLabel;
  }

  /**
   * Left abstract so the implementation can also update its dirty flags and request a rebind.
   */
  public abstract void setModel(@Nullable DayDialogViewModel model);

  @Nullable
  public DayDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the root view is added to `root` depends on `attachToRoot`; `root` may still supply
    // layout parameters either way.
    return ViewDataBinding.<DialogDayBinding>inflateInternal(inflater, R.layout.dialog_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<DialogDayBinding>inflateInternal(inflater, R.layout.dialog_day, null, false, component);
  }

  public static DialogDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result because the layout id selects the implementation built for `dialog_day`.
    return (DialogDayBinding)bind(component, view, R.layout.dialog_day);
  }
}
