/*
 * Keeps the four views of the days dialog in step with a DaysDialogViewModel. setModel and
 * onFieldChange record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes the bits, reads only the values whose bits are set, re-registers observers on the
 * current objects and writes the views. A click on timeEdit and a selection in shiftSpinner come
 * back through the two callback objects and are forwarded to the model. The flag word is guarded
 * by synchronized(this) because it is set by change notifications and cleared while binding.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogDaysBindingImpl extends DialogDaysBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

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
    private final android.widget.ScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Both callbacks are built once in the constructor, with source ids 2 and 1, and are attached
     * to the views only in the first binding pass.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback12;

    /**
     * mapBindings collects 5 views into an array: 0 is the root ScrollView, 1 daysText, 2
     * shiftSpinner, 3 timeEdit and 4 salaryEdit. The casts in the private constructor depend on
     * this order.
     */
    public DialogDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, matching registration ids 0 to 3 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.daysText.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.salaryEdit.setTag(null);
        this.shiftSpinner.setTag(null);
        this.timeEdit.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil can find the binding
        // from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 instead of or-ing it is enough, because 0x100 is part of every
                // mask tested in executeBindings. Every read and every view write therefore runs,
                // including the listener wiring that only this bit triggers.
                mDirtyFlags = 0x100L;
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
        // Only BR.model is accepted; for any other id nothing is stored and false is returned. The
        // cast throws ClassCastException if the object is not a DaysDialogViewModel.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x10 marks a new model. It lies in the 0x119, 0x112, 0x1f4 and 0x110 masks, so all
            // values are re-read, but the listeners, which are gated on 0x100 alone, are not
            // attached again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is model.shift, 1
        // model.sumField, 2 model.workHour and 3 the Shift held in model.shift. Returning true
        // tells the base class the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelShift((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Shift>) object, fieldId);
            case 1 :
                return onChangeModelSumField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelWorkHour((com.elvator.shiftshedule.models.WorkHour) object, fieldId);
            case 3 :
                return onChangeModelShiftGet((com.elvator.shiftshedule.models.Shift) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelShift(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Shift> ModelShift, int fieldId) {
        // Only a whole-object change (BR._all) is acted on here; any other field id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSumField(androidx.databinding.ObservableInt ModelSumField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelWorkHour(com.elvator.shiftshedule.models.WorkHour ModelWorkHour, int fieldId) {
        // Besides BR._all (0x4), changes to start, finish and hour set their own bits 0x20, 0x40
        // and 0x80. All four lie in the 0x1f4 mask, so each of them only recomputes timeEdit's
        // text. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.start) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.finish) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.hour) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShiftGet(com.elvator.shiftshedule.models.Shift ModelShiftGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are written sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String daysTextGetDaysText = null;
        int modelSumFieldGet = 0;
        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Shift> modelShift = null;
        com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel model = mModel;
        java.lang.String modelHourText = null;
        java.lang.String modelSetSumText = null;
        java.util.ArrayList<com.elvator.shiftshedule.models.Shift> modelShifts = null;
        androidx.databinding.ObservableInt modelSumField = null;
        java.lang.String workHourHour = null;
        boolean modelShiftGetNotNull = false;
        com.elvator.shiftshedule.models.Shift modelShiftGet = null;
        java.lang.String workHourStart = null;
        com.elvator.shiftshedule.models.WorkHour workHour = null;
        java.lang.String workHourFinish = null;

        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x119 covers the shift field, the Shift value, a new model and full invalidation
            // (0x1, 0x8, 0x10 and 0x100).
            if ((dirtyFlags & 0x119L) != 0) {

                    if (model != null) {
                        // read model.shift
                        modelShift = model.getShift();
                    }
                    // Registering on every pass moves the slot 0 observer onto the current
                    // model.shift; a null value clears the slot.
                    updateRegistration(0, modelShift);


                    if (modelShift != null) {
                        // read model.shift.get()
                        modelShiftGet = modelShift.get();
                    }
                    // Slot 3 observes the Shift value itself, so its whole-object notifications
                    // reach onChangeModelShiftGet.
                    updateRegistration(3, modelShiftGet);


                    // read model.shift.get() != null
                    modelShiftGetNotNull = (modelShiftGet) != (null);

                if((dirtyFlags & 0x119L) != 0) {
                    if(modelShiftGetNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (model != null) {
                        // read model.sumField
                        modelSumField = model.getSumField();
                    }
                    updateRegistration(1, modelSumField);
                    // With a null model or sumField, modelSumFieldGet stays 0, and
                    // Converter.setSumText(0) still supplies salaryEdit's text.
                    if (modelSumField != null) {
                        // read model.sumField.get()
                        modelSumFieldGet = modelSumField.get();
                    }
                    // read Converter.setSumText(model.sumField.get())
                    modelSetSumText = com.elvator.shiftshedule.util.Converter.setSumText(modelSumFieldGet);
            }
            // 0x1f4 covers the workHour object, its start, finish and hour, a new model and full
            // invalidation. A start change alone gives 0x20 & 0x1f4 = 0x20, so this block runs,
            // while 0x20 & 0x119 = 0, so the shift block is skipped.
            if ((dirtyFlags & 0x1f4L) != 0) {

                    if (model != null) {
                        // read model.workHour
                        workHour = model.getWorkHour();
                    }
                    updateRegistration(2, workHour);


                    if (workHour != null) {
                        // read model.workHour.hour
                        workHourHour = workHour.getHour();
                        // read model.workHour.finish
                        workHourFinish = workHour.getFinish();
                        // read model.workHour.start
                        workHourStart = workHour.getStart();
                    }

                    // With no model, modelHourText stays null and is written to timeEdit as null.
                    if (model != null) {
                        // read model.getHourText(model.workHour.start, model.workHour.finish, model.workHour.hour, context)
                        modelHourText = model.getHourText(workHourStart, workHourFinish, workHourHour, getRoot().getContext());
                    }
            }
            // daysText and shifts are plain reads with no observer slot. Later changes to them
            // inside the same model reach the views only through setModel or invalidateAll.
            if ((dirtyFlags & 0x110L) != 0) {

                    if (model != null) {
                        // read model.daysText
                        daysTextGetDaysText = model.getDaysText();
                        // read model.shifts
                        modelShifts = model.getShifts();
                    }
            }
        }

        if ((dirtyFlags & 0x119L) != 0) {
            // salaryEdit is enabled only while model.shift holds a non-null Shift.
            this.salaryEdit.setEnabled(modelShiftGetNotNull);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysText, daysTextGetDaysText);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            com.elvator.shiftshedule.util.BindingAdapters.loadShifts(this.shiftSpinner, modelShifts);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryEdit, modelSetSumText);
        }
        // Only the 0x100 bit from invalidateAll wires the listeners. They read mModel when an
        // event fires, so a later setModel needs no re-wiring.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.shiftSpinner, mCallback12, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.timeEdit.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x1f4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEdit, modelHourText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel model = mModel;



        // mModel is copied to a local once, so the null check and the call use the same object;
        // with no model the click is ignored.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onClickHour();
        }
    }
    public final void _internalCallbackOnItemSelected(int sourceId, android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model
        com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Uses the same null guard as the click path. Only the selected position (callbackArg_2)
        // is passed on; the view and the row id are dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




            model.onItemSelectedShift(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
