/*
 * Shows one Backup as a list row. The text view gets the backup's name, and the image shows a
 * folder icon only when the backup has neither a settingsGFile nor a settingsSdFile, otherwise a
 * file icon. A click on the row container passes the current backup to the model's
 * onListItemClick. Setters mark bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes those bits under the lock. No observable is watched, so the views change only after
 * setBackup or invalidateAll; a new model alone redraws nothing.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class BackupItemViewBindingImpl extends BackupItemViewBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Three views are tagged in the layout: the container, the image and the text, in that slot
     * order.
     */
    public BackupItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BackupItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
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
        mCallback1 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // Flag 0x4 attaches the click listener. The icon and name are also set on this first pass,
        // because their mask 0x6 includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts BR.model and BR.backup; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel) variable);
        }
        else if (BR.backup == variableId) {
            setBackup((com.elvator.shiftshedule.models.Backup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x1 appears in no mask of executeBindings. The click stub reads mModel when it
            // fires, so swapping the model needs no view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setBackup(@Nullable com.elvator.shiftshedule.models.Backup Backup) {
        this.mBackup = Backup;
        synchronized(this) {
            // Flag 0x2 redraws the icon and name from the new backup; a null backup gives a null
            // name and the folder icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.backup);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BackupgetName = null;
        com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel model = mModel;
        java.io.File BackupsettingsSdFile = null;
        boolean BackupsettingsSdFileNull = false;
        android.graphics.drawable.Drawable imageAndroidDrawableIcFolderImageAndroidDrawableIcFile = null;
        boolean backupSettingsGFileNull = false;
        com.elvator.shiftshedule.models.Backup backup = mBackup;
        com.google.api.services.drive.model.File BackupsettingsGFile = null;
        boolean backupSettingsGFileNullBackupSettingsSdFileNullBooleanFalse = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // Example: a non-null settingsGFile settles the test as false and shows the file
                // icon without reading settingsSdFile. A null settingsGFile sets local bit 0x40,
                // so the next block also checks settingsSdFile.
                if (backup != null) {
                    // read backup.name
                    BackupgetName = backup.getName();
                    // read backup.settingsGFile
                    BackupsettingsGFile = backup.getSettingsGFile();
                }


                // read backup.settingsGFile == null
                backupSettingsGFileNull = (BackupsettingsGFile) == (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (backupSettingsGFileNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // backup.settingsSdFile is only read when backup.settingsGFile is null
        if ((dirtyFlags & 0x40L) != 0) {

                // Both files null gives the folder icon; a non-null settingsSdFile gives the file
                // icon.
                if (backup != null) {
                    // read backup.settingsSdFile
                    BackupsettingsSdFile = backup.getSettingsSdFile();
                }


                // read backup.settingsSdFile == null
                BackupsettingsSdFileNull = (BackupsettingsSdFile) == (null);
        }

        // The chosen drawable is fetched through the image view on every pass through this block.
        if ((dirtyFlags & 0x6L) != 0) {

                // read backup.settingsGFile == null ? backup.settingsSdFile == null : false
                backupSettingsGFileNullBackupSettingsSdFileNullBooleanFalse = ((backupSettingsGFileNull) ? (BackupsettingsSdFileNull) : (false));
            if ((dirtyFlags & 0x6L) != 0) {
                if (backupSettingsGFileNullBackupSettingsSdFileNullBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read backup.settingsGFile == null ? backup.settingsSdFile == null : false ? @drawable/ic_folder : @drawable/ic_file
                imageAndroidDrawableIcFolderImageAndroidDrawableIcFile = ((backupSettingsGFileNullBackupSettingsSdFileNullBooleanFalse) ? (getDrawableFromResource(image, R.drawable.ic_folder)) : (getDrawableFromResource(image, R.drawable.ic_file)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once per invalidation; the same listener object is reused.
            this.cont.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, imageAndroidDrawableIcFolderImageAndroidDrawableIcFile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, BackupgetName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // backup
        com.elvator.shiftshedule.models.Backup backup = mBackup;
        // model
        com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel model = mModel;
        // model.onListItemClick(backup)
        boolean modelBoolean = false;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        // mBackup and mModel are copied at entry. The click is dropped only when the model is
        // null, so a null backup is still passed to onListItemClick.
        if (modelJavaLangObjectNull) {




            // model.onListItemClick(backup)
            modelBoolean = true;
        }
        if (modelBoolean) {
            // model.onListItemClick(backup)
            model.onListItemClick(backup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): backup
        flag 2 (0x4L): null
        flag 3 (0x8L): image shows @drawable/ic_file
        flag 4 (0x10L): image shows @drawable/ic_folder
        flag 5 (0x20L): backup.settingsGFile != null
        flag 6 (0x40L): backup.settingsGFile == null
    flag mapping end*/
}
