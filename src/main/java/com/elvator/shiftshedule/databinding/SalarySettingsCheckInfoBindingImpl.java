/*
 * Connects a title string to a label and a boolean to a switch inside a settings row, and routes
 * the user's switch toggles back out. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind; executeBindings later reads and clears the bits and updates only the
 * views whose inputs changed. A toggle reaches two places: the inverse listener writes the new
 * state back into checked, and the callback forwards it with pos to the model's setCheckedChange.
 * Model and pos only matter at toggle time; no view shows them.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SalarySettingsCheckInfoBindingImpl extends SalarySettingsCheckInfoBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback30;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the switch state back into "checked"
            boolean checked = switchCheck.isChecked();
            setChecked(checked);
        }
    };

    public SalarySettingsCheckInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 covers the root layout, the label and the switch, found at indices 0, 1 and
        // 2 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SalarySettingsCheckInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCheck.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, but 0x10 lies inside both masks checked in
                // executeBindings and is the only bit that attaches listeners. So the first pass
                // sets the text and the switch state and also installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll ran since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows the variable is not used here. A null
        // pos or checked fails when it is unboxed for the int or boolean setter.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in no mask that executeBindings checks, so this rebind updates no view. The model
     * is read only when the switch is toggled.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Like the model, pos is read only in the toggle callback, so bit 0x4 leads to no view update.
     */
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and causes a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        java.lang.String title = mTitle;
        int pos = mPos;
        boolean checked = mChecked;
        // 0x12 is title or a full invalidate; for example after setTitle alone the flags are 0x2,
        // so only the label is updated.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheck, checked);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate, so they are not replaced on each
            // title or checked change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCheck, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback30, switchCheckandroidCheckedAttrChanged);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // pos
        int pos = mPos;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // With no model the toggle is dropped here, though the inverse listener still stores the
        // new checked value.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.setCheckedChange(callbackArg_1, pos);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): title
        flag 2 (0x4L): pos
        flag 3 (0x8L): checked
        flag 4 (0x10L): null
    flag mapping end*/
}
