/*
 * Declares the binding type for the days dialog: it holds the four bound views of
 * R.layout.dialog_days and a DaysDialogViewModel variable. The static inflate and bind methods
 * pass that layout id to ViewDataBinding, which creates or attaches the binding. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). DialogDaysBindingImpl
 * supplies setModel, which stores mModel and schedules a rebind, and getModel returns whatever was
 * last stored.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel;

public abstract class DialogDaysBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor, from the views the subclass located in
   * the inflated layout.
   */
  @NonNull
  public final EditText daysText;

  @NonNull
  public final EditText salaryEdit;

  @NonNull
  public final Spinner shiftSpinner;

  @NonNull
  public final EditText timeEdit;

  /**
   * Stays null until setModel runs; the subclass reads it while binding and when a view callback
   * fires.
   */
  @Bindable
  protected DaysDialogViewModel mModel;

  /**
   * _localFieldCount is the number of observer slots the subclass may register;
   * DialogDaysBindingImpl passes 4.
   */
  protected DialogDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText daysText, EditText salaryEdit, Spinner shiftSpinner, EditText timeEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.daysText = daysText;
    this.salaryEdit = salaryEdit;
    this.shiftSpinner = shiftSpinner;
    this.timeEdit = timeEdit;
  }

  public abstract void setModel(@Nullable DaysDialogViewModel model);

  @Nullable
  public DaysDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDaysBinding>inflateInternal(inflater, R.layout.dialog_days, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent.
    return ViewDataBinding.<DialogDaysBinding>inflateInternal(inflater, R.layout.dialog_days, null, false, component);
  }

  public static DialogDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDaysBinding)bind(component, view, R.layout.dialog_days);
  }
}
