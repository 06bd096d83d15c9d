/*
 * Declares the abstract binding for the fragment_export_overview layout. It exposes a RecyclerView
 * and the sdCardPath TextView as public fields and keeps the bindable ExportOverviewViewModel in
 * mModel. The static inflate and bind helpers all resolve through ViewDataBinding with
 * R.layout.fragment_export_overview, and setModel is left to a subclass.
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

public abstract class FragmentExportOverviewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycle;
    @NonNull
    public final android.widget.TextView sdCardPath;
    // variables
    @Bindable
    protected com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel mModel;

    /**
     * Both views are handed in by the subclass once the layout is mapped; _localFieldCount tells
     * the base class how many observables may be registered.
     */
    protected FragmentExportOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycle
        , android.widget.TextView sdCardPath
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycle = recycle;
        this.sdCardPath = sdCardPath;
    }
    /**
     * getModel reflects the last value passed to setModel, and is null before the first call.
     */
    public abstract void setModel(@Nullable com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel Model);
    @Nullable
    public com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentExportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentExportOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_export_overview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentExportOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentExportOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_export_overview, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentExportOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentExportOverviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentExportOverviewBinding)bind(bindingComponent, view, R.layout.fragment_export_overview);
    }
}
