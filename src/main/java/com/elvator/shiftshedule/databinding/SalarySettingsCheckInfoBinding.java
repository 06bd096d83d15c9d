/*
 * Exposes the binding for the salary_settings_check_info layout. It holds a label TextView and a
 * switchCheck Switch as public final fields. It also holds four bindable variables, a
 * StatisticsSalaryViewModel, a title, a checked flag and a position, in protected fields set
 * through abstract setters in the implementing subclass. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and delegate to
 * ViewDataBinding's internal inflate or bind with R.layout.salary_settings_check_info, whose
 * result is cast to this type.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class SalarySettingsCheckInfoBinding extends ViewDataBinding {
  /**
   * Handed in by the constructor and final, so the same view instance stays reachable for the
   * binding's lifetime without a lookup.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final Switch switchCheck;

  @Bindable
  protected StatisticsSalaryViewModel mModel;

  @Bindable
  protected String mTitle;

  @Bindable
  protected boolean mChecked;

  @Bindable
  protected int mPos;

  protected SalarySettingsCheckInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, Switch switchCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.switchCheck = switchCheck;
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel model);

  @Nullable
  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(boolean checked);

  /**
   * Returns the value last passed to setChecked, or false before any call; it reads the field, not
   * the switchCheck view's current state.
   */
  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    // mPos is a plain int field, so this returns 0 until setPos runs.
    return mPos;
  }

  @NonNull
  public static SalarySettingsCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsCheckInfoBinding>inflateInternal(inflater, R.layout.salary_settings_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static SalarySettingsCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalarySettingsCheckInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalarySettingsCheckInfoBinding>inflateInternal(inflater, R.layout.salary_settings_check_info, null, false, component);
  }

  public static SalarySettingsCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalarySettingsCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (SalarySettingsCheckInfoBinding)bind(component, view, R.layout.salary_settings_check_info);
  }
}
