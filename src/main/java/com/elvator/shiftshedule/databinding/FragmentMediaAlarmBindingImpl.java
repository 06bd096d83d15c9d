/*
 * Keeps the filePath label's text and visibility and the increase switch's checked state in step
 * with three observables on the model, and forwards radio-group and switch changes back to the
 * model. A model assignment, an observable change or invalidateAll only sets bits in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Switch input reaches the model twice: the
 * inverse listener writes checkIncrease, and a callback calls setIncrease.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

/**
 * Implements both generated Listener interfaces so the callback objects built in the constructor
 * can route events back here.
 */
public class FragmentMediaAlarmBindingImpl extends FragmentMediaAlarmBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 11 of the bindings array, while the root and the three bound
     * views fill slots 0 to 3 through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standard_rb, 4);
        sViewsWithIds.put(R.id.phone_rb, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.recycle, 7);
        sViewsWithIds.put(R.id.view2, 8);
        sViewsWithIds.put(R.id.volume_img, 9);
        sViewsWithIds.put(R.id.alarm_volume_bar, 10);
        sViewsWithIds.put(R.id.increase_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback4;
    /**
     * Both callbacks are built once in the constructor and attached to their views only when bit
     * 0x10 is set in executeBindings.
     */
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchIncreaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch changes. If the model or its checkIncrease observable is null, the
        // new state is dropped. Otherwise the set notifies onChangeModelCheckIncrease, which marks
        // bit 0x2.
        @Override
        public void onChange() {
            // writes the switch state back to model.checkIncrease
            boolean callbackArg_0 = switchIncrease.isChecked();
            com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableBoolean modelCheckIncrease = model.getCheckIncrease();
                if (modelCheckIncrease != null) {
                    modelCheckIncrease.set(callbackArg_0);
                }
            }
        }
    };

    public FragmentMediaAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMediaAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching ids 0 to 2 in updateRegistration and
        // onFieldChange. Each cast requires the view at that slot to have exactly that type.
        super(bindingComponent, root, 3
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.filePath.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioGroup.setTag(null);
        this.switchIncrease.setTag(null);
        // Stores this binding on the root so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 2);
        // The ids 1 and 2 come back as sourceId, and the _internalCallback methods ignore them
        // because each interface has only one source.
        mCallback3 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener(this, 1);
        // rebind
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes, so the
     * next pass re-reads every observable and reattaches the listeners. In the constructor it also
     * overwrites the all-ones initial value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for any id other than BR.model, which tells generic callers that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which is in masks 0x19, 0x1a and 0x1c but not 0x10. The three observables are
     * therefore fetched from the new model and re-registered, but the listeners are left as they
     * are.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        // requestRebind schedules executeBindings rather than running it, so several setter calls
        // in a row coalesce into one pass.
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is showPathLabel, 1 is checkIncrease
     * and 2 is pathText. Returning true asks the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowPathLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCheckIncrease((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelPathText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowPathLabel(androidx.databinding.ObservableBoolean ModelShowPathLabel, int fieldId) {
        // ObservableBoolean and ObservableField report a value change with BR._all, so only that
        // id marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckIncrease(androidx.databinding.ObservableBoolean ModelCheckIncrease, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPathText(androidx.databinding.ObservableField<java.lang.String> ModelPathText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowPathLabelVisibile = 0;
        boolean modelCheckIncrease = false;
        java.lang.String modelPathText = null;
        com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelShowPathLabel = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelShowPathLabelGet = false;
        androidx.databinding.ObservableBoolean modelCheckIncrease1 = null;
        androidx.databinding.ObservableField<java.lang.String> modelPathText1 = null;

        // 0x1f covers bits 0 to 4, so model values are read only for an observable change, a new
        // model or a full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.showPathLabel
                        modelShowPathLabel = model.getShowPathLabel();
                    }
                    // Moves the slot 0 listener onto the current observable and drops any listener
                    // from a previous model. A null observable leaves the slot unregistered.
                    updateRegistration(0, modelShowPathLabel);


                    // A null model or observable leaves the flag false, so the label ends up GONE.
                    if(modelShowPathLabel != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(model.showPathLabel.get())
                        androidxDatabindingViewDataBindingSafeUnboxModelShowPathLabelGet = modelShowPathLabel.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxModelShowPathLabelGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.showPathLabel.get()) ? View.VISIBLE : View.GONE
                    modelShowPathLabelVisibile = ((androidxDatabindingViewDataBindingSafeUnboxModelShowPathLabelGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0x1a covers a checkIncrease change, a new model or a full invalidation.
                // With no model, the switch is set unchecked.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (model != null) {
                            // read model.checkIncrease
                            modelCheckIncrease1 = model.getCheckIncrease();
                        }
                        updateRegistration(1, modelCheckIncrease1);


                        if (modelCheckIncrease1 != null) {
                            // read model.checkIncrease.get()
                            modelCheckIncrease = modelCheckIncrease1.get();
                        }
                }
                // pathText follows the same pattern under mask 0x1c, and a missing model or
                // observable leaves the text null.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (model != null) {
                            // read model.pathText
                            modelPathText1 = model.getPathText();
                        }
                        updateRegistration(2, modelPathText1);


                        if (modelPathText1 != null) {
                            // read model.pathText.get()
                            modelPathText = modelPathText1.get();
                        }
                }
            }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, after setModel only bit 0x8 is set. 0x8 & 0x1c is nonzero, so the text
            // is rewritten, and the visibility and checked-state blocks below run for the same
            // reason.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filePath, modelPathText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.filePath.setVisibility(modelShowPathLabelVisibile);
        }
        // The radio group gets no inverse listener, so its checked id is never written back to a
        // model field.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchIncrease, mCallback4, switchIncreaseandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Changing the switch here can re-enter the inverse listener and mCallback4 when the
            // checked state actually flips.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchIncrease, modelCheckIncrease);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model, the switch change is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.setIncrease(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            // callbackArg_1 is the id of the newly checked radio button, or -1 when the group's
            // selection is cleared.
            model.onMediaTypeChange(callbackArg_1);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.showPathLabel
        flag 1 (0x2L): model.checkIncrease
        flag 2 (0x4L): model.pathText
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.showPathLabel.get()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.showPathLabel.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
