/*
 * Exposes the binding for the radio_btn layout. It holds two bindable variables, a ConfigViewModel
 * and a Graph, in protected fields that the implementing subclass writes through its setters, and
 * it offers static factories for that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component and pass through to the ones that take it, which
 * call ViewDataBinding's internal inflate or bind with R.layout.radio_btn.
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
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.widget.configs.ConfigViewModel;

public abstract class RadioBtnBinding extends ViewDataBinding {
  @Bindable
  protected ConfigViewModel mModel;

  @Bindable
  protected Graph mGraph;

  protected RadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing class can also mark the variable dirty and request a rebind;
   * writing mModel directly would not refresh the view.
   */
  public abstract void setModel(@Nullable ConfigViewModel model);

  @Nullable
  public ConfigViewModel getModel() {
    return mModel;
  }

  public abstract void setGraph(@Nullable Graph graph);

  @Nullable
  public Graph getGraph() {
    return mGraph;
  }

  @NonNull
  public static RadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RadioBtnBinding>inflateInternal(inflater, R.layout.radio_btn, root, attachToRoot, component);
  }

  @NonNull
  public static RadioBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RadioBtnBinding>inflateInternal(inflater, R.layout.radio_btn, null, false, component);
  }

  public static RadioBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (RadioBtnBinding)bind(component, view, R.layout.radio_btn);
  }
}
