/*
 * Holds the five variables of the salary_settings_payment_with_date layout and gives the static
 * ways to inflate it or attach to an existing view. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads. Those overloads
 * pass this layout's id to ViewDataBinding.inflateInternal or to bind. The concrete subclass
 * implements the abstract setters so that each change is flagged for the next rebind. The getters
 * here only return the stored fields.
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

public abstract class SalarySettingsPaymentWithDateBinding extends ViewDataBinding {
  @Bindable
  protected StatisticsSalaryViewModel mModel;

  /**
   * InfoType is never drawn; it is passed to the view model when a month or year is chosen.
   */
  @Bindable
  protected int mInfoType;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Salary mSalary;

  /**
   * Checked decides whether the whole row shows: the subclass maps true to View.VISIBLE and false
   * to View.GONE.
   */
  @Bindable
  protected boolean mChecked;

  protected SalarySettingsPaymentWithDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(StatisticsSalaryViewModel model);

  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setInfoType(int infoType);

  public int getInfoType() {
    return mInfoType;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setSalary(Salary salary);

  public Salary getSalary() {
    return mSalary;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static SalarySettingsPaymentWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsPaymentWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsPaymentWithDateBinding>inflateInternal(inflater, R.layout.salary_settings_payment_with_date, root, attachToRoot, component);
  }

  @NonNull
  public static SalarySettingsPaymentWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsPaymentWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return ViewDataBinding.<SalarySettingsPaymentWithDateBinding>inflateInternal(inflater, R.layout.salary_settings_payment_with_date, null, false, component);
  }

  public static SalarySettingsPaymentWithDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalarySettingsPaymentWithDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id mapping to this binding class.
    return (SalarySettingsPaymentWithDateBinding)bind(component, view, R.layout.salary_settings_payment_with_date);
  }
}
