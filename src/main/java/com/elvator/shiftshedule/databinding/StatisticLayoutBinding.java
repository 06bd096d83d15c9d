/*
 * Declares the binding type for the statistic_layout layout. It exposes three bindable variables:
 * two Statistics values and a FirstViewModel. It holds no view references, so the constructor
 * passes only the component, root and observable slot count to ViewDataBinding. Every inflate and
 * bind overload ends in ViewDataBinding with R.layout.statistic_layout.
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
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class StatisticLayoutBinding extends ViewDataBinding {
  /**
   * These fields are the bindable variables, and the getters return them unchanged, null until
   * set.
   */
  @Bindable
  protected Statistics mStatistics1;

  @Bindable
  protected Statistics mStatistics2;

  @Bindable
  protected FirstViewModel mModelFirst;

  /**
   * _localFieldCount tells the base class how many observable slots its subclass tracks.
   */
  protected StatisticLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that a subclass can mark this variable dirty and schedule a rebind.
   */
  public abstract void setStatistics1(@Nullable Statistics statistics1);

  @Nullable
  public Statistics getStatistics1() {
    return mStatistics1;
  }

  public abstract void setStatistics2(@Nullable Statistics statistics2);

  @Nullable
  public Statistics getStatistics2() {
    return mStatistics2;
  }

  public abstract void setModelFirst(@Nullable FirstViewModel modelFirst);

  @Nullable
  public FirstViewModel getModelFirst() {
    return mModelFirst;
  }

  /**
   * Overloads without a component use the default one from DataBindingUtil.
   */
  @NonNull
  public static StatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatisticLayoutBinding>inflateInternal(inflater, R.layout.statistic_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static StatisticLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StatisticLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StatisticLayoutBinding>inflateInternal(inflater, R.layout.statistic_layout, null, false, component);
  }

  /**
   * Binds a statistic_layout view that is already inflated instead of inflating a new one.
   */
  public static StatisticLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StatisticLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (StatisticLayoutBinding)bind(component, view, R.layout.statistic_layout);
  }
}
