/*
 * Keeps the rest-and-salary dialog in sync with its RestSalaryDialogViewModel in both directions.
 * Three things each OR a bit into mDirtyFlags and ask for a rebind: setModel, a change reported by
 * one of the model's three ObservableField<String> values, and invalidateAll. executeBindings
 * later takes and clears those bits and refreshes only the views whose bits are set. In the other
 * direction, two text watchers copy what the user types in salaryEdit and notesEdit back into the
 * model's salary and note fields, while the date and rest-type labels are display only.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

public class DialogRestSalaryBindingImpl extends DialogRestSalaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two label ids to slots 5 and 6 of the bindings array that the private constructor
     * reads.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.salary_label, 5);
        sViewsWithIds.put(R.id.notes_label, 6);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener notesEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getNoteText()
            //         is model.getNoteText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(notesEdit);
            // model.getNoteText()
            androidx.databinding.ObservableField<java.lang.String> modelNoteText = null;
            // model
            com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelNoteText = model.getNoteText();

                boolean modelNoteTextJavaLangObjectNull = false;
                modelNoteTextJavaLangObjectNull = (modelNoteText) != (null);
                if (modelNoteTextJavaLangObjectNull) {




                    modelNoteText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the notes watcher, but for salaryEdit and model.getSalaryText().
     */
    private InverseBindingListener salaryEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.getSalaryText()
            //         is model.getSalaryText().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(salaryEdit);
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getSalaryText()
            androidx.databinding.ObservableField<java.lang.String> modelSalaryText = null;
            // model
            com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel model = mModel;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelSalaryText = model.getSalaryText();

                boolean modelSalaryTextJavaLangObjectNull = false;
                modelSalaryTextJavaLangObjectNull = (modelSalaryText) != (null);
                if (modelSalaryTextJavaLangObjectNull) {




                    modelSalaryText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Bit set of pending work: 0x1 date field, 0x2 salary field, 0x4 note field, 0x8 model
     * replaced, 0x10 full refresh. Starting at -1 marks everything pending until invalidateAll
     * narrows it to 0x10.
     */
    private  long mDirtyFlags = -1L;

    public DialogRestSalaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven views of the layout into an array indexed 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogRestSalaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 0 ScrollView root, 1 rest type, 2 date, 3 salary edit, 4 notes edit, 5
        // salary label, 6 notes label. The 3 reserves listener slots 0 to 2 for the date, salary
        // and note fields.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.dateLabel.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.notesEdit.setTag(null);
        this.restTypeLabel.setTag(null);
        this.salaryEdit.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, which also installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is in every mask tested by executeBindings, so it
                // alone forces every view and both watchers to refresh.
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
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Only the 0x8 bit is set; it lies in all four view masks, so each field is re-read
            // from the new model and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 date, 1 salary, 2 note; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSalaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelNoteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDateText(androidx.databinding.ObservableField<java.lang.String> ModelDateText, int fieldId) {
        // Only the whole-value change id marks the date dirty; for any other id it returns false
        // and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSalaryText(androidx.databinding.ObservableField<java.lang.String> ModelSalaryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelNoteText(androidx.databinding.ObservableField<java.lang.String> ModelNoteText, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDateTextGet = null;
        int modelRestType = 0;
        androidx.databinding.ObservableField<java.lang.String> modelDateText = null;
        java.lang.String modelSalaryTextGet = null;
        java.lang.String modelNoteTextGet = null;
        com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel model = mModel;
        java.lang.String modelRestTypeJavaLangObjectrestYesrestowrest = null;
        boolean modelRestTypeInt0 = false;
        boolean modelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<java.lang.String> modelSalaryText = null;
        androidx.databinding.ObservableField<java.lang.String> modelNoteText = null;

        // 0x1f covers every source bit; with none set there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {



                // read model != null
                modelJavaLangObjectNull = (model) != (null);
            // 0x19 = full refresh, new model or date change. A null model leaves modelDateText
            // null, so updateRegistration drops the old listener and the label gets null text.
            if ((dirtyFlags & 0x19L) != 0) {


                if (modelJavaLangObjectNull) {
                    // read model.getDateText()
                    modelDateText = model.getDateText();
                }
                updateRegistration(0, modelDateText);


                if (modelDateText != null) {
                    // read model.getDateText().get()
                    modelDateTextGet = modelDateText.get();
                }
            }
            // 0x1a adds the salary bit to the full-refresh and model bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                if (modelJavaLangObjectNull) {
                    // read model.getSalaryText()
                    modelSalaryText = model.getSalaryText();
                }
                updateRegistration(1, modelSalaryText);


                if (modelSalaryText != null) {
                    // read model.getSalaryText().get()
                    modelSalaryTextGet = modelSalaryText.get();
                }
            }
            // Rest type is a plain int, not an observable, so it is refreshed only on a full
            // refresh or a new model (0x18).
            if ((dirtyFlags & 0x18L) != 0) {


                // Example: getRestType() 0 picks R.string.sick_leave, while any other value such
                // as 1 picks R.string.rest; a null model reads as 0, so it shows sick_leave.
                if (modelJavaLangObjectNull) {
                    // read model.getRestType()
                    modelRestType = model.getRestType();
                }


                // read model.getRestType() == 0
                modelRestTypeInt0 = (modelRestType) == (0);
            if((dirtyFlags & 0x18L) != 0) {
                if(modelRestTypeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.getRestType() == 0 ? @string/sick_leave : @string/rest
                modelRestTypeJavaLangObjectrestYesrestowrest = ((modelRestTypeInt0) ? (restTypeLabel.getResources().getString(R.string.sick_leave)) : (restTypeLabel.getResources().getString(R.string.rest)));
            }
            // 0x1c adds the note bit to the full-refresh and model bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                if (modelJavaLangObjectNull) {
                    // read model.getNoteText()
                    modelNoteText = model.getNoteText();
                }
                updateRegistration(2, modelNoteText);


                if (modelNoteText != null) {
                    // read model.getNoteText().get()
                    modelNoteTextGet = modelNoteText.get();
                }
            }
        }
        // View writes use the same masks as the reads above, so each value is applied only when it
        // was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, modelDateTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With a null model or note field, modelNoteTextGet stays null and that is what the
            // box receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesEdit, modelNoteTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are attached only on a full refresh (0x10), not on every model change,
            // since the listener objects never change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notesEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, notesEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.salaryEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, salaryEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.restTypeLabel, modelRestTypeJavaLangObjectrestYesrestowrest);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With a null model or salary field, modelSalaryTextGet stays null and that is what
            // the box receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salaryEdit, modelSalaryTextGet);
        }
    }
}
