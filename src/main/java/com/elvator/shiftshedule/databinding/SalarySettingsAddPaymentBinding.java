/*
 * Exposes the binding for the salary_settings_add_payment layout: six bindable variables held in
 * protected fields, each written through an abstract setter in the implementing subclass and read
 * back by a plain getter. The model receives user events; paymentList together with selectedPos
 * picks the payment whose amount is shown; nameList feeds the spinner; type picks the title and
 * currency picks the unit. Static inflate and bind overloads without a component use
 * DataBindingUtil's default component and delegate to ViewDataBinding's internal inflate or bind
 * with the layout id.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

import java.util.List;

public abstract class SalarySettingsAddPaymentBinding extends ViewDataBinding {
  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected List<Payment> mPaymentList;

  /**
   * Index into mPaymentList; an index outside the list yields no payment, because the
   * implementation reads it with getFromList.
   */
  @Bindable
  protected int mSelectedPos;

  @Bindable
  protected List<String> mNameList;

  /**
   * 0 gives the payment title in the implementation, and any other value gives the deduction
   * title.
   */
  @Bindable
  protected int mType;

  /**
   * Index into the currency_util string array, used as the unit for amounts whose payment type is
   * not 0.
   */
  @Bindable
  protected int mCurrency;

  protected SalarySettingsAddPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel model);

  @Nullable
  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setPaymentList(@Nullable List<Payment> paymentList);

  @Nullable
  public List<Payment> getPaymentList() {
    return mPaymentList;
  }

  public abstract void setSelectedPos(int selectedPos);

  /**
   * Returns the stored index, 0 until setSelectedPos is called; it does not follow the spinner's
   * own selection, which goes to the model instead.
   */
  public int getSelectedPos() {
    return mSelectedPos;
  }

  public abstract void setNameList(@Nullable List<String> nameList);

  @Nullable
  public List<String> getNameList() {
    return mNameList;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setCurrency(int currency);

  public int getCurrency() {
    return mCurrency;
  }

  @NonNull
  public static SalarySettingsAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsAddPaymentBinding>inflateInternal(inflater, R.layout.salary_settings_add_payment, root, attachToRoot, component);
  }

  @NonNull
  public static SalarySettingsAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsAddPaymentBinding>inflateInternal(inflater, R.layout.salary_settings_add_payment, null, false, component);
  }

  public static SalarySettingsAddPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalarySettingsAddPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SalarySettingsAddPaymentBinding)bind(component, view, R.layout.salary_settings_add_payment);
  }
}
