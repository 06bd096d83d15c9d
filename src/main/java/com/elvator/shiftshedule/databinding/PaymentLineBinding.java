/*
 * Defines the typed handle for the payment_line layout, which exposes no public views and binds
 * one payment variable. Instances come from the static inflate methods or from bind on an existing
 * view. setPayment, implemented by a subclass, stores the payment and schedules text updates,
 * while getPayment returns only the stored reference.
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
import com.elvator.shiftshedule.models.Payment;

public abstract class PaymentLineBinding extends ViewDataBinding {
  @Bindable
  protected Payment mPayment;

  /**
   * No views are passed up because the subclass keeps every bound view of this layout in private
   * fields.
   */
  protected PaymentLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPayment(@Nullable Payment payment);

  @Nullable
  public Payment getPayment() {
    return mPayment;
  }

  @NonNull
  public static PaymentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaymentLineBinding>inflateInternal(inflater, R.layout.payment_line, root, attachToRoot, component);
  }

  @NonNull
  public static PaymentLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<PaymentLineBinding>inflateInternal(inflater, R.layout.payment_line, null, false, component);
  }

  public static PaymentLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from payment_line for the cast to hold.
    return (PaymentLineBinding)bind(component, view, R.layout.payment_line);
  }
}
