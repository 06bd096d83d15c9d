/*
 * Abstract binding for the weekday_layout resource that holds a FirstViewModel and a Day as
 * bindable variables, which a concrete subclass applies to the views. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.weekday_layout, and the bind overloads attach
 * to a view that already exists. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() instead.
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
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class WeekdayLayoutBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected FirstViewModel mModel;

  @Bindable
  protected Day mDay;

  /**
   * _localFieldCount is the number of observable slots the base class watches for change
   * callbacks.
   */
  protected WeekdayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The setters are abstract so the subclass can mark its dirty state and schedule a rebind, while
   * the getters here only return the stored fields.
   */
  public abstract void setModel(@Nullable FirstViewModel model);

  @Nullable
  public FirstViewModel getModel() {
    return mModel;
  }

  public abstract void setDay(@Nullable Day day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  @NonNull
  public static WeekdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeekdayLayoutBinding>inflateInternal(inflater, R.layout.weekday_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WeekdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeekdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached, because root is null and attachToRoot is
    // false.
    return ViewDataBinding.<WeekdayLayoutBinding>inflateInternal(inflater, R.layout.weekday_layout, null, false, component);
  }

  public static WeekdayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeekdayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from weekday_layout, since bind looks up
    // the binding for that layout id.
    return (WeekdayLayoutBinding)bind(component, view, R.layout.weekday_layout);
  }
}
