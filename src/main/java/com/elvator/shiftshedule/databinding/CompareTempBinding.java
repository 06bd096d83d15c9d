/*
 * Declares the views and bindable state of the compare_temp layout: two view stubs, dayInfo and
 * weekdayInfo, plus a FirstViewModel and a Day that subclasses store through setModel and setDay.
 * The static factories inflate or bind that layout, and the overloads without a component pass
 * DataBindingUtil's default component.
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
import androidx.databinding.ViewStubProxy;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class CompareTempBinding extends ViewDataBinding {
    @NonNull
    public final ViewStubProxy dayInfo;
    @NonNull
    public final ViewStubProxy weekdayInfo;
    @Bindable
    protected FirstViewModel mModel;
    @Bindable
    protected Day mDay;

    /**
     * The subclass builds the stub proxies from its mapped view array; they stay fixed for the
     * life of the binding.
     */
    protected CompareTempBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewStubProxy dayInfo, ViewStubProxy weekdayInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayInfo = dayInfo;
        this.weekdayInfo = weekdayInfo;
    }
    public abstract void setModel(@Nullable FirstViewModel model);
    public FirstViewModel getModel() {
        return mModel;
    }
    public abstract void setDay(@Nullable Day day);
    public Day getDay() {
        return mDay;
    }

    @NonNull
    public static CompareTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, a non-null root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompareTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CompareTempBinding)ViewDataBinding.<CompareTempBinding>inflateInternal(inflater, R.layout.compare_temp, root, attachToRoot, component);
    }
    @NonNull
    public static CompareTempBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompareTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (CompareTempBinding)ViewDataBinding.<CompareTempBinding>inflateInternal(inflater, R.layout.compare_temp, null, false, component);
    }
    public static CompareTempBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompareTempBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from compare_temp instead of inflating a new one.
        return (CompareTempBinding)bind(component, view, R.layout.compare_temp);
    }
}
