/*
 * Base binding for the compare_day_layout layout: it holds the four views the layout exposes and
 * the bindable day and model, and resolves each inflate and bind overload to that layout id. The
 * setters are abstract, so the concrete subclass decides how a day and view model reach the views.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class CompareDayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cont;

  /**
   * A ViewStubProxy wraps a stub whose views are inflated only when the stub is inflated, so the
   * layout behind it is absent until then.
   */
  @NonNull
  public final ViewStubProxy dayWithTwoShift;

  @NonNull
  public final View grayBackgr;

  @NonNull
  public final TextView shiftInfoLabel;

  @Bindable
  protected Day mDay;

  @Bindable
  protected FirstViewModel mModel;

  /**
   * The view arguments come from the subclass after it maps the inflated layout, and are stored as
   * final fields for direct access by callers.
   */
  protected CompareDayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cont, ViewStubProxy dayWithTwoShift, View grayBackgr, TextView shiftInfoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cont = cont;
    this.dayWithTwoShift = dayWithTwoShift;
    this.grayBackgr = grayBackgr;
    this.shiftInfoLabel = shiftInfoLabel;
  }

  public abstract void setDay(@Nullable Day Day);

  @Nullable
  public Day getDay() {
    return mDay;
  }

  public abstract void setModel(@Nullable FirstViewModel Model);

  @Nullable
  public FirstViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static CompareDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompareDayLayoutBinding>inflateInternal(inflater, R.layout.compare_day_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CompareDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompareDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached view, whose layout parameters are set
    // later by whatever adds it.
    return ViewDataBinding.<CompareDayLayoutBinding>inflateInternal(inflater, R.layout.compare_day_layout, null, false, component);
  }

  public static CompareDayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompareDayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CompareDayLayoutBinding)bind(component, view, R.layout.compare_day_layout);
  }
}
