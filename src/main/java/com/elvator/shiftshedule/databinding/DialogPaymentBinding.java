/*
 * Declares the binding for the payment dialog layout. It holds references to four checkboxes, a
 * currency spinner and a value field, plus three bindable variables: a Payment and two view
 * models. Subclasses must implement the setters for these variables. Every static inflate and bind
 * method resolves to R.layout.dialog_payment, and the shorter overloads supply DataBindingUtil's
 * default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  public final CheckBox addAfterBonus;

  public final CheckBox addBonusOrTax;

  public final CheckBox addToEveningNight;

  public final CheckBox addToOverworks;

  public final Spinner currencySpinner;

  public final EditText valueEdit;

  @Bindable
  protected Payment mPayment;

  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected StatisticsViewModel mStatisticsModel;

  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox addAfterBonus, CheckBox addBonusOrTax, CheckBox addToEveningNight,
      CheckBox addToOverworks, Spinner currencySpinner, EditText valueEdit) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addAfterBonus = addAfterBonus;
    this.addBonusOrTax = addBonusOrTax;
    this.addToEveningNight = addToEveningNight;
    this.addToOverworks = addToOverworks;
    this.currencySpinner = currencySpinner;
    this.valueEdit = valueEdit;
  }

  /**
   * Abstract, so the implementing class decides how setting the payment marks its dirty state and
   * requests a rebind; the getter below only returns the stored field.
   */
  public abstract void setPayment(@Nullable Payment Payment);

  @Nullable
  public Payment getPayment() {
    return mPayment;
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel Model);

  @Nullable
  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setStatisticsModel(@Nullable StatisticsViewModel StatisticsModel);

  @Nullable
  public StatisticsViewModel getStatisticsModel() {
    return mStatisticsModel;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_payment under the given parent, attaching to it only when
    // attachToRoot is true, and returns the binding for the inflated root.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // dialog_payment.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}
