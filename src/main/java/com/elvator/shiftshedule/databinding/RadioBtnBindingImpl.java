/*
 * Keeps one RadioButton's text in step with the bound Graph's name and forwards its checked
 * changes to the bound ConfigViewModel. Each setter stores its variable, sets a bit in mDirtyFlags
 * (0x1 model, 0x2 graph) and requests a rebind. executeBindings then takes and clears the flags
 * under the object lock and updates only the parts whose bits are set, with 0x4 meaning a full
 * refresh. The checked-change listener is an OnCheckedChangeListener1 with this as target and id
 * 1, and it calls back into _internalCallbackOnCheckedChanged1.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1;

public class RadioBtnBindingImpl extends RadioBtnBinding implements OnCheckedChangeListener1.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RadioButton radioButton;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mboundView0androidCheckedAttrChanged;
    // status bit managers
    private long mDirtyFlags = -1L;

    public RadioBtnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and index 0 is cast to RadioButton, so the layout's
        // root has to be that button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RadioBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes inside Graph or the model never reach
        // onFieldChange; only the setters trigger rebinds.
        super(bindingComponent, root, 0
            );
        this.radioButton = (android.widget.RadioButton) bindings[0];
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mboundView0androidCheckedAttrChanged = new OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks in executeBindings, so a full refresh sets the text
                // and also installs the check listener, which no other bit does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.widget.configs.ConfigViewModel) variable);
        }
        else if (BR.graph == variableId) {
            setGraph((com.elvator.shiftshedule.models.Graph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.widget.configs.ConfigViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setGraph(@Nullable com.elvator.shiftshedule.models.Graph Graph) {
        this.mGraph = Graph;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.graph);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.widget.configs.ConfigViewModel model = mModel;
        com.elvator.shiftshedule.models.Graph graph = mGraph;
        java.lang.String modelGraphName = null;

        // Mask 0x6 means the graph changed or a full refresh is due. For example, after only
        // setModel the flags are 0x1, 0x1 & 0x6 is 0, and the text is left alone because it
        // depends only on graph.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no graph the text is set from null rather than kept from the last graph.
                if (graph != null) {
                    // read graph.name
                    modelGraphName = graph.getName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, modelGraphName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioButton, (android.widget.CompoundButton.OnCheckedChangeListener)mboundView0androidCheckedAttrChanged, (androidx.databinding.InverseBindingListener)null);
        }
    }

    /**
     * Both fields are read once into locals, so the null check and the call see the same model.
     * With no model the event is dropped, and a null graph is passed through unchanged.
     */
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // graph
        com.elvator.shiftshedule.models.Graph graph = mGraph;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.widget.configs.ConfigViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.setCheckedChange(callbackArg_1, graph);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
}
