/*
 * Declares the binding type for one alarm row from R.layout.alarm_line. It holds final references
 * to the row's labels, edit fields, spinner, check box, button and containers, plus two
 * ConstraintLayout barriers. It also carries four bindable variables: model, alarm, pos and dop.
 * Their values are stored in protected fields and read back through getters, while the abstract
 * setters are left to the subclass. Static inflate and bind factories create a binding or attach
 * one to an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel;

public abstract class AlarmLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText alarmNameEdit;

  @NonNull
  public final Spinner alarmtypeSpinner;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ImageButton btn;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout shift;

  @NonNull
  public final TextView shiftLabel;

  @NonNull
  public final LinearLayout time;

  @NonNull
  public final EditText timeEdit;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final LinearLayout type;

  @NonNull
  public final TextView typeLabel;

  /**
   * Stays null until setModel runs, and mAlarm likewise stays null until setAlarm runs.
   */
  @Bindable
  protected DefineFragmentViewModel mModel;

  @Bindable
  protected Alarm mAlarm;

  /**
   * Because these are primitives, mPos reads 0 and mDop reads false until their setters have run.
   */
  @Bindable
  protected int mPos;

  @Bindable
  protected boolean mDop;

  /**
   * _localFieldCount sizes the base class's set of observable registrations. The view arguments
   * are assigned by position, so their order must match the field each one fills.
   */
  protected AlarmLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText alarmNameEdit, Spinner alarmtypeSpinner, Barrier barrier2, Barrier barrier3,
      ImageButton btn, CheckBox check, LinearLayout content, LinearLayout shift,
      TextView shiftLabel, LinearLayout time, EditText timeEdit, TextView timeLabel,
      LinearLayout type, TextView typeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmNameEdit = alarmNameEdit;
    this.alarmtypeSpinner = alarmtypeSpinner;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.btn = btn;
    this.check = check;
    this.content = content;
    this.shift = shift;
    this.shiftLabel = shiftLabel;
    this.time = time;
    this.timeEdit = timeEdit;
    this.timeLabel = timeLabel;
    this.type = type;
    this.typeLabel = typeLabel;
  }

  public abstract void setModel(@Nullable DefineFragmentViewModel model);

  @Nullable
  public DefineFragmentViewModel getModel() {
    return mModel;
  }

  public abstract void setAlarm(@Nullable Alarm alarm);

  @Nullable
  public Alarm getAlarm() {
    return mAlarm;
  }

  /**
   * pos and dop are primitives, so unlike model and alarm they cannot be cleared to null.
   */
  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setDop(boolean dop);

  public boolean getDop() {
    return mDop;
  }

  @NonNull
  public static AlarmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the row is not added
    // to it.
    return ViewDataBinding.<AlarmLineBinding>inflateInternal(inflater, R.layout.alarm_line, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated without layout parameters from a container.
    return ViewDataBinding.<AlarmLineBinding>inflateInternal(inflater, R.layout.alarm_line, null, false, component);
  }

  public static AlarmLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from alarm_line.
    return (AlarmLineBinding)bind(component, view, R.layout.alarm_line);
  }
}
