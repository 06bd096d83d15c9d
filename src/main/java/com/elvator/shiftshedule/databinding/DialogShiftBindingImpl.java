/*
 * Binds the shift dialog to a Shift and a ShiftDialogViewModel. The Shift is observed: setShift,
 * and any name, color or work-day change the Shift reports, set bits in mDirtyFlags.
 * executeBindings then refreshes the name field, color image and radio buttons that depend on
 * those bits. User input flows back three ways: typed text goes straight into shift.setName, a
 * radio group change is passed with the shift to model.onShiftTypeChange, and an image tap calls
 * model.onColorClick with the shift's color. The model itself is not observed; it supplies the
 * color drawable and receives the two callbacks.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.ui.settings.shifts.ShiftColorDrawable;

public class DialogShiftBindingImpl extends DialogShiftBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioGroup mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener editandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of shift.getName()
            //         is shift.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edit);
            // shift
            com.elvator.shiftshedule.models.Shift shift = mShift;
            // shift != null
            boolean shiftJavaLangObjectNull = false;



            shiftJavaLangObjectNull = (shift) != (null);
            if (shiftJavaLangObjectNull) {




                shift.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Callback objects that forward to the _internalCallback methods below, tagged with source ids
     * 2 and 1.
     */
    private final RadioGroup.OnCheckedChangeListener mCallback23;
    private final View.OnClickListener mCallback22;


    /**
     * Pending-work bits: 0x1 shift replaced, 0x2 model replaced, 0x4 name, 0x8 color, 0x10 work
     * day, 0x20 full refresh. Starting at -1 marks everything pending until invalidateAll narrows
     * it to 0x20.
     */
    private  long mDirtyFlags = -1L;

    public DialogShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 root LinearLayout, 1 edit, 2 image, 3 radio group, 4 rbWork, 5 rbFree;
        // one listener slot, 0, is reserved for the Shift.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.edit.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RadioGroup) bindings[3];
        this.mboundView3.setTag(null);
        this.rbFree.setTag(null);
        this.rbWork.setTag(null);
        setRootTag(root);
        mCallback23 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback22 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // Callbacks are created before this first refresh because the 0x20 pass attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
            setModel((com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel) variable);
        }
        else if (BR.shift == variableId) {
            setShift((com.elvator.shiftshedule.models.Shift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the image depends on the model, so 0x2 appears only in the color mask 0x2b.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setShift(@Nullable com.elvator.shiftshedule.models.Shift Shift) {
        // Registers slot 0 on the new shift, so property changes from a previously bound shift no
        // longer reach this binding.
        updateRegistration(0, Shift);
        this.mShift = Shift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shift);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShift((com.elvator.shiftshedule.models.Shift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShift(com.elvator.shiftshedule.models.Shift Shift, int fieldId) {
        // Maps each Shift property id to its bit; a whole-object change is treated like a new
        // shift (0x1), refreshing every shift-based view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.workDay) {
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
        // Takes and clears the flags under the lock, so changes arriving during this pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shiftName = null;
        boolean shiftWorkDayInt1 = false;
        com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel model = mModel;
        int shiftWorkDay = 0;
        ShiftColorDrawable modelDrawable = null;
        com.elvator.shiftshedule.models.Shift shift = mShift;
        int shiftColor = 0;
        boolean shiftJavaLangObjectNull = false;
        boolean shiftWorkDayInt0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {



                // read shift != null
                shiftJavaLangObjectNull = (shift) != (null);
            // 0x31 = full refresh, new shift or work-day change. Example: workDay 1 checks rbWork
            // only, 0 checks rbFree only, and another value such as 2 leaves both unchecked; a
            // null shift reads as 0, so rbFree is checked.
            if ((dirtyFlags & 0x31L) != 0) {


                if (shiftJavaLangObjectNull) {
                    // read shift.getWorkDay()
                    shiftWorkDay = shift.getWorkDay();
                }


                // read shift.workDay == 1
                shiftWorkDayInt1 = (shiftWorkDay) == (1);
                // read shift.workDay == 0
                shiftWorkDayInt0 = (shiftWorkDay) == (0);
            if((dirtyFlags & 0x31L) != 0) {
                if(shiftWorkDayInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(shiftWorkDayInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            }
            // 0x25 omits the model bit since the name comes from the shift alone; a null shift
            // clears the text.
            if ((dirtyFlags & 0x25L) != 0) {


                if (shiftJavaLangObjectNull) {
                    // read shift.getName()
                    shiftName = shift.getName();
                }
            }
            // 0x2b: the drawable depends on both the shift's color and the model, so a change to
            // either rebuilds it; a null shift passes color 0, and a null model leaves the image
            // with no drawable.
            if ((dirtyFlags & 0x2bL) != 0) {


                if (shiftJavaLangObjectNull) {
                    // read shift.getColor()
                    shiftColor = shift.getColor();
                }
                if (model != null) {
                    // read model.getDrawable(root.context, shift.color)
                    modelDrawable = model.getDrawable(getRoot().getContext(), shiftColor);
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edit, shiftName);
        }
        // Listeners are attached only on a full refresh, since the callback objects stay fixed for
        // the binding's life.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editandroidTextAttrChanged);
            this.image.setOnClickListener(mCallback22);
            // No inverse listener is passed, so the binding itself never writes the checked state
            // into the shift; it only calls onShiftTypeChange.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.mboundView3, mCallback23, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.image, modelDrawable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbFree, shiftWorkDayInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWork, shiftWorkDayInt1);
        }
    }
    /**
     * Receives the checked button id from the radio group; sourceId is not used, and the shift
     * handed to the model may be null.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // model
        com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // shift
        com.elvator.shiftshedule.models.Shift shift = mShift;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onShiftTypeChange(callbackArg_1, shift);
        }
    }
    /**
     * Calls onColorClick only when both model and shift are set, passing the shift's current
     * color.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model
        com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel model = mModel;
        // shift
        com.elvator.shiftshedule.models.Shift shift = mShift;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // shift != null
        boolean shiftJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        shiftJavaLangObjectNull = (shift) != (null);
        if (modelJavaLangObjectNull) {

            if (shiftJavaLangObjectNull) {




                model.onColorClick(shift.getColor());
            }
        }
    }
}
