/*
 * Binds the fragment_statistics_salary layout through Android data binding. It exposes the
 * layout's labels, edit fields, spinners and two containers as final fields and holds two bindable
 * variables: a StatisticsSalaryViewModel and a StatisticsViewModel. A concrete subclass supplies
 * the located views to the constructor and implements both setters, and the getters return the
 * stored fields. Overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which call ViewDataBinding with the fragment_statistics_salary
 * layout id.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class FragmentStatisticsSalaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyLabel;

  @NonNull
  public final Spinner currencySpinner;

  @NonNull
  public final TextView graphLabel;

  @NonNull
  public final Spinner graphSpinner;

  @NonNull
  public final EditText okladEdit;

  @NonNull
  public final TextView okladLabel;

  @NonNull
  public final LinearLayout perHourCont;

  @NonNull
  public final EditText perHourEdit;

  @NonNull
  public final TextView perHourLabel;

  @NonNull
  public final LinearLayout perShiftCont;

  @NonNull
  public final TextView rateLabel;

  @NonNull
  public final Spinner rateSpinner;

  /**
   * Read back by getModel, and null until a model is set.
   */
  @Bindable
  protected StatisticsSalaryViewModel mModel;

  /**
   * Separate from mModel, and read only through getStatisticsModel.
   */
  @Bindable
  protected StatisticsViewModel mStatisticsModel;

  /**
   * Twelve views follow _localFieldCount in a fixed order. Five are TextViews and three are
   * Spinners, so swapped arguments of one type would compile and bind the wrong view.
   */
  protected FragmentStatisticsSalaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currencyLabel, Spinner currencySpinner, TextView graphLabel,
      Spinner graphSpinner, EditText okladEdit, TextView okladLabel, LinearLayout perHourCont,
      EditText perHourEdit, TextView perHourLabel, LinearLayout perShiftCont, TextView rateLabel,
      Spinner rateSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyLabel = currencyLabel;
    this.currencySpinner = currencySpinner;
    this.graphLabel = graphLabel;
    this.graphSpinner = graphSpinner;
    this.okladEdit = okladEdit;
    this.okladLabel = okladLabel;
    this.perHourCont = perHourCont;
    this.perHourEdit = perHourEdit;
    this.perHourLabel = perHourLabel;
    this.perShiftCont = perShiftCont;
    this.rateLabel = rateLabel;
    this.rateSpinner = rateSpinner;
  }

  public abstract void setModel(@Nullable StatisticsSalaryViewModel model);

  @Nullable
  public StatisticsSalaryViewModel getModel() {
    return mModel;
  }

  public abstract void setStatisticsModel(@Nullable StatisticsViewModel statisticsModel);

  @Nullable
  public StatisticsViewModel getStatisticsModel() {
    return mStatisticsModel;
  }

  @NonNull
  public static FragmentStatisticsSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not use the deprecated overload directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lends layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentStatisticsSalaryBinding>inflateInternal(inflater, R.layout.fragment_statistics_salary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsSalaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsSalaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<FragmentStatisticsSalaryBinding>inflateInternal(inflater, R.layout.fragment_statistics_salary, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsSalaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsSalaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout, and the cast narrows the base result to
    // this class.
    return (FragmentStatisticsSalaryBinding)bind(component, view, R.layout.fragment_statistics_salary);
  }
}
