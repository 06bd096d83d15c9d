/*
 * Declares the binding type for the shift_line layout, which holds the four views of one shift row
 * and three bindable variables: the screen's ScheduleViewModel, the row position and the row's
 * ShiftLine. Every inflate and bind overload ends in ViewDataBinding with R.layout.shift_line, and
 * passes the default binding component when the caller gives none. Setters are abstract so that a
 * subclass can record its own dirty state and schedule a rebind. The getters only return the last
 * value stored in the protected fields.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel;

public abstract class ShiftLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btn;

  @NonNull
  public final Spinner daySpinner;

  @NonNull
  public final EditText hourEdit;

  @NonNull
  public final Spinner shiftSpinner;

  /**
   * These fields hold the bindable variables, and the getters return them as they are: null or
   * zero until a setter has run.
   */
  @Bindable
  protected ScheduleViewModel mViewModel;

  @Bindable
  protected int mPos;

  @Bindable
  protected ShiftLine mData;

  /**
   * The subclass supplies the view references after locating them in the inflated hierarchy, and
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ShiftLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btn, Spinner daySpinner, EditText hourEdit, Spinner shiftSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.daySpinner = daySpinner;
    this.hourEdit = hourEdit;
    this.shiftSpinner = shiftSpinner;
  }

  public abstract void setViewModel(@Nullable ScheduleViewModel viewModel);

  @Nullable
  public ScheduleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setData(ShiftLine data);

  @Nullable
  public ShiftLine getData() {
    return mData;
  }

  /**
   * With attachToRoot false, the row view is returned without being added to root, and the caller
   * must add it.
   */
  @NonNull
  public static ShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShiftLineBinding>inflateInternal(inflater, R.layout.shift_line, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned row is detached.
   */
  @NonNull
  public static ShiftLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShiftLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShiftLineBinding>inflateInternal(inflater, R.layout.shift_line, null, false, component);
  }

  /**
   * Binds a shift_line view that is already inflated instead of inflating a new one.
   */
  public static ShiftLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShiftLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShiftLineBinding)bind(component, view, R.layout.shift_line);
  }
}
