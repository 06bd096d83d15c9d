/*
 * Base type for the two-shift day cell layout, holding its container and day label and the
 * bindable variables for two days and a FirstViewModel. Subclasses implement the setters and the
 * binding logic; the getters only return the stored fields. The static inflate and bind methods go
 * through ViewDataBinding with the day_two_graph_layout resource, using the default binding
 * component unless one is passed.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class DayTwoGraphLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cont;
    @NonNull
    public final TextView dayLabel;
    /**
     * Set only through the abstract setters so that a subclass can mark the binding dirty.
     */
    @Bindable
    protected Day mDay1;
    @Bindable
    protected Day mDay2;
    @Bindable
    protected FirstViewModel mModel;

    /**
     * The local field count sizes the table of observable registrations used by the subclass.
     */
    protected DayTwoGraphLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cont, TextView dayLabel 
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cont = cont;
        this.dayLabel = dayLabel;
    }
    /**
     * Setting a day should schedule a rebind; storing the value is up to the subclass.
     */
    public abstract void setDay1(@Nullable Day day1);
    @Nullable
    public Day getDay1() {
        return mDay1;
    }

    public abstract void setDay2(@Nullable Day day2);
    @Nullable
    public Day getDay2() {
        return mDay2;
    }

    public abstract void setModel(@Nullable FirstViewModel model);
    @Nullable
    public FirstViewModel getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static DayTwoGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayTwoGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit component is passed to binding adapters that need one; the non-deprecated
        // overloads use the global default.
        return ViewDataBinding.<DayTwoGraphLayoutBinding>inflateInternal(inflater, R.layout.day_two_graph_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DayTwoGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayTwoGraphLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so root layout parameters from the XML are not applied.
        return ViewDataBinding.<DayTwoGraphLayoutBinding>inflateInternal(inflater, R.layout.day_two_graph_layout, null, false, component);
    }
    /**
     * Binds an already inflated view instead of inflating a new one.
     */
    public static DayTwoGraphLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayTwoGraphLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from day_two_graph_layout.
        return (DayTwoGraphLayoutBinding)bind(component, view, R.layout.day_two_graph_layout);
    }
}
