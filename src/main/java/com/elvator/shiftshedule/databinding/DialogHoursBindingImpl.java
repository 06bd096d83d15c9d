/*
 * Binds an hours dialog's ScrollView layout to a HoursDialogViewModel. It shows the WorkHour's
 * start, finish, worked hours, first break start and finish, and overwork time in text fields, and
 * it sends seven kinds of click back to the view model. Changes arrive in two ways: through
 * setModel, or through onFieldChange, because the WorkHour is registered as observable field 0.
 * Either way a bit is set in mDirtyFlags and a rebind is requested. executeBindings then snapshots
 * and clears those bits under the lock, and rereads and rewrites only the views whose masks
 * overlap them. Click listeners are installed on the initial bind and dispatched by source id in
 * _internalCallbackOnClick.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class DialogHoursBindingImpl extends DialogHoursBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have only an id and no binding expression are found by id and stored at slots
        // 9 to 18 of the bindings array; slots 0 to 8 hold the root ScrollView and the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linestart, 9);
        sViewsWithIds.put(R.id.lineend, 10);
        sViewsWithIds.put(R.id.linecentre, 11);
        sViewsWithIds.put(R.id.start_label, 12);
        sViewsWithIds.put(R.id.finish_label, 13);
        sViewsWithIds.put(R.id.workhour_label, 14);
        sViewsWithIds.put(R.id.break_time, 15);
        sViewsWithIds.put(R.id.brstart_label, 16);
        sViewsWithIds.put(R.id.brfinish_label, 17);
        sViewsWithIds.put(R.id.brtime_cont, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each listener carries a source id from 1 to 7 that _internalCallbackOnClick switches on; the
     * number in the field name is not that id, for example mCallback74 has id 1 and mCallback79
     * has id 6.
     */
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    // dirty flags: 0x1 workHour, 0x2 model, 0x4..0x80 workHour fields, 0x100 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogHoursBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the number of slots mapBindings fills, matching indices 0 to 18 used by
        // sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogHoursBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, the model's WorkHour, is
        // tracked for changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // The tags these bound views carried for mapBindings to locate them are cleared once the
        // views are found.
        this.brfinishEdit.setTag(null);
        this.brstartEdit.setTag(null);
        this.btnPlus.setTag(null);
        this.finishEdit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.overworkHours.setTag(null);
        this.overworkLabel.setTag(null);
        this.startEdit.setTag(null);
        this.workhourEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 6);
        mCallback74 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        mCallback76 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback75 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback77 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 7);
        mCallback78 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        // Runs after every listener exists, because the first executeBindings attaches them under
        // the 0x100 bit set here; until then the all-ones start value keeps hasPendingBindings
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x100 lies inside every mask in executeBindings
                // (0x1ff, 0x113, 0x143, 0x10b, 0x107, 0x123, 0x183, 0x102), so this one bit forces
                // every read, every view write and listener setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, whatever it stands for.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the model variable is recognised; any other id leaves the binding unchanged and
        // returns false so the caller knows the variable was not set.
        boolean variableSet = true;
        // 27: model
        if (BR.model == variableId) {
            // A variable of another type for this id fails the cast with a ClassCastException.
            setModel((com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is part of every field mask, so a new model causes the WorkHour, all its
            // fields and the overwork visibility to be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the WorkHour passed to updateRegistration(0, ...) in executeBindings;
        // any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWorkHour((com.elvator.shiftshedule.models.WorkHour) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed WorkHour property id to one dirty bit. A whole-object change (BR._all) sets
     * 0x1, which every field mask includes, so all WorkHour views refresh. An unknown property id
     * returns false and triggers no rebind.
     */
    private boolean onChangeModelWorkHour(com.elvator.shiftshedule.models.WorkHour ModelWorkHour, int fieldId) {
        // whole object
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // start
        else if (fieldId == BR.start) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // finish
        else if (fieldId == BR.finish) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // hour
        else if (fieldId == BR.hour) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // overworkMin
        else if (fieldId == BR.overworkMin) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // breakStart
        else if (fieldId == BR.breakStart) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // breakFinish
        else if (fieldId == BR.breakFinish) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under the same lock the setters use, so a change arriving
            // while views are updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWorkHourBreakFinishGetFromList0 = null;
        java.lang.String modelHour = null;
        // The model is read once, so the whole pass works against one model even if setModel runs
        // meanwhile.
        com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;
        java.lang.String modelWorkHourFinish = null;
        java.lang.String modelWorkHourBreakStartGetFromList0 = null;
        int modelWorkHourOverworkMin = 0;
        boolean modelWorkHourOverworkMinInt0 = false;
        java.lang.String modelWorkHourHour = null;
        java.lang.String converterMinToStrHourModelWorkHourOverworkMinBu = null;
        com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
        java.util.List<java.lang.String> modelWorkHourBreakStart = null;
        java.util.List<java.lang.String> modelWorkHourBreakFinish = null;
        boolean converterMinToStrHourModelIsEdit = false;
        int modelIsEditViewVISIBLEViewGONE = 0;
        java.lang.String modelWorkHourStart = null;

        // 0x1ff covers all change bits from 0x1 to 0x100, so the WorkHour is fetched again
        // whenever anything changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // With a null model the WorkHour stays null, so every text below is written as
                // null and overwork shows as zero.
                if (model != null) {
                    // read model.workHour
                    modelWorkHour = model.getWorkHour();
                }
                // Re-registering each pass moves the change listener to whatever WorkHour the
                // current model returns; a null WorkHour leaves nothing observed.
                updateRegistration(0, modelWorkHour);

            // Each field mask is 0x100 | 0x2 | 0x1 plus that field's own bit. For example, an
            // overworkMin change sets only 0x20, which hits 0x123 but not 0x113, so the hours text
            // is neither recomputed nor rewritten.
            if ((dirtyFlags & 0x113L) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.hour
                    modelWorkHourHour = modelWorkHour.getHour();
                }
                if (model != null) {
                    // read model.getHour(model.workHour.hour, getRoot().getContext())
                    modelHour = model.getHour(modelWorkHourHour, getRoot().getContext());
                }
            }
            if ((dirtyFlags & 0x143L) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.breakStart
                    modelWorkHourBreakStart = modelWorkHour.getBreakStart();
                }
                // Only the first break entry is shown; getFromList returns null when the list has
                // no element at index 0, leaving the field blank.
                if (modelWorkHourBreakStart != null) {
                    // read model.workHour.breakStart[0]
                    modelWorkHourBreakStartGetFromList0 = getFromList(modelWorkHourBreakStart, 0);
                }
            }
            if ((dirtyFlags & 0x10bL) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.finish
                    modelWorkHourFinish = modelWorkHour.getFinish();
                }
            }
            if ((dirtyFlags & 0x107L) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.start
                    modelWorkHourStart = modelWorkHour.getStart();
                }
            }
            // If the WorkHour is null the overwork value stays 0 and so counts as no overwork.
            if ((dirtyFlags & 0x123L) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.overworkMin
                    modelWorkHourOverworkMin = modelWorkHour.getOverworkMin();
                }

                // read (model.workHour.overworkMin) == (0)
                modelWorkHourOverworkMinInt0 = (modelWorkHourOverworkMin) == (0);
            // Bits 0x800 (non-zero overwork) and 0x1000 (zero) live only in this local copy; 0x800
            // decides below whether the overwork text is formatted, and neither bit reaches
            // mDirtyFlags.
            if((dirtyFlags & 0x123L) != 0) {
                if(modelWorkHourOverworkMinInt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            }
            if ((dirtyFlags & 0x183L) != 0) {

                if (modelWorkHour != null) {
                    // read model.workHour.breakFinish
                    modelWorkHourBreakFinish = modelWorkHour.getBreakFinish();
                }
                if (modelWorkHourBreakFinish != null) {
                    // read model.workHour.breakFinish[0]
                    modelWorkHourBreakFinishGetFromList0 = getFromList(modelWorkHourBreakFinish, 0);
                }
            }
            // isEdit decides whether the overwork field and its label are shown; a null model
            // counts as not editing, so both become GONE.
            if ((dirtyFlags & 0x102L) != 0) {

                if(model != null) {
                    // read model.isEdit()
                    converterMinToStrHourModelIsEdit = model.isEdit();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(converterMinToStrHourModelIsEdit) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.isEdit() ? View.VISIBLE : View.GONE
                modelIsEditViewVISIBLEViewGONE = ((converterMinToStrHourModelIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Formatting runs only for non-zero overwork: minutes go through Converter.minToStrHour
        // and then Converter.toHourWithLabel with the root's context; zero skips both calls.
        if ((dirtyFlags & 0x800L) != 0) {

                // read Converter.toHourWithLabel(Converter.minToStrHour(model.workHour.overworkMin), getRoot().getContext())
                converterMinToStrHourModelWorkHourOverworkMinBu = com.elvator.shiftshedule.util.Converter.toHourWithLabel(com.elvator.shiftshedule.util.Converter.minToStrHour(modelWorkHourOverworkMin), getRoot().getContext());
        }
        // The null branch is never written to a view, because the overwork setText below runs
        // under this same 0x123 mask.
        if ((dirtyFlags & 0x123L) != 0) {

                // no overwork shows an empty field
                converterMinToStrHourModelWorkHourOverworkMinBu = ((modelWorkHourOverworkMinInt0) ? ("") : (converterMinToStrHourModelWorkHourOverworkMinBu));
        }
        else {
                converterMinToStrHourModelWorkHourOverworkMinBu = null;
        }
        // Listeners are attached only on a pass that carries the initial-bind bit; later passes
        // leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.brfinishEdit.setOnClickListener(mCallback79);
            this.brstartEdit.setOnClickListener(mCallback78);
            this.btnPlus.setOnClickListener(mCallback80);
            this.finishEdit.setOnClickListener(mCallback75);
            this.overworkHours.setOnClickListener(mCallback77);
            this.startEdit.setOnClickListener(mCallback74);
            this.workhourEdit.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when its text already equals
            // the new value, so repeated passes do not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brfinishEdit, modelWorkHourBreakFinishGetFromList0);
        }
        if ((dirtyFlags & 0x143L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brstartEdit, modelWorkHourBreakStartGetFromList0);
        }
        if ((dirtyFlags & 0x10bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishEdit, modelWorkHourFinish);
        }
        if ((dirtyFlags & 0x123L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overworkHours, converterMinToStrHourModelWorkHourOverworkMinBu);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Field and label share one computed visibility, so they appear and disappear
            // together.
            this.overworkHours.setVisibility(modelIsEditViewVISIBLEViewGONE);
            this.overworkLabel.setVisibility(modelIsEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x107L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startEdit, modelWorkHourStart);
        }
        if ((dirtyFlags & 0x113L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workhourEdit, modelHour);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 start, 2 finish, 3 hours, 4 overwork, 5 break start,
        // 6 break finish, 7 add break line. Each case reads mModel at click time and does nothing
        // when the model, or the WorkHour it needs, is null.
        switch(sourceId) {
            case 1: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workHour.start
                java.lang.String modelWorkHourStart = null;
                // model.workHour != null
                boolean modelWorkHourJavaLangObjectNull = false;
                // model.workHour
                com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelWorkHour = model.getWorkHour();

                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {


                        modelWorkHourStart = modelWorkHour.getStart();

                        // Passes the start value as it currently stands, so the handler sees the
                        // latest data rather than the text last bound.
                        model.onClickStart(modelWorkHourStart);
                    }
                }
                break;
            }
            case 6: {
                // model.workHour.breakFinish != null
                boolean modelWorkHourBreakFinishJavaLangObjectNull = false;
                // model.workHour.breakFinish
                java.util.List<java.lang.String> modelWorkHourBreakFinish = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workHour.breakFinish[0]
                java.lang.String modelWorkHourBreakFinishGetFromList0Index0 = null;
                // model.workHour != null
                boolean modelWorkHourJavaLangObjectNull = false;
                // model.workHour
                com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelWorkHour = model.getWorkHour();

                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {




                        modelWorkHourBreakFinish = modelWorkHour.getBreakFinish();

                        modelWorkHourBreakFinishJavaLangObjectNull = (modelWorkHourBreakFinish) != (null);
                        if (modelWorkHourBreakFinishJavaLangObjectNull) {



                            modelWorkHourBreakFinishGetFromList0Index0 = getFromList(modelWorkHourBreakFinish, 0);

                            // Both the value and index 0 refer to the first break row, the same
                            // entry the field displays; a non-null but empty list still reaches
                            // onClickBrFinish, with null as the value.
                            model.onClickBrFinish(modelWorkHourBreakFinishGetFromList0Index0, 0);
                        }
                    }
                }
                break;
            }
            case 3: {
                // model.workHour.hour
                java.lang.String modelWorkHourHour = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workHour != null
                boolean modelWorkHourJavaLangObjectNull = false;
                // model.workHour
                com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelWorkHour = model.getWorkHour();

                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {


                        modelWorkHourHour = modelWorkHour.getHour();

                        // Receives the raw hour value, not the formatted text shown in
                        // workhourEdit.
                        model.onClickHour(modelWorkHourHour);
                    }
                }
                break;
            }
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workHour.finish
                java.lang.String modelWorkHourFinish = null;
                // model.workHour != null
                boolean modelWorkHourJavaLangObjectNull = false;
                // model.workHour
                com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelWorkHour = model.getWorkHour();

                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {


                        modelWorkHourFinish = modelWorkHour.getFinish();

                        model.onClickFinish(modelWorkHourFinish);
                    }
                }
                break;
            }
            case 4: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // The overwork click needs only the model, so a null WorkHour does not block
                    // it.
                    model.onOverworkClick();
                }
                break;
            }
            case 5: {
                // model.workHour.breakStart != null
                boolean modelWorkHourBreakStartJavaLangObjectNull = false;
                // model.workHour.breakStart
                java.util.List<java.lang.String> modelWorkHourBreakStart = null;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.workHour.breakStart[0]
                java.lang.String modelWorkHourBreakStartGetFromList0 = null;
                // model.workHour != null
                boolean modelWorkHourJavaLangObjectNull = false;
                // model.workHour
                com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    modelWorkHour = model.getWorkHour();

                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {




                        modelWorkHourBreakStart = modelWorkHour.getBreakStart();

                        modelWorkHourBreakStartJavaLangObjectNull = (modelWorkHourBreakStart) != (null);
                        if (modelWorkHourBreakStartJavaLangObjectNull) {



                            modelWorkHourBreakStartGetFromList0 = getFromList(modelWorkHourBreakStart, 0);

                            // As with break finish, index 0 targets the first break row, and an
                            // empty list passes null as the value.
                            model.onClickBrStart(modelWorkHourBreakStartGetFromList0, 0);
                        }
                    }
                }
                break;
            }
            case 7: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;


                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Adding a break line needs no WorkHour data, so only the model is checked.
                    model.plusBreakLine();
                }
                break;
            }
        }
    }
}
