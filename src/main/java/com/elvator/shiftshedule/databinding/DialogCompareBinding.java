/*
 * Declares the binding type for the `dialog_compare` layout, exposing its `content` `LinearLayout`
 * as a non-null field. The static `inflate` overloads and `bind` overloads fill in the default
 * `DataBindingComponent` and delegate to `ViewDataBinding`, which builds the matching
 * implementation class for this layout.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

public abstract class DialogCompareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  protected DialogCompareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCompareBinding>inflateInternal(inflater, R.layout.dialog_compare, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DialogCompareBinding>inflateInternal(inflater, R.layout.dialog_compare, null, false, component);
  }

  public static DialogCompareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCompareBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type because the layout id selects the implementation
    // built for `dialog_compare`.
    return (DialogCompareBinding)bind(component, view, R.layout.dialog_compare);
  }
}
