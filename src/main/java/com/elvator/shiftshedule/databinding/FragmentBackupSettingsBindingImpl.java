/*
 * Drives the backup settings screen from a BackupSettingsViewModel. Five observables on the model
 * (progress visibility, progress text, label text, label visibility and restore button visibility)
 * are watched in local slots 0 to 4, and each change sets its own dirty bit. executeBindings takes
 * and clears the bits, re-reads and re-registers only the observables whose bit, the model bit
 * 0x20 or the full bit 0x40 is set, and applies text and visibility to the views. Button clicks
 * and radio group changes return through the two _internalCallback methods, which call the model
 * only while one is set.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class FragmentBackupSettingsBindingImpl extends FragmentBackupSettingsBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two radio buttons and the recycler are located by id, in slots 7 to 9. The
        // other views fill slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rb_google_drive, 7);
        sViewsWithIds.put(R.id.rb_local, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.widget.RadioGroup.OnCheckedChangeListener mCallback51;

    public FragmentBackupSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots hold: 0 the root container, 1 the radio group, 2 to 6 the buttons, label,
        // progress container and progress label, and 7 to 9 the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentBackupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots that onFieldChange and updateRegistration use.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.btnBackup.setTag(null);
        this.btnRestore.setTag(null);
        this.label.setTag(null);
        // The root container has no field in the parent class, so it is kept here, mainly so that
        // its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressCont.setTag(null);
        this.progressLabel.setTag(null);
        this.rbGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback53 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every section mask (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // invalidation recomputes every value and also attaches the listeners.
                mDirtyFlags = 0x40L;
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
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x20 is also in every section mask, so a new model makes all five observables be
            // re-read and re-registered against that model's instances.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration in executeBindings. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShowProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelProgressText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelLabelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelShowLabel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelShowRestoreBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShowProgress(androidx.databinding.ObservableBoolean ModelShowProgress, int fieldId) {
        // ObservableBoolean and ObservableField report set() as a change of BR._all, so every set
        // marks this slot dirty, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressText(androidx.databinding.ObservableField<java.lang.String> ModelProgressText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLabelText(androidx.databinding.ObservableField<java.lang.String> ModelLabelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowLabel(androidx.databinding.ObservableBoolean ModelShowLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowRestoreBtn(androidx.databinding.ObservableBoolean ModelShowRestoreBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // These defaults apply when the model or an observable is null: flags false and strings
        // null, which makes the computed visibilities GONE and the texts null.
        java.lang.String modelLabelTextGet = null;
        int modelShowRestoreBtnGetInt0V8 = 0;
        int modelShowLabelGetInt0V8 = 0;
        boolean modelShowProgressGet = false;
        boolean modelShowLabelGet = false;
        boolean modelShowRestoreBtnGet = false;
        androidx.databinding.ObservableField<java.lang.String> modelProgressText = null;
        androidx.databinding.ObservableBoolean modelShowLabel = null;
        androidx.databinding.ObservableField<java.lang.String> modelLabelText = null;
        androidx.databinding.ObservableBoolean modelShowProgress = null;
        int modelShowProgressGetInt8 = 0;
        com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelShowRestoreBtn = null;
        java.lang.String modelProgressTextGet = null;

        // 0x7f covers bits 0 to 6. A pass with only the 0x40 bit set still enters here and
        // computes every value.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is this observable's bit 0x1 plus the model bit 0x20 plus the full bit 0x40.
            // The sections below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (model != null) {
                        // read model.showProgress
                        modelShowProgress = model.getShowProgress();
                    }
                    // Called even when the value is null, so a cleared model releases whatever
                    // slot 0 watched before and stops updates from the old observable.
                    updateRegistration(0, modelShowProgress);
                if (modelShowProgress != null) {
                    // read model.showProgress.get()
                    modelShowProgressGet = modelShowProgress.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(modelShowProgressGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read modelShowProgress.get() ? VISIBLE : GONE
                    modelShowProgressGetInt8 = ((modelShowProgressGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (model != null) {
                        // read model.progressText
                        modelProgressText = model.getProgressText();
                    }
                    updateRegistration(1, modelProgressText);


                    if (modelProgressText != null) {
                        // read model.progressText.get()
                        modelProgressTextGet = modelProgressText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (model != null) {
                        // read model.labelText
                        modelLabelText = model.getLabelText();
                    }
                    updateRegistration(2, modelLabelText);


                    if (modelLabelText != null) {
                        // read model.labelText.get()
                        modelLabelTextGet = modelLabelText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (model != null) {
                        // read model.showLabel
                        modelShowLabel = model.getShowLabel();
                    }
                    updateRegistration(3, modelShowLabel);
                if (modelShowLabel != null) {
                    // read model.showLabel.get()
                    modelShowLabelGet = modelShowLabel.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(modelShowLabelGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, showLabel false gives 8 and
                // hides the label, and a null model gives the same result.
                modelShowLabelGetInt0V8 = (modelShowLabelGet) ? 0 : 8;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (model != null) {
                        // read model.showRestoreBtn
                        modelShowRestoreBtn = model.getShowRestoreBtn();
                    }
                    updateRegistration(4, modelShowRestoreBtn);
                if (modelShowRestoreBtn != null) {
                    // read model.showRestoreBtn.get()
                    modelShowRestoreBtnGet = modelShowRestoreBtn.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(modelShowRestoreBtnGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                modelShowRestoreBtnGetInt0V8 = (modelShowRestoreBtnGet) ? 0 : 8;
            }
        }
        // The click and check listeners are attached only on a full invalidation, not on each
        // model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnBackup.setOnClickListener(mCallback52);
            this.btnRestore.setOnClickListener(mCallback53);
            // The null InverseBindingListener means only the change callback is installed, so no
            // checked id is written back to the model.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rbGroup, mCallback51, (androidx.databinding.InverseBindingListener)null);
        }
        // Each view is updated under the same mask as the value it uses, so a view is touched only
        // when that value was recomputed in this pass.
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnRestore.setVisibility(modelShowRestoreBtnGetInt0V8);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, modelLabelTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.label.setVisibility(modelShowLabelGetInt0V8);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.progressCont.setVisibility(modelShowProgressGetInt8);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressLabel, modelProgressTextGet);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            // The second callback argument is passed to the model as is. Nothing happens while no
            // model is set.
            model.onFolderChange(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel model = mModel;



        // The source ids are the ones given in the constructor: 3 for restore and 2 for backup.
        // Any other id is ignored.
        switch(sourceId) {
            case 3: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickRestore();
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickBackup();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
