/*
 * Holds the six variables for the salary_settings_payment_const layout and gives the static ways
 * to create a binding for it or attach one to an existing view. The inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those
 * overloads hand this layout's id to ViewDataBinding.inflateInternal, and bind works the same way
 * for a view that is already inflated. The setters are abstract so the concrete subclass can flag
 * each change for the next rebind. The getters here only return the stored fields and never read
 * the views.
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
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class SalarySettingsPaymentConstBinding extends ViewDataBinding {
  @Bindable
  protected int mCurrency;

  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Salary mSalary;

  @Bindable
  protected int mInfoType;

  @Bindable
  protected int mTypeVal;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch, and
   * the base class sizes its observer slots from it.
   */
  protected SalarySettingsPaymentConstBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Currency is an index; the subclass uses it to pick one entry of the currency_util string
   * array.
   */
  public abstract void setCurrency(int currency);

  public int getCurrency() {
    return mCurrency;
  }

  public abstract void setModel(StatisticsSalaryViewModel model);

  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSalary(Salary salary);

  public Salary getSalary() {
    return mSalary;
  }

  public abstract void setInfoType(int infoType);

  public int getInfoType() {
    return mInfoType;
  }

  public abstract void setTypeVal(int typeVal);

  public int getTypeVal() {
    return mTypeVal;
  }

  @NonNull
  public static SalarySettingsPaymentConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsPaymentConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsPaymentConstBinding>inflateInternal(inflater, R.layout.salary_settings_payment_const, root, attachToRoot, component);
  }

  @NonNull
  public static SalarySettingsPaymentConstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsPaymentConstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view is inflated unattached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<SalarySettingsPaymentConstBinding>inflateInternal(inflater, R.layout.salary_settings_payment_const, null, false, component);
  }

  public static SalarySettingsPaymentConstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalarySettingsPaymentConstBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class when the library builds or
    // looks up the binding.
    return (SalarySettingsPaymentConstBinding)bind(component, view, R.layout.salary_settings_payment_const);
  }
}
