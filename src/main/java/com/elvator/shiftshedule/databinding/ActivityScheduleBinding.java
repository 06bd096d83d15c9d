/*
 * Declares the binding type for the schedule screen layout R.layout.activity_schedule. It holds
 * one final reference per view with an id and keeps the bound ScheduleViewModel. Static factories
 * either inflate that layout or attach to a view that is already inflated. Callers get an instance
 * from inflate or bind and then call setViewModel, which the subclass implements to store the
 * model and schedule a rebind. The factory overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView graphLabel;

  @NonNull
  public final Spinner graphSpinner;

  @NonNull
  public final ProgressBar progressCont;

  @NonNull
  public final LinearLayout scheduleCont;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout shiftCont;

  @NonNull
  public final LinearLayout textCont;

  @NonNull
  public final EditText workdayEdit;

  /**
   * Only the subclass writes this field, in setViewModel, so getViewModel returns null until a
   * model has been set.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding can watch. The
   * view arguments must arrive in this fixed order, because each one is assigned to the field of
   * the same name.
   */
  protected ActivityScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, ImageButton btnPlus, TextView dateLabel, TextView graphLabel,
      Spinner graphSpinner, ProgressBar progressCont, LinearLayout scheduleCont, ScrollView scroll,
      LinearLayout shiftCont, LinearLayout textCont, EditText workdayEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.btnPlus = btnPlus;
    this.dateLabel = dateLabel;
    this.graphLabel = graphLabel;
    this.graphSpinner = graphSpinner;
    this.progressCont = progressCont;
    this.scheduleCont = scheduleCont;
    this.scroll = scroll;
    this.shiftCont = shiftCont;
    this.textCont = textCont;
    this.workdayEdit = workdayEdit;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters, and
    // the inflated view is not added to it.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityScheduleBinding>inflateInternal(inflater, R.layout.activity_schedule, null, false, component);
  }

  public static ActivityScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_schedule.
    return (ActivityScheduleBinding)bind(component, view, R.layout.activity_schedule);
  }
}
