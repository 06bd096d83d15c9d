/*
 * Binds the export-overview layout to an ExportOverviewViewModel so that the sdCardPath TextView
 * shows the model's pathText observable, while the RecyclerView is only looked up by id. setModel
 * and the pathText change callback set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later copies and clears those bits under the lock, registers the current pathText for change
 * callbacks and writes its value into the text view. The constructor calls invalidateAll, so the
 * first pass writes the current state even before any model is set.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

public class FragmentExportOverviewBindingImpl extends FragmentExportOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is found by its id, in slot 2 of the bindings array; slots 0
        // (root) and 1 (path text view) are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentExportOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 3 slots, which the private constructor
        // then casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentExportOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds model.pathText and is the only
        // case in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers that mapBindings used to find the views, so the
        // views do not keep them.
        this.mboundView0.setTag(null);
        this.sdCardPath.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 is inside the 0x7 mask in executeBindings, so a full invalidation makes
                // the whole pathText read and text write run again.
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
        // Returns false for any variable id other than model, which tells the caller this layout
        // does not declare that variable.
        boolean variableSet = true;
        // 27: id of the "model" variable
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets flag 1; the text is not updated here but on the scheduled rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings passes to updateRegistration for
                // pathText.
                return onChangeModelPathText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelPathText(androidx.databinding.ObservableField<java.lang.String> ModelPathText, int fieldId) {
        // 0: change of the whole observable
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
            // Taking and zeroing the flags inside the lock means a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelPathTextGet = null;
        com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelPathText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.pathText
                    modelPathText = model.getPathText();
                }
                // Registering even a null value drops the listener on the previous observable, so
                // after a model swap the old pathText no longer triggers rebinds.
                updateRegistration(0, modelPathText);


                if (modelPathText != null) {
                    // read model.pathText.get()
                    modelPathTextGet = modelPathText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no pathText, null is written and the text view is emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sdCardPath, modelPathTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.pathText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
