/*
 * Declares the abstract binding for the fragment_define_alarm layout. It holds the six layout
 * views as final public fields and keeps the bindable DefineFragmentViewModel in mModel. Its
 * static inflate and bind helpers all go through ViewDataBinding with that layout id, while
 * setModel and the update logic are left to FragmentDefineAlarmBindingImpl.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.elvator.shiftshedule.R;

public abstract class FragmentDefineAlarmBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout alarmCont;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cont;
    @NonNull
    public final android.widget.TextView graphLabel;
    @NonNull
    public final android.widget.Spinner graphSpinner;
    @NonNull
    public final android.widget.ProgressBar progressCont;
    @NonNull
    public final android.widget.LinearLayout settCont;
    // variables
    @Bindable
    protected com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel mModel;

    /**
     * _localFieldCount tells the base class how many observables the subclass may register; the
     * views arrive already looked up and are assigned once here.
     */
    protected FragmentDefineAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout alarmCont
        , androidx.constraintlayout.widget.ConstraintLayout cont
        , android.widget.TextView graphLabel
        , android.widget.Spinner graphSpinner
        , android.widget.ProgressBar progressCont
        , android.widget.LinearLayout settCont
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmCont = alarmCont;
        this.cont = cont;
        this.graphLabel = graphLabel;
        this.graphSpinner = graphSpinner;
        this.progressCont = progressCont;
        this.settCont = settCont;
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind; getModel returns
     * whatever was last set, or null before that.
     */
    public abstract void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel Model);
    @Nullable
    public com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentDefineAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDefineAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentDefineAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_define_alarm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDefineAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDefineAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentDefineAlarmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_define_alarm, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentDefineAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDefineAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentDefineAlarmBinding)bind(bindingComponent, view, R.layout.fragment_define_alarm);
    }
}
