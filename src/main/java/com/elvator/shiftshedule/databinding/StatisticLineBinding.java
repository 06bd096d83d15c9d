package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;

/**
 * Base binding for the statistic_line layout. It holds the bindable info line, the statistics view
 * model, and the sumTotal view that code can reach directly.
 */
public abstract class StatisticLineBinding extends ViewDataBinding {
  /**
   * The concrete subclass's setInfo stores this field, and getInfo returns it.
   */
  @Bindable
  protected StatisticsLine mInfo;

  @Bindable
  protected StatisticsMainViewModel mModel;

  public final TextView sumTotal;

  protected StatisticLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sumTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    // sumTotal is handed in by the subclass from the mapped views, so it refers to the view inside
    // this binding's root.
    this.sumTotal = sumTotal;
  }

  public abstract void setInfo(StatisticsLine info);

  public StatisticsLine getInfo() {
    return mInfo;
  }

  public abstract void setModel(StatisticsMainViewModel model);

  public StatisticsMainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static StatisticLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so any bindings registered on it apply to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent DataBindingComponent} parameter, which is needed if there are BindingAdapters or BindingConversions in the Layout.
   * The DataBindingUtil class passes in the default component if this method is used, so defining custom bindings in the default
   * component will force all inflations to use the bindings. {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static StatisticLineBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to statistic_line. If attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<StatisticLineBinding>inflateInternal(inflater, R.layout.statistic_line, root, attachToRoot, component);
  }

  @NonNull
  public static StatisticLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent DataBindingComponent} parameter, which is needed if there are BindingAdapters or BindingConversions in the Layout.
   * The DataBindingUtil class passes in the default component if this method is used, so defining custom bindings in the default
   * component will force all inflations to use the bindings. {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static StatisticLineBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so its layout params are not resolved against a
    // container.
    return ViewDataBinding.<StatisticLineBinding>inflateInternal(inflater, R.layout.statistic_line, null, false, component);
  }

  public static StatisticLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link DataBindingComponent DataBindingComponent} parameter, which is needed if there are BindingAdapters or BindingConversions in the Layout.
   * The DataBindingUtil class passes in the default component if this method is used, so defining custom bindings in the default
   * component will force all binding to use the bindings. {@link DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  public static StatisticLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a statistic_line layout, because the layout id passed here is
    // statistic_line.
    return (StatisticLineBinding)bind(component, view, R.layout.statistic_line);
  }
}
