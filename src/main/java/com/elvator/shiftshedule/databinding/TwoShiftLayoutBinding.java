/*
 * Declares the views and bindable variables of a two-shift cell layout. It offers factories that
 * inflate R.layout.two_shift_layout or attach to a view that is already inflated. Each
 * non-deprecated overload passes DataBindingUtil's default component to a deprecated one. The
 * subclass supplies setDay and setModel and performs the view updates.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class TwoShiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView shift1;
    @NonNull
    public final TextView shift2;
    @NonNull
    public final ConstraintLayout twoCont;
    /**
     * Held as a field even though no value is bound to it.
     */
    @NonNull
    public final Guideline guideline2;
    // variables
    @Bindable
    protected Day mDay;
    @Bindable
    protected FirstViewModel mModel;

    /**
     * _localFieldCount is how many observable objects the subclass can watch at once.
     */
    protected TwoShiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline2, TextView shift1, TextView shift2, ConstraintLayout twoCont) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline2 = guideline2;
        this.shift1 = shift1;
        this.shift2 = shift2;
        this.twoCont = twoCont;
    }
    // getters

    public Day getDay() {
        return this.mDay;
    }

    public FirstViewModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static TwoShiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; otherwise parent, if
        // given, only supplies layout params.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoShiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<TwoShiftLayoutBinding>inflateInternal(inflater, R.layout.two_shift_layout, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static TwoShiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoShiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<TwoShiftLayoutBinding>inflateInternal(inflater, R.layout.two_shift_layout, null, false, bindingComponent);
    }
    @NonNull
    public static TwoShiftLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TwoShiftLayoutBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of two_shift_layout; the binding made for it is cast to this
        // type.
        return (TwoShiftLayoutBinding)bind(bindingComponent, view, R.layout.two_shift_layout);
    }

    /**
     * Implementations store the day and schedule a rebind; null is accepted.
     */
    public abstract void setDay(@Nullable Day Day);

    public abstract void setModel(@Nullable FirstViewModel Model);

}
