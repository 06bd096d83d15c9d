/*
 * Binds one list row for a file: the row's icon, its text and its click handling come from an
 * ExportOverviewViewModel and a java.io.File set through setModel, setFile or setVariable. Each
 * setter stores its value, sets its own dirty bit (0x1 model, 0x2 file) and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes fresh values to the
 * views. A click on the container goes through mCallback42, which is built with this binding as
 * its Listener and source id 1, to _internalCallbackOnClick, which hands the current file to the
 * model.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class FolderItemViewBindingImpl extends FolderItemViewBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no id-to-slot map,
     * and the three views are placed by index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public FolderItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots hold the mapped views, which the private constructor unpacks as slot 0
        // container, slot 1 image and slot 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FolderItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observable local fields this row watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cont.setTag(null);
        this.image.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4 so that the first executeBindings attaches the click listener and fills in
        // both the icon and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x4, which every 0x7
                // check in executeBindings still matches, so nothing is skipped.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that the variable was not taken by this
        // binding.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel) variable);
        }
        else if (BR.file == variableId) {
            setFile((java.io.File) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel Model) {
        // The field is written before the dirty bit, so the rebind this call requests reads the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setFile(@Nullable java.io.File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.file);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and zeroed in one locked step, so a setter that runs during the rest of
        // this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.isDirectory(file)
        boolean modelIsDirectoryFile = false;
        // file
        java.io.File file = mFile;
        // model.getText(file)
        java.lang.String modelGetTextFile = null;
        // modelIsDirectoryFile ? @drawable/ic_folder : @drawable/ic_file
        android.graphics.drawable.Drawable modelIsDirectoryFileIcFolderIcFile = null;



        modelJavaLangObjectNull = (model) != (null);
        // 0x7 means the model, the file or a full invalidation changed. With a null model,
        // isDirectory stays false and the text stays null, so the row gets ic_file and null text.
        if ((dirtyFlags & 0x7L) != 0) {
            if(modelJavaLangObjectNull) {
                modelIsDirectoryFile = model.isDirectory(file);
                modelGetTextFile = model.getText(file);
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(modelIsDirectoryFile) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read modelIsDirectoryFile ? @drawable/ic_folder : @drawable/ic_file
                modelIsDirectoryFileIcFolderIcFile = getDrawableFromResource(image, modelIsDirectoryFile ? R.drawable.ic_folder : R.drawable.ic_file);
            }
        // The listener is attached only on a full invalidation, such as the one in the
        // constructor, and not on each model or file change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cont.setOnClickListener(mCallback42);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, a non-null model that reports the file as a directory yields ic_folder
            // here, together with the model's text for that file.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, modelIsDirectoryFileIcFolderIcFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, modelGetTextFile);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // file
        java.io.File file = mFile;



        modelJavaLangObjectNull = (model) != (null);
        // A click while no model is set does nothing. If setFile was never called, the file passed
        // on is null.
        if (modelJavaLangObjectNull) {


            model.onListItemClick(file);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
