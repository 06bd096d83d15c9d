/*
 * Declares the bindable name, position and selection map for the check_box layout and routes every
 * inflate and bind call to that layout, leaving the setters to a subclass that refreshes the
 * views. The overloads without a component pass DataBindingUtil's default component, so both entry
 * paths end in inflateInternal or bind with R.layout.check_box.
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

import java.util.LinkedHashMap;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected int mPos;

  /**
   * Map from position to checked flag that the bound checkbox writes into, keyed by mPos.
   */
  @Bindable
  protected LinkedHashMap<Integer, Boolean> mSelectList;

  protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setPos(int Pos);

  public int getPos() {
    return mPos;
  }

  public abstract void setSelectList(
      @Nullable LinkedHashMap<Integer, Boolean> SelectList);

  @Nullable
  public LinkedHashMap<Integer, Boolean> getSelectList() {
    return mSelectList;
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the returned binding's root is not added to root; root then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, R.layout.check_box, root, attachToRoot, component);
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CheckBoxBinding>inflateInternal(inflater, R.layout.check_box, null, false, component);
  }

  public static CheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view from the check_box layout and casts the result to this type.
    return (CheckBoxBinding)bind(component, view, R.layout.check_box);
  }
}
