/*
 * Declares the bindable state for the salary_settings_norm_of_time layout: checked, info type,
 * overtime flag and the salary view model. Getters return the last stored value, while setters are
 * left abstract for a subclass that marks changes and rebinds. Every inflate and bind factory
 * resolves to that layout, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.elvator.shiftshedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SalarySettingsNormOfTimeBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected int mInfoType;
    @Bindable
    protected com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel mModel;
    @Bindable
    protected boolean mOvertime;

    /**
     * _localFieldCount sizes the slots the subclass uses to observe nested observables.
     */
    protected SalarySettingsNormOfTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * The setter is abstract so the subclass can record a dirty bit and request a rebind. The
     * getter only reads the stored field.
     */
    public abstract void setChecked(boolean Checked);
    public boolean getChecked() {
        return mChecked;
    }
    public abstract void setInfoType(int InfoType);
    public int getInfoType() {
        return mInfoType;
    }
    public abstract void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model);
    public com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel getModel() {
        return mModel;
    }
    public abstract void setOvertime(boolean Overtime);
    public boolean getOvertime() {
        return mOvertime;
    }

    @NonNull
    public static SalarySettingsNormOfTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsNormOfTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<SalarySettingsNormOfTimeBinding>inflateInternal(inflater, com.elvator.shiftshedule.R.layout.salary_settings_norm_of_time, root, attachToRoot, component);
    }
    @NonNull
    public static SalarySettingsNormOfTimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsNormOfTimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<SalarySettingsNormOfTimeBinding>inflateInternal(inflater, com.elvator.shiftshedule.R.layout.salary_settings_norm_of_time, null, false, component);
    }
    @NonNull
    public static SalarySettingsNormOfTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SalarySettingsNormOfTimeBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The view must be the root of salary_settings_norm_of_time for the layout id lookup to
        // produce this binding type.
        return (SalarySettingsNormOfTimeBinding)bind(component, view, com.elvator.shiftshedule.R.layout.salary_settings_norm_of_time);
    }
}
