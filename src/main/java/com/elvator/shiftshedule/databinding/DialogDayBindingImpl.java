/*
 * Keeps the day dialog's views in step with a DayDialogViewModel in both directions. Model values
 * flow into the shift spinners, the time and salary fields, the notes text, the second-shift
 * checkbox and the visibility of cont2. User input flows back through two inverse listeners and
 * five numbered callbacks. Observable changes arrive in onFieldChange, which only sets bits in the
 * shared mDirtyFlags mask; setModel and invalidateAll also set bits and request a rebind.
 * executeBindings later takes and clears that mask under the object lock, recomputes just the
 * expressions whose masks meet it, re-registers the observables it read and pushes the results
 * into the views.
 */
package com.elvator.shiftshedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;
import com.elvator.shiftshedule.util.BindingAdapters;
import com.elvator.shiftshedule.util.Converter;

import java.util.List;

/**
 * Implements both callback listener interfaces, so each view event arrives here tagged with the
 * source id its listener was built with. The switch statements in _internalCallbackOnItemSelected
 * and _internalCallbackOnClick dispatch on that id.
 */
public class DialogDayBindingImpl extends DialogDayBinding implements com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    /**
     * With no included sub-layouts there are no child bindings whose pending state would need to
     * be checked or rebound.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry no binding expressions but still need a field. Each resource id
        // maps to the slot it fills in the bindings array, slots 11 to 15, after the bound views
        // at 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cont1, 11);
        sViewsWithIds.put(R.id.shift_label, 12);
        sViewsWithIds.put(R.id.time_label, 13);
        sViewsWithIds.put(R.id.salary_label, 14);
        sViewsWithIds.put(R.id.notes_label, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This button and the root ScrollView are not passed to the superclass constructor, so they
     * are held here. A click on the button goes through callback id 5 to model.deleteSecond().
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // callbacks
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback59;
    /**
     * Each callback field is created once in the constructor with a fixed source id. That id is
     * the only way the dispatch switches tell the two spinners and the three clickable views
     * apart.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener notesEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after every text change in notesEdit, because setTextWatcher in executeBindings
        // installs it, and copies the current text into model.day.note.
        @Override
        public void onChange() {
            // Inverse of model.day.note.text
            //         is model.day.note.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEdit);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;
            // model.day
            com.elvator.shiftshedule.models.Day modelDay = null;
            // model.day.note
            com.elvator.shiftshedule.models.Note modelDayNote = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.day != null
            boolean modelDayJavaLangObjectNull = false;
            // model.day.note != null
            boolean modelDayNoteJavaLangObjectNull = false;



            // Each link of the path is null-checked in turn. The write is skipped at the first
            // null, so with a missing model, day or note the typed text is not stored anywhere.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelDay = model.getDay();

                modelDayJavaLangObjectNull = (modelDay) != (null);
                if (modelDayJavaLangObjectNull) {


                    modelDayNote = modelDay.getNote();

                    modelDayNoteJavaLangObjectNull = (modelDayNote) != (null);
                    if (modelDayNoteJavaLangObjectNull) {




                        // Note is never passed to updateRegistration, so this write sets no dirty
                        // bit here, and the view already shows the text it came from.
                        modelDayNote.setText(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Fires when secondShiftCheck's checked state changes and stores it in model.secondShift. That
     * ObservableBoolean is registered under id 2, so set() comes back as dirty bit 0x4 and a
     * rebind calls setChecked with the value the box already has.
     */
    private androidx.databinding.InverseBindingListener secondShiftCheckandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.secondShift
            //         is model.secondShift.set((boolean) callbackArg_0)
            boolean callbackArg_0 = secondShiftCheck.isChecked();
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;
            // model.secondShift
            androidx.databinding.ObservableBoolean modelSecondShift = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.secondShift != null
            boolean modelSecondShiftJavaLangObjectNull = false;



            // A null model or a null secondShift drops the user's toggle without error.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSecondShift = model.getSecondShift();

                modelSecondShiftJavaLangObjectNull = (modelSecondShift) != (null);
                if (modelSecondShiftJavaLangObjectNull) {




                    modelSecondShift.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public DialogDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills a 16-slot array. It places the
        // tagged bound views by their tag index and the five id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The number 11 is the count of local observable ids (0 to 10) that the base class must
        // track for updateRegistration. Each cast picks a view out of its slot in the bindings
        // array.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each bound view, now that each view has
        // been located and stored in a field.
        this.cont2.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.notesEdit.setTag(null);
        this.salary2Edit.setTag(null);
        this.salaryEdit.setTag(null);
        this.secondShiftCheck.setTag(null);
        this.shift2Spinner.setTag(null);
        this.shiftSpinner.setTag(null);
        this.time2Edit.setTag(null);
        this.timeEdit.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 3);
        // Source ids: 1 and 3 are the first and second shift spinners, 2 and 4 the two time
        // fields, and 5 the button. They must match the case labels in the two dispatch methods.
        mCallback57 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        mCallback60 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback58 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback61 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        // Makes the first executeBindings compute every expression and attach every listener,
        // since bit 0x200000 is part of every computing mask tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR. Any finer bits already pending are
                // subsumed, because 0x200000 alone satisfies each mask that recomputes a value in
                // executeBindings.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter; with sIncludes null there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.model is the only variable id this binding accepts. Any other id returns false, so
        // the caller can tell the value was not applied.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x800 marks a new model instance and is in every model-derived mask. So all
            // expressions are recomputed, and updateRegistration moves the listeners onto the new
            // model's observables.
            mDirtyFlags |= 0x800L;
        }
        // notifyPropertyChanged tells observers of this binding that model changed. requestRebind
        // then schedules executeBindings rather than running it inline.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings; for example, id 5
        // is whatever model.shiftCount was at the last rebind. A true return tells the base class
        // to rebind, and false means no expression reads the reported property.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDayShifts1((com.elvator.shiftshedule.models.Shift) object, fieldId);
            case 1 :
                return onChangeModelShiftCountInt2ModelDayShifts1JavaLangObjectNull((com.elvator.shiftshedule.models.Shift) object, fieldId);
            case 2 :
                return onChangeModelSecondShift((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelDayWorkHours1((com.elvator.shiftshedule.models.WorkHour) object, fieldId);
            case 4 :
                return onChangeModelShiftCountInt0JavaLangObjectNullModelDayShifts0((com.elvator.shiftshedule.models.Shift) object, fieldId);
            case 5 :
                return onChangeModelShiftCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeModelSumFields((androidx.databinding.ObservableList<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeModelShiftsSize((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelDayShifts0((com.elvator.shiftshedule.models.Shift) object, fieldId);
            case 9 :
                return onChangeModelDay((com.elvator.shiftshedule.models.Day) object, fieldId);
            case 10 :
                return onChangeModelDayWorkHours0((com.elvator.shiftshedule.models.WorkHour) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts here, since the Shift object itself is what gets passed on as a spinner
     * selection. Any narrower property id returns false.
     */
    private boolean onChangeModelDayShifts1(com.elvator.shiftshedule.models.Shift ModelDayShifts1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShiftCountInt2ModelDayShifts1JavaLangObjectNull(com.elvator.shiftshedule.models.Shift ModelDayShifts1JavaLangObjectNull, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSecondShift(androidx.databinding.ObservableBoolean ModelSecondShift, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The WorkHour at workHours[1] gets one bit for _all and one for each property the time2 text
     * reads: start 0x1000, finish 0x2000 and hour 0x4000. Each bit lies in the 0x217a08 mask, so
     * any of them recomputes time2Text.
     */
    private boolean onChangeModelDayWorkHours1(com.elvator.shiftshedule.models.WorkHour ModelDayWorkHours1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.start) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.finish) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.hour) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShiftCountInt0JavaLangObjectNullModelDayShifts0(com.elvator.shiftshedule.models.Shift ModelShiftCountInt0JavaLangObjectNullModelDayShifts0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShiftCount(androidx.databinding.ObservableInt ModelShiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSumFields(androidx.databinding.ObservableList<java.lang.Long> ModelSumFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShiftsSize(androidx.databinding.ObservableInt ModelShiftsSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDayShifts0(com.elvator.shiftshedule.models.Shift ModelDayShifts0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Day changes fan out by property. shifts (0x8000) feeds the spinner selections, workHours
     * (0x10000) feeds both time texts and note (0x20000) feeds the notes text; _all (0x200) is in
     * all of those masks.
     */
    private boolean onChangeModelDay(com.elvator.shiftshedule.models.Day ModelDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shifts) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.workHours) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.note) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the workHours[1] handler for workHours[0], using 0x40000, 0x80000 and 0x100000, all
     * inside the 0x3d0e00 mask for timeText.
     */
    private boolean onChangeModelDayWorkHours0(com.elvator.shiftshedule.models.WorkHour ModelDayWorkHours0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.start) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.finish) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.hour) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared under the lock. Changes reported while bindings
            // run then set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. A value computed in a skipped block is never pushed,
        // because each view update that uses a computed value is gated by the same mask as the
        // block that computes it.
        DayDialogViewModel model = mModel;
        ObservableBoolean modelSecondShift = null;
        boolean modelSecondShift0 = false;
        ObservableInt shiftCount = null;
        int shiftCount0 = 0;
        boolean modelShiftCountInt0 = false;
        boolean modelShiftCountInt2 = false;
        int cont2Visibility = 0;
        int secondShiftCheckVisibility = 0;
        List<Shift> modelShifts = null;
        ObservableList<Long> sumFields = null;
        Long sumFields0 = null;
        Long sumFields1 = null;
        String salaryText = null;
        String salary2Text = null;
        ObservableInt shiftsSize = null;
        boolean modelShiftsSizeInt0 = false;
        Day modelDay = null;
        Note modelDayNote = null;
        String modelDayNoteText = null;
        List<WorkHour> modelDayWorkHours = null;
        WorkHour modelDayWorkHours0 = null;
        WorkHour modelDayWorkHours1 = null;
        String timeText = null;
        String time2Text = null;
        List<Shift> modelDayShifts = null;
        Shift modelDayShifts0 = null;
        Shift modelDayShifts1 = null;
        Shift shiftSelected = null;
        Shift shift2Selected = null;

        // 0x3fffff covers the 22 bits that can be set from outside this method: the observable
        // ids, their properties, the model and the full invalidate. The higher bits are set only
        // below, as branch markers in the local copy.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Mask 0x200804 matches a full rebind, a new model (0x800) or a change to secondShift
            // itself (0x4).
            if ((dirtyFlags & 0x200804L) != 0) {

                    if (model != null) {
                        // read model.secondShift
                        modelSecondShift = model.getSecondShift();
                    }
                    // Registration runs even when the value is null, so an older model's
                    // ObservableBoolean stops reporting under id 2.
                    updateRegistration(2, modelSecondShift);


                    if (modelSecondShift != null) {
                        // read model.secondShift.get()
                        modelSecondShift0 = modelSecondShift.get();
                    }
            }
            // Mask 0x208b33 joins the two spinner paths. shiftCount and model.shifts are needed by
            // both loadShifts calls and by the visibility of cont2 and the checkbox.
            if ((dirtyFlags & 0x208b33L) != 0) {

                    if (model != null) {
                        // read model.shiftCount
                        shiftCount = model.getShiftCount();
                        // read model.shifts
                        modelShifts = model.getShifts();
                    }
                    updateRegistration(5, shiftCount);


                    if (shiftCount != null) {
                        // read model.shiftCount.get()
                        shiftCount0 = shiftCount.get();
                    }
                // 0x208b30 is the first spinner's mask. The result is recorded as a branch bit,
                // 0x8000000 for a count of 0 and 0x4000000 otherwise, so the later day.shifts
                // block knows whether shifts[0] must be read.
                if ((dirtyFlags & 0x208b30L) != 0) {

                        // read (model.shiftCount.get()) == (0)
                        modelShiftCountInt0 = (shiftCount0) == (0);
                    if (modelShiftCountInt0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // 0x208a23 is the second spinner's mask. Whether the count equals 2 decides both
                // whether shifts[1] is read and whether cont2 or the checkbox is shown.
                if ((dirtyFlags & 0x208a23L) != 0) {

                        // read (model.shiftCount.get()) == (2)
                        modelShiftCountInt2 = (shiftCount0) == (2);
                    if ((dirtyFlags & 0x200820L) != 0) {
                        if (modelShiftCountInt2) {
                                dirtyFlags |= 0x800000L | 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L | 0x40000000L;
                        }
                    }
                    // Bit 0x2000000 requests shifts[1] only when the count is exactly 2; 0x1000000
                    // marks every other count.
                    if ((dirtyFlags & 0x208a23L) != 0) {
                        if (modelShiftCountInt2) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // With a shiftCount of 2, cont2 becomes VISIBLE and the checkbox GONE. Any
                    // other count, such as 0 or 1, hides cont2 and shows the checkbox.
                    if ((dirtyFlags & 0x200820L) != 0) {
                        // read (model.shiftCount.get()) == (2) ? View.GONE : View.VISIBLE
                        secondShiftCheckVisibility = ((modelShiftCountInt2) ? (View.GONE) : (View.VISIBLE));
                        // read (model.shiftCount.get()) == (2) ? View.VISIBLE : View.GONE
                        cont2Visibility = ((modelShiftCountInt2) ? (View.VISIBLE) : (View.GONE));
                    }
                }
            }
            // The two salary fields show sumFields[0] and sumFields[1], formatted by
            // Converter.setSumText. The list is observed under id 6, so any change to it sets
            // 0x40.
            if ((dirtyFlags & 0x200840L) != 0) {

                    if (model != null) {
                        // read model.sumFields
                        sumFields = model.getSumFields();
                    }
                    updateRegistration(6, sumFields);


                    // getFromList yields null for an index past the end, and safeUnbox turns a
                    // null Long into 0. For example, a one-element list shows its value in
                    // salaryEdit and the text for 0 in salary2Edit.
                    if (sumFields != null) {
                        // read model.sumFields[1]
                        sumFields1 = getFromList(sumFields, 1);
                        // read model.sumFields[0]
                        sumFields0 = getFromList(sumFields, 0);
                    }


                    // read Converter.setSumText(safeUnbox(model.sumFields[1]))
                    salary2Text = Converter.setSumText(ViewDataBinding.safeUnbox(sumFields1));
                    // read Converter.setSumText(safeUnbox(model.sumFields[0]))
                    salaryText = Converter.setSumText(ViewDataBinding.safeUnbox(sumFields0));
            }
            // salaryEdit is enabled only when shiftsSize is non-null and non-zero. A null
            // shiftsSize is read as 0, which disables the field.
            if ((dirtyFlags & 0x200880L) != 0) {

                    if (model != null) {
                        // read model.shiftsSize
                        shiftsSize = model.getShiftsSize();
                    }
                    updateRegistration(7, shiftsSize);


                    // read (model.shiftsSize.get()) != (0)
                    modelShiftsSizeInt0 = ((shiftsSize != null) ? (shiftsSize.get()) : (0)) != (0);
                if (modelShiftsSizeInt0) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // Mask 0x3f7e08 gathers every bit that depends on model.day: the Day itself, its note,
            // both WorkHour entries and their properties.
            if ((dirtyFlags & 0x3f7e08L) != 0) {

                    if (model != null) {
                        // read model.day
                        modelDay = model.getDay();
                    }
                    // The Day is observed under id 9, so its property changes come back through
                    // onChangeModelDay.
                    updateRegistration(9, modelDay);


                // Note text is reached only through null checks; any null link leaves
                // modelDayNoteText null for notesEdit.
                if ((dirtyFlags & 0x220a00L) != 0) {

                        if (modelDay != null) {
                            // read model.day.note
                            modelDayNote = modelDay.getNote();
                        }


                        if (modelDayNote != null) {
                            // read model.day.note.text
                            modelDayNoteText = modelDayNote.getText();
                        }
                }
                if ((dirtyFlags & 0x3d7e08L) != 0) {

                        if (modelDay != null) {
                            // read model.day.workHours
                            modelDayWorkHours = modelDay.getWorkHours();
                        }
                    // Mask 0x217a08 is the time2 path. workHours[1] is registered again under id 3
                    // on each pass, so a replaced list entry moves the listener to the new object.
                    if ((dirtyFlags & 0x217a08L) != 0) {

                            if (modelDayWorkHours != null) {
                                // read model.day.workHours[1]
                                modelDayWorkHours1 = getFromList(modelDayWorkHours, 1);
                            }
                            updateRegistration(3, modelDayWorkHours1);

                            // A missing WorkHour leaves start, finish and hour null, and those
                            // nulls are still passed to getHourText.
                            String modelDayWorkHours1Hour = null;
                            String modelDayWorkHours1Finish = null;
                            String modelDayWorkHours1Start = null;
                            if (modelDayWorkHours1 != null) {
                                // read model.day.workHours[1].hour
                                modelDayWorkHours1Hour = modelDayWorkHours1.getHour();
                                // read model.day.workHours[1].finish
                                modelDayWorkHours1Finish = modelDayWorkHours1.getFinish();
                                // read model.day.workHours[1].start
                                modelDayWorkHours1Start = modelDayWorkHours1.getStart();
                            }


                            // getHourText takes a Context, here the root view's; with a null
                            // model, time2Text stays null.
                            if (model != null) {
                                // read model.getHourText(model.day.workHours[1].start, model.day.workHours[1].finish, model.day.workHours[1].hour, root context)
                                time2Text = model.getHourText(modelDayWorkHours1Start, modelDayWorkHours1Finish, modelDayWorkHours1Hour, getRoot().getContext());
                            }
                    }
                    // Repeats the same steps for the first time field, using workHours[0], id 10
                    // and the mask 0x3d0e00.
                    if ((dirtyFlags & 0x3d0e00L) != 0) {

                            if (modelDayWorkHours != null) {
                                // read model.day.workHours[0]
                                modelDayWorkHours0 = getFromList(modelDayWorkHours, 0);
                            }
                            updateRegistration(10, modelDayWorkHours0);

                            String modelDayWorkHours0Start = null;
                            String modelDayWorkHours0Hour = null;
                            String modelDayWorkHours0Finish = null;
                            if (modelDayWorkHours0 != null) {
                                // read model.day.workHours[0].start
                                modelDayWorkHours0Start = modelDayWorkHours0.getStart();
                                // read model.day.workHours[0].hour
                                modelDayWorkHours0Hour = modelDayWorkHours0.getHour();
                                // read model.day.workHours[0].finish
                                modelDayWorkHours0Finish = modelDayWorkHours0.getFinish();
                            }


                            if (model != null) {
                                // read model.getHourText(model.day.workHours[0].start, model.day.workHours[0].finish, model.day.workHours[0].hour, root context)
                                timeText = model.getHourText(modelDayWorkHours0Start, modelDayWorkHours0Finish, modelDayWorkHours0Hour, getRoot().getContext());
                            }
                    }
                }
            }
        }
        // This block runs after the branch bits are set: 0x2000000 (count is 2) or 0x4000000
        // (count non-zero) means a selected Shift is needed. For example, a count of 1 reads only
        // shifts[0], and a count of 0 reads neither, so both selections end up null.
        if ((dirtyFlags & 0x6000000L) != 0) {

                if (model != null) {
                    // read model.day
                    modelDay = model.getDay();
                }
                // model.day is fetched again because the earlier Day block is gated by a different
                // mask and may have been skipped in this pass.
                updateRegistration(9, modelDay);


                if (modelDay != null) {
                    // read model.day.shifts
                    modelDayShifts = modelDay.getShifts();
                }
                if ((dirtyFlags & 0x2000000L) != 0) {

                        if (modelDayShifts != null) {
                            // read model.day.shifts[1]
                            modelDayShifts1 = getFromList(modelDayShifts, 1);
                        }
                        // shifts[1] is observed under id 0, so a whole-object change to it sets
                        // bit 0x1.
                        updateRegistration(0, modelDayShifts1);

                }
                if ((dirtyFlags & 0x4000000L) != 0) {

                        if (modelDayShifts != null) {
                            // read model.day.shifts[0]
                            modelDayShifts0 = getFromList(modelDayShifts, 0);
                        }
                        // shifts[0] is observed under id 8, so a whole-object change to it sets
                        // bit 0x100.
                        updateRegistration(8, modelDayShifts0);

                }
        }
        // The second spinner selects shifts[1] only when exactly two shifts are counted, otherwise
        // null. The chosen object is also observed under id 1.
        if ((dirtyFlags & 0x208a23L) != 0) {

                // read (model.shiftCount.get()) == (2) ? model.day.shifts[1] : null
                shift2Selected = ((modelShiftCountInt2) ? (modelDayShifts1) : (null));
            updateRegistration(1, shift2Selected);

        }
        // The first spinner selects null for a count of 0, otherwise shifts[0], and that object is
        // observed under id 4.
        if ((dirtyFlags & 0x208b30L) != 0) {

                // read (model.shiftCount.get()) == (0) ? null : model.day.shifts[0]
                shiftSelected = ((modelShiftCountInt0) ? (null) : (modelDayShifts0));
            updateRegistration(4, shiftSelected);

        }
        if ((dirtyFlags & 0x200820L) != 0) {

                this.cont2.setVisibility(cont2Visibility);
                this.secondShiftCheck.setVisibility(secondShiftCheckVisibility);
        }
        // Listeners are attached only when 0x200000 is set, as after the constructor's
        // invalidateAll. They read mModel at event time, so a later setModel needs no rewiring.
        if ((dirtyFlags & 0x200000L) != 0) {

                timeEdit.setOnClickListener(mCallback58);
                time2Edit.setOnClickListener(mCallback60);
                // Only item selection is forwarded. With no nothing-selected handler and no
                // inverse listener, the spinner selection is not written back automatically.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(shift2Spinner, mCallback59, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(shiftSpinner, mCallback57, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
                // Every text change in notesEdit triggers the inverse listener that stores the
                // text in model.day.note.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(notesEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, notesEditandroidTextAttrChanged);
                // Checked changes go only to the inverse listener for model.secondShift.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondShiftCheck, (android.widget.CompoundButton.OnCheckedChangeListener) null, secondShiftCheckandroidCheckedAttrChanged);
                mboundView9.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x3d0e00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEdit, timeText);
        }
        if ((dirtyFlags & 0x200840L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salary2Edit, salary2Text);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryEdit, salaryText);
        }
        if ((dirtyFlags & 0x200880L) != 0) {

                this.salaryEdit.setEnabled(modelShiftsSizeInt0);
        }
        // setChecked leaves the box alone when it already holds the value, which stops the inverse
        // listener from looping back.
        if ((dirtyFlags & 0x200804L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondShiftCheck, modelSecondShift0);
        }
        // Both spinners receive the same model.shifts list and shiftCount; only the selected Shift
        // differs.
        if ((dirtyFlags & 0x208a23L) != 0) {

                BindingAdapters.loadShifts(this.shift2Spinner, modelShifts, shift2Selected, shiftCount0);
        }
        if ((dirtyFlags & 0x208b30L) != 0) {

                BindingAdapters.loadShifts(this.shiftSpinner, modelShifts, shiftSelected, shiftCount0);
        }
        if ((dirtyFlags & 0x217a08L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time2Edit, time2Text);
        }
        // setText skips the update when the text is unchanged, so a value echoed back through the
        // inverse listener does not rewrite the view.
        if ((dirtyFlags & 0x220a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEdit, modelDayNoteText);
        }
    }
    /**
     * Handles the spinner selections, where callbackArg_2 is the selected position. Source 1
     * passes index 0 and source 3 passes index 1 to onItemSelectedShift.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // For example, choosing position 2 in the first spinner calls
                    // onItemSelectedShift(2, 0).
                    model.onItemSelectedShift(callbackArg_2, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onItemSelectedShift(callbackArg_2, 1);
                }
                break;
            }
        }
    }
    /**
     * Dispatches clicks: source 2 is timeEdit, 4 is time2Edit and 5 is the button mboundView9.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;

                if (model != null) {
                    // model.day
                    Day modelDay = model.getDay();
                    if (modelDay != null) {
                        // model.day.workHours
                        List<WorkHour> modelDayWorkHours = modelDay.getWorkHours();
                        // A null workHours list stops the click here. An empty list still
                        // proceeds, with getFromList giving a null modelDayWorkHours0.
                        if (modelDayWorkHours != null) {
                            WorkHour modelDayWorkHours0 = getFromList(modelDayWorkHours, 0);
                            // model.day.shifts
                            List<Shift> modelDayShifts = modelDay.getShifts();
                            if (modelDayShifts != null) {
                                // With no shifts the work-day argument is 0; otherwise it is
                                // shifts[0].getWorkDay(). A null shifts[0] skips the call
                                // entirely.
                                if (modelDayShifts.size() == 0) {
                                    model.onClickHour(modelDayWorkHours0, 0);
                                }
                                else {
                                    Shift modelDayShifts0 = getFromList(modelDayShifts, 0);
                                    if (modelDayShifts0 != null) {
                                        model.onClickHour(modelDayWorkHours0, modelDayShifts0.getWorkDay());
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;

                if (model != null) {
                    // model.day
                    Day modelDay = model.getDay();
                    if (modelDay != null) {
                        // model.day.workHours
                        List<WorkHour> modelDayWorkHours = modelDay.getWorkHours();
                        if (modelDayWorkHours != null) {
                            WorkHour modelDayWorkHours1 = getFromList(modelDayWorkHours, 1);
                            // model.day.shifts
                            List<Shift> modelDayShifts = modelDay.getShifts();
                            if (modelDayShifts != null) {
                                // The second time field uses shifts[1]'s work day only when
                                // exactly two shifts exist. For example, with one shift it calls
                                // onClickHour(workHours[1], 0).
                                if (modelDayShifts.size() == 2) {
                                    Shift modelDayShifts1 = getFromList(modelDayShifts, 1);
                                    if (modelDayShifts1 != null) {
                                        model.onClickHour(modelDayWorkHours1, modelDayShifts1.getWorkDay());
                                    }
                                }
                                else {
                                    model.onClickHour(modelDayWorkHours1, 0);
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Only a non-null model is asked to deleteSecond; the click passes no view
                    // data along.
                    model.deleteSecond();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
