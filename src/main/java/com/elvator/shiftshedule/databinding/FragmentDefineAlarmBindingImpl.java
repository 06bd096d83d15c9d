/*
 * Implements the define-alarm binding. The graph spinner is filled from the model's observable
 * graphsMap together with its selected id, and spinner selections are sent back to the model. The
 * same model is also passed to an included alarm_settings binding. Changes only set bits in
 * mDirtyFlags; executeBindings consumes them and always ends by running the included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to that
 * included binding so both refresh together.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class FragmentDefineAlarmBindingImpl extends FragmentDefineAlarmBinding implements com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots; the view at slot 2 (settCont) includes alarm_settings, whose
        // binding object is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"alarm_settings"},
            new int[] {3},
            new int[] {R.layout.alarm_settings});
        // Views referenced only by id get slots 4 to 7 so mapBindings can still hand them to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cont, 4);
        sViewsWithIds.put(R.id.graph_label, 5);
        sViewsWithIds.put(R.id.alarm_cont, 6);
        sViewsWithIds.put(R.id.progress_cont, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final com.elvator.shiftshedule.databinding.AlarmSettingsBinding mboundView2;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback40;

    /**
     * Bits: 0x1 graphsMap contents changed, 0x2 model replaced, 0x4 full rebind. The field starts
     * as all ones until the constructor's invalidateAll sets just 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentDefineAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDefineAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only graphsMap is ever registered, hence a local field count of 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.graphSpinner.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elvator.shiftshedule.databinding.AlarmSettingsBinding) bindings[3];
        // Makes the included binding a child of this one so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView2);
        this.settCont.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also rebuilds the alarm
        // settings views.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 overlaps masks 0x7 and 0x6, so a new model reloads the spinner and is passed to
            // the included binding; the spinner listener, tied to 0x4, is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGraphsMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGraphsMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph> ModelGraphsMap, int fieldId) {
        // Only a BR._all notification marks the map dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph> modelGraphsMap = null;
        int modelIdGraph = 0;
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;

        // Any of the three bits re-reads and re-registers graphsMap, and idGraph is read alongside
        // it. idGraph itself is not observed, so a change to it shows up only when the map, the
        // model or a full rebind triggers a pass.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.graphsMap
                    modelGraphsMap = model.getGraphsMap();
                    // read model.idGraph
                    modelIdGraph = model.getIdGraph();
                }
                updateRegistration(0, modelGraphsMap);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, loadGraphs receives a null map and id 0.
            com.elvator.shiftshedule.util.BindingAdapters.loadGraphs(this.graphSpinner, modelGraphsMap, modelIdGraph);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the selection callback is installed; the nothing-selected handler and the
            // inverse listener are null, so the spinner's selection is not written back
            // automatically.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.graphSpinner, mCallback40, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setModel(model);
        }
        // Runs the included binding's pending bindings after it has received the model, on every
        // pass, even when none of this binding's own bits were set.
        executeBindingsOn(mboundView2);
    }
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // callbackArg_2 is the position of the selected item in the spinner; it is passed on
            // unchanged, and dropped while no model is set.
            model.onItemSelectedGraph(callbackArg_2);
        }
    }
}
