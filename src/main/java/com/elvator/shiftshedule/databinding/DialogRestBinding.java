/*
 * Declares the binding for the dialog_rest layout. It exposes the start and end date fields with
 * their labels, plus the RestDialogViewModel variable whose setter subclasses implement. All the
 * static inflate and bind methods route to ViewDataBinding with R.layout.dialog_rest. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;

public abstract class DialogRestBinding extends ViewDataBinding {

    /**
     * Read by getModel. Subclasses assign it in setModel and read it when writing views or
     * handling clicks.
     */
    @Bindable
    protected RestDialogViewModel mModel;

    @NonNull
    public final EditText endEdit;

    @NonNull
    public final TextView endLabel;

    @NonNull
    public final EditText startEdit;

    @NonNull
    public final TextView startLabel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected DialogRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText endEdit, TextView endLabel, EditText startEdit, TextView startLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endEdit = endEdit;
        this.endLabel = endLabel;
        this.startEdit = startEdit;
        this.startLabel = startLabel;
    }

    public abstract void setModel(@Nullable RestDialogViewModel model);

    @Nullable
    public RestDialogViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static DialogRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, and the return type is the abstract class, so callers
        // don't depend on the implementation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRestBinding>inflateInternal(inflater, R.layout.dialog_rest, root, attachToRoot, component);
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static DialogRestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<DialogRestBinding>inflateInternal(inflater, R.layout.dialog_rest, null, false, component);
    }

    @NonNull
    public static DialogRestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DialogRestBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the layout id tells the base class which binding
        // to build for it.
        return (DialogRestBinding)bind(component, view, R.layout.dialog_rest);
    }
}
