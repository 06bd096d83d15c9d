/*
 * Declares the typed binding for the salary_settings_overwork layout. It holds the bindable model,
 * premChecked and checked values and exposes getters for them. The setters are abstract, and
 * SalarySettingsOverworkBindingImpl implements them. The static inflate and bind methods create or
 * attach an instance through ViewDataBinding, using the default data binding component unless one
 * is passed.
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
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

public abstract class SalarySettingsOverworkBinding extends androidx.databinding.ViewDataBinding {
    /**
     * These fields are written only by the subclass setters, and the getters below return them
     * without scheduling a rebind.
     */
    @Bindable
    protected com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel mModel;
    @Bindable
    protected boolean mPremChecked;
    @Bindable
    protected boolean mChecked;
    /**
     * _localFieldCount is the number of observable slots the subclass registers;
     * SalarySettingsOverworkBindingImpl passes 2.
     */
    protected SalarySettingsOverworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model);
    @Nullable
    public com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel getModel() {
        return mModel;
    }
    public abstract void setPremChecked(boolean PremChecked);
    public boolean getPremChecked() {
        return mPremChecked;
    }
    public abstract void setChecked(boolean Checked);
    public boolean getChecked() {
        return mChecked;
    }
    @NonNull
    public static SalarySettingsOverworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsOverworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed salary_settings_overwork layout id and returns the binding typed as
        // this class; root and attachToRoot follow LayoutInflater's usual meaning.
        return ViewDataBinding.<SalarySettingsOverworkBinding>inflateInternal(inflater, R.layout.salary_settings_overwork, root, attachToRoot, component);
    }
    @NonNull
    public static SalarySettingsOverworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsOverworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SalarySettingsOverworkBinding>inflateInternal(inflater, R.layout.salary_settings_overwork, null, false, component);
    }
    @NonNull
    public static SalarySettingsOverworkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsOverworkBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree, and the cast assumes it came from salary_settings_overwork.
        return (SalarySettingsOverworkBinding)bind(component, view, R.layout.salary_settings_overwork);
    }
}
