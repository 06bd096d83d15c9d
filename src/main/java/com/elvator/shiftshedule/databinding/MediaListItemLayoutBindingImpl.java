/*
 * Keeps a media list row in step with a Media item, a standard flag and a view model. Each setter
 * records a dirty bit (0x1 media, 0x2 model, 0x4 standard), and a checked-change event from the
 * observed media adds 0x8; invalidateAll sets 0x10. executeBindings snapshots and clears these
 * bits under the object's lock, derives the title, the icon and the visibilities from them, and
 * touches only the views whose masks match. A tap on the row goes through mCallback14 to
 * _internalCallbackOnClick, which hands the current media to the current model.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;

/**
 * Implementing the listener interface lets one callback object route row clicks back into this
 * binding with a source id.
 */
public class MediaListItemLayoutBindingImpl extends MediaListItemLayoutBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are
     * located without also being bound.
     */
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
    private final android.widget.LinearLayout mboundView0;

    public MediaListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 4-slot array: 0 the root LinearLayout, 1 the
        // check mark, 2 the image and 3 the title, which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MediaListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.check.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x10 is part of every mask in executeBindings (0x15,
                // 0x19, 0x11, 0x14 and 0x10), so a full pass refreshes every view and is the only
                // case that attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; passing null for standard
        // fails when it is unboxed to boolean.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel) variable);
        }
        else if (BR.standard == variableId) {
            setStandard((boolean) variable);
        }
        else if (BR.media == variableId) {
            setMedia((com.elvator.shiftshedule.models.Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so a new model changes no view, and the click
     * handler reads mModel only when the row is tapped.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setStandard(boolean Standard) {
        this.mStandard = Standard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.standard);
        super.requestRebind();
    }
    public void setMedia(@Nullable com.elvator.shiftshedule.models.Media Media) {
        // Moves observation slot 0 to the new item and drops the old one, so events from a
        // previously bound item no longer mark this row dirty.
        updateRegistration(0, Media);
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, and it holds the media registered in setMedia.
        switch (localFieldId) {
            case 0 :
                return onChangeMedia((com.elvator.shiftshedule.models.Media) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedia(com.elvator.shiftshedule.models.Media Media, int fieldId) {
        // A whole-object change counts as a new media (0x1); a checked change sets only 0x8, which
        // falls only under the 0x19 mask, so just the check state is refreshed; any other property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared while the lock is held, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
        boolean standard = mStandard;
        com.elvator.shiftshedule.models.Media media = mMedia;

        int imageVisibility = 0;
        java.lang.String mediaName = null;
        boolean mediaNameEndsWithMp3 = false;
        Drawable mediaIcon = null;
        boolean mediaChecked = false;
        int mediaNameEndsWithMp3Visibility = 0;
        int checkVisibility = 0;

        // 0x15 means the media, the standard flag or a full refresh changed, which is what the
        // check mark's visibility depends on; 0x14 is the narrower set that controls the icon's
        // visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (standard) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (standard) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // read standard ? View.GONE : View.VISIBLE
                imageVisibility = standard ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (media != null) {
                    // read media.name
                    mediaName = media.getName();
                }
                // A null media or name leaves the flag false and selects the folder icon; the
                // suffix test is case-sensitive, so "tone.mp3" gets the music icon but "TONE.MP3"
                // and "Alarms" get the folder.
                if (mediaName != null) {
                    // read media.name.endsWith(".mp3")
                    mediaNameEndsWithMp3 = mediaName.endsWith(".mp3");
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (mediaNameEndsWithMp3) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (mediaNameEndsWithMp3) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read media.name.endsWith(".mp3") ? @drawable/ic_music : @drawable/ic_folder
                mediaIcon = getDrawableFromResource(image, mediaNameEndsWithMp3 ? R.drawable.ic_music : R.drawable.ic_folder);
            }
            // With no media the check mark is set unchecked.
            if (media != null) {
                // read media.checked
                mediaChecked = media.isChecked();
            }
        }

        // The name is read again here because the earlier block is skipped when only standard
        // changed: flags 0x4 with standard false set 0x200 but not 0x11.
        if ((dirtyFlags & 0x200L) != 0) {
            if (media != null) {
                // read media.name
                mediaName = media.getName();
            }
            if (mediaName != null) {
                // read media.name.endsWith(".mp3")
                mediaNameEndsWithMp3 = mediaName.endsWith(".mp3");
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (mediaNameEndsWithMp3) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (mediaNameEndsWithMp3) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            // read media.name.endsWith(".mp3") ? View.VISIBLE : View.GONE
            mediaNameEndsWithMp3Visibility = mediaNameEndsWithMp3 ? View.VISIBLE : View.GONE;
        }

        // Example: standard true shows the check mark for any item; standard false shows it for
        // "a.mp3" and hides it (GONE) for "Ringtones".
        if ((dirtyFlags & 0x15L) != 0) {
            // read standard ? View.VISIBLE : (media.name.endsWith(".mp3") ? View.VISIBLE : View.GONE)
            checkVisibility = standard ? View.VISIBLE : mediaNameEndsWithMp3Visibility;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            this.check.setChecked(mediaChecked);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.check.setVisibility(checkVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.image, mediaIcon);
            TextViewBindingAdapter.setText(this.title, mediaName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.image.setVisibility(imageVisibility);
        }
        // The listener is attached only on a full refresh; because it reads mModel at click time,
        // a later setModel needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback14;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // localize variables for thread safety
        com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel model = mModel;
        com.elvator.shiftshedule.models.Media media = mMedia;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onListItemClick(media);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
