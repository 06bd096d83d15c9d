/*
 * Declares the views of the break_line layout: the brstartEdit and brfinishEdit text fields and
 * the btnPlus image button. It also declares two bindable variables, a HoursDialogViewModel and an
 * int pos, whose setters are left to a subclass. The static inflate and bind methods create the
 * binding or attach it to an existing view of that layout, and the short overloads supply
 * DataBindingUtil's default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;

public abstract class BreakLineBinding extends ViewDataBinding {
  @NonNull
  public final EditText brfinishEdit;

  @NonNull
  public final EditText brstartEdit;

  @NonNull
  public final ImageButton btnPlus;

  @Bindable
  protected HoursDialogViewModel mModel;

  /**
   * mPos stays 0 until setPos is called, so a row whose position was never set reads as position
   * 0.
   */
  @Bindable
  protected int mPos;

  protected BreakLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText brfinishEdit, EditText brstartEdit, ImageButton btnPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brfinishEdit = brfinishEdit;
    this.brstartEdit = brstartEdit;
    this.btnPlus = btnPlus;
  }

  public abstract void setModel(@Nullable HoursDialogViewModel model);

  @Nullable
  public HoursDialogViewModel getModel() {
    return mModel;
  }

  public abstract void setPos(int pos);

  public int getPos() {
    return mPos;
  }

  @NonNull
  public static BreakLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false lets root supply layout parameters while the caller
    // adds the view later.
    return ViewDataBinding.<BreakLineBinding>inflateInternal(inflater, R.layout.break_line, root, attachToRoot, component);
  }

  @NonNull
  public static BreakLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BreakLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<BreakLineBinding>inflateInternal(inflater, R.layout.break_line, null, false, component);
  }

  public static BreakLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BreakLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from break_line.
    return (BreakLineBinding)bind(component, view, R.layout.break_line);
  }
}
