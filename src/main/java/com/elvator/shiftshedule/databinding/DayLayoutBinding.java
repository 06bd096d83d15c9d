/*
 * Declares the views of the day_layout layout (the cell container, day and note labels, a shift
 * info label, a gray overlay and a stub for a two-shift view) together with the bindable Day and
 * FirstViewModel that subclasses store through setDay and setModel. Static inflate and bind
 * overloads create or attach the binding for that layout, passing DataBindingUtil's default
 * component when none is given.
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
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class DayLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout cont;
    @NonNull
    public final android.widget.TextView dayLabel;
    /**
     * The proxy wraps a ViewStub, so the view behind it and any nested binding exist only after
     * the stub is inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy dayWithTwoShift;
    @NonNull
    public final android.view.View grayBackgr;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final android.widget.TextView shiftInfoLabel;
    @Bindable
    protected FirstViewModel mModel;
    @Bindable
    protected Day mDay;

    /**
     * Each view reference is set once from the subclass's mapped view array; _localFieldCount
     * tells the base class how many observable fields may be registered.
     */
    protected DayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout cont, android.widget.TextView dayLabel, androidx.databinding.ViewStubProxy dayWithTwoShift, android.view.View grayBackgr, android.widget.TextView noteLabel, android.widget.TextView shiftInfoLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cont = cont;
        this.dayLabel = dayLabel;
        this.dayWithTwoShift = dayWithTwoShift;
        this.grayBackgr = grayBackgr;
        this.noteLabel = noteLabel;
        this.shiftInfoLabel = shiftInfoLabel;
    }
    public abstract void setDay(@Nullable Day day);
    public Day getDay() {
        return mDay;
    }
    public abstract void setModel(@Nullable FirstViewModel model);
    public FirstViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates day_layout and casts the binding the layout produces to this type.
        return (DayLayoutBinding)ViewDataBinding.<DayLayoutBinding>inflateInternal(inflater, R.layout.day_layout, root, attachToRoot, component);
    }
    @NonNull
    public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the caller attaches the root view.
        return (DayLayoutBinding)ViewDataBinding.<DayLayoutBinding>inflateInternal(inflater, R.layout.day_layout, null, false, component);
    }
    public static DayLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from day_layout instead of inflating a new one.
        return (DayLayoutBinding)bind(component, view, R.layout.day_layout);
    }
}
