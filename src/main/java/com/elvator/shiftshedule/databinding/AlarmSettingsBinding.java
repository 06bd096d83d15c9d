/*
 * Declares the alarm_settings layout's binding: its four container views, a bindable
 * DefineFragmentViewModel, and static inflate and bind factories. Every factory passes
 * R.layout.alarm_settings to ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel;

public abstract class AlarmSettingsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout hideNotifCont;
    @NonNull
    public final LinearLayout musicCont;
    @NonNull
    public final LinearLayout rateCont;
    @NonNull
    public final RelativeLayout vibrateCont;
    /**
     * Readable through getModel. The abstract setModel is the only way this type declares to set
     * it.
     */
    @Bindable
    protected DefineFragmentViewModel mModel;

    protected AlarmSettingsBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout hideNotifCont,
            LinearLayout musicCont, LinearLayout rateCont, RelativeLayout vibrateCont) {
        // localFieldCount is the number of observed fields the subclass will register.
        super(bindingComponent, view, localFieldCount);
        this.hideNotifCont = hideNotifCont;
        this.musicCont = musicCont;
        this.rateCont = rateCont;
        this.vibrateCont = vibrateCont;
    }

    public abstract void setModel(@Nullable DefineFragmentViewModel Model);

    @Nullable
    public DefineFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root or only uses it for
        // layout parameters.
        return ViewDataBinding.<AlarmSettingsBinding>inflateInternal(inflater, R.layout.alarm_settings,
                    root, attachToRoot, component);
    }

    @NonNull
    public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AlarmSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout is neither attached nor given a parent's layout parameters.
        return ViewDataBinding.<AlarmSettingsBinding>inflateInternal(inflater, R.layout.alarm_settings,
                null, false, component);
    }

    public static AlarmSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlarmSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view that was inflated from alarm_settings and casts the result to
        // this type.
        return (AlarmSettingsBinding)bind(component, view, R.layout.alarm_settings);
    }
}
