/*
 * Declares the abstract binding for the fragment_export_main layout. It exposes the graphs
 * container and two switches as public fields and holds the bindable ExportMainViewModel in
 * mModel. Every static inflate and bind method ends in ViewDataBinding with
 * R.layout.fragment_export_main, and a subclass supplies setModel.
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

public abstract class FragmentExportMainBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout graphsContent;
    @NonNull
    public final android.widget.Switch switchCheck1;
    @NonNull
    public final android.widget.Switch switchCheck2;
    // variables
    @Bindable
    protected com.elvator.shiftshedule.ui.export.main.ExportMainViewModel mModel;

    /**
     * The subclass passes in views it has already mapped from the layout; _localFieldCount sizes
     * how many observables it can register.
     */
    protected FragmentExportMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout graphsContent
        , android.widget.Switch switchCheck1
        , android.widget.Switch switchCheck2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.graphsContent = graphsContent;
        this.switchCheck1 = switchCheck1;
        this.switchCheck2 = switchCheck2;
    }
    /**
     * getModel returns the model last given to setModel, or null if none has been set.
     */
    public abstract void setModel(@Nullable com.elvator.shiftshedule.ui.export.main.ExportMainViewModel Model);
    @Nullable
    public com.elvator.shiftshedule.ui.export.main.ExportMainViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentExportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExportMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_export_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExportMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentExportMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_export_main, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentExportMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentExportMainBinding)bind(bindingComponent, view, R.layout.fragment_export_main);
    }
}
