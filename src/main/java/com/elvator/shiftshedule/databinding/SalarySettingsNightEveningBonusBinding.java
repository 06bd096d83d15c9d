/*
 * Declares the binding for the night and evening bonus settings layout: it holds the bonus-type
 * spinner and five bindable values (currency, model, three checked flags). Subclasses implement
 * the setters, and the getters return what was last stored. The static inflate and bind methods
 * all build an instance for R.layout.salary_settings_night_evening_bonus, either by inflating it
 * or by attaching to a view that already holds it. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class SalarySettingsNightEveningBonusBinding extends ViewDataBinding {
  @NonNull
  public final Spinner nightDoplTypeSpinner;

  @Bindable
  protected int mCurrency;

  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected boolean mEveningPremChecked;

  @Bindable
  protected boolean mNightPremChecked;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the spinner is
   * passed in already looked up from the layout.
   */
  protected SalarySettingsNightEveningBonusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner nightDoplTypeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nightDoplTypeSpinner = nightDoplTypeSpinner;
  }

  /**
   * Abstract so that a subclass can record a change flag and request a rebind along with storing
   * the value.
   */
  public abstract void setCurrency(int Currency);

  public int getCurrency() {
    return mCurrency;
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel Model);

  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setChecked(boolean Checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setEveningPremChecked(boolean EveningPremChecked);

  public boolean getEveningPremChecked() {
    return mEveningPremChecked;
  }

  public abstract void setNightPremChecked(boolean NightPremChecked);

  public boolean getNightPremChecked() {
    return mNightPremChecked;
  }

  @NonNull
  public static SalarySettingsNightEveningBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated layout to root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsNightEveningBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsNightEveningBonusBinding>inflateInternal(inflater, R.layout.salary_settings_night_evening_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static SalarySettingsNightEveningBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsNightEveningBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<SalarySettingsNightEveningBonusBinding>inflateInternal(inflater, R.layout.salary_settings_night_evening_bonus, null, false, component);
  }

  @NonNull
  public static SalarySettingsNightEveningBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsNightEveningBonusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an already inflated salary_settings_night_evening_bonus layout;
    // no new views are created.
    return ViewDataBinding.<SalarySettingsNightEveningBonusBinding>bind(component, view, R.layout.salary_settings_night_evening_bonus);
  }
}
