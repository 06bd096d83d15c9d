/*
 * Binds one break row of a dialog: two EditTexts show the break start and break finish strings at
 * index pos of the model's work hour lists, and clicks on those fields and on a button are routed
 * back to the view model with that index. Setters and observed work hour changes set bits in
 * mDirtyFlags and request a rebind; executeBindings later consumes the bits and refreshes only the
 * affected views. Clicks go through three callback objects whose ids select the case in
 * _internalCallbackOnClick, which rereads the model at click time.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BreakLineBindingImpl extends BreakLineBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending updates: 0x1 whole work hour changed, 0x2 model, 0x4 pos, 0x8 and 0x10
     * single work hour properties, 0x20 full refresh; starting at -1 marks everything dirty until
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback33;

    public BreakLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds four views, so the array has four slots: 0 root LinearLayout, 1 start
        // field, 2 finish field, 3 button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BreakLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that executeBindings uses for
        // the work hour.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            );
        this.brfinishEdit.setTag(null);
        this.brstartEdit.setTag(null);
        this.btnPlus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set, which executeBindings treats as a full refresh because
                // it falls inside every mask it tests, and it is the only bit that reattaches the
                // click listeners.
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

    /**
     * Returns false for ids other than model and pos so the caller can tell the variable is not in
     * this layout; a pos value that is not an Integer throws ClassCastException, and a null one
     * throws NullPointerException when unboxed for setPos.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel) variable);
        }
        else if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Changing pos, say from 0 to 1, sets 0x4, which lies in both 0x37 and 0x2f, so both
            // fields reload the entries at index 1, while the listeners, guarded by 0x20 alone,
            // stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the work hour, so changes from any other slot
        // are reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelWorkHour((com.elvator.shiftshedule.models.WorkHour) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelWorkHour(com.elvator.shiftshedule.models.WorkHour ModelWorkHour, int fieldId) {
        // Maps the changed property id to a dirty bit and returns true so a rebind follows: id 0
        // sets 0x1 and refreshes both fields, id 4 sets 0x8 which only the break start mask 0x2f
        // contains, id 3 sets 0x10 which only the break finish mask 0x37 contains; other ids
        // return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 4: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelWorkHourBreakFinishGetFromListPos = null;
        com.elvator.shiftshedule.models.WorkHour modelWorkHour = null;
        com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;
        java.util.List<java.lang.String> modelWorkHourBreakFinish = null;
        java.util.List<java.lang.String> modelWorkHourBreakStart = null;
        java.lang.String modelWorkHourBreakStartGetFromListPos = null;
        int pos = mPos;

        if ((dirtyFlags & 0x3fL) != 0) {


                if (model != null) {
                    // read model.workHour
                    modelWorkHour = model.getWorkHour();
                }
                // Runs on every dirty pass so the observer follows whichever work hour the model
                // returns now; its later property changes arrive in onFieldChange with
                // localFieldId 0.
                updateRegistration(0, modelWorkHour);


                if ((dirtyFlags & 0x37L) != 0) {

                        if (modelWorkHour != null) {
                            // read model.workHour.breakFinish
                            modelWorkHourBreakFinish = modelWorkHour.getBreakFinish();
                        }


                        // getFromList returns null instead of throwing when pos is outside the
                        // list, so with a two-entry list and pos 2 the field is shown empty.
                        if (modelWorkHourBreakFinish != null) {
                            // read model.workHour.breakFinish.get(pos)
                            modelWorkHourBreakFinishGetFromListPos = getFromList(modelWorkHourBreakFinish, pos);
                        }
                }
                if ((dirtyFlags & 0x2fL) != 0) {

                        if (modelWorkHour != null) {
                            // read model.workHour.breakStart
                            modelWorkHourBreakStart = modelWorkHour.getBreakStart();
                        }


                        if (modelWorkHourBreakStart != null) {
                            // read model.workHour.breakStart.get(pos)
                            modelWorkHourBreakStartGetFromListPos = getFromList(modelWorkHourBreakStart, pos);
                        }
                }
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // and read model and pos themselves at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.brfinishEdit.setOnClickListener(mCallback34);
            this.brstartEdit.setOnClickListener(mCallback33);
            this.btnPlus.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x37L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brfinishEdit, modelWorkHourBreakFinishGetFromListPos);
        }
        if ((dirtyFlags & 0x2fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brstartEdit, modelWorkHourBreakStartGetFromListPos);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean modelJavaLangObjectNull = false;
        com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel model = mModel;
        boolean modelJavaLangObjectNull1 = false;
        int pos = mPos;


        switch(sourceId) {
            case 1: {
                // Each nested check below skips the call silently when the model, its work hour or
                // the list is null; the text passed on can still be null when pos is past the end
                // of the list.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    java.lang.String modelWorkHourBreakStartGetFromListPos = null;
                    // model.workHour
                    com.elvator.shiftshedule.models.WorkHour modelWorkHour = model.getWorkHour();
                    // model.workHour != null
                    boolean modelWorkHourJavaLangObjectNull = false;
                    // model.workHour.breakStart
                    java.util.List<java.lang.String> modelWorkHourBreakStart = null;
                    // model.workHour.breakStart != null
                    boolean modelWorkHourBreakStartJavaLangObjectNull = false;


                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {


                        modelWorkHourBreakStart = modelWorkHour.getBreakStart();

                        modelWorkHourBreakStartJavaLangObjectNull = (modelWorkHourBreakStart) != (null);
                        if (modelWorkHourBreakStartJavaLangObjectNull) {


                            modelWorkHourBreakStartGetFromListPos = getFromList(modelWorkHourBreakStart, pos);


                            model.onClickBrStart(modelWorkHourBreakStartGetFromListPos, pos);
                        }
                    }
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    java.lang.String modelWorkHourBreakFinishGetFromListPos = null;
                    // model.workHour
                    com.elvator.shiftshedule.models.WorkHour modelWorkHour = model.getWorkHour();
                    // model.workHour != null
                    boolean modelWorkHourJavaLangObjectNull = false;
                    // model.workHour.breakFinish
                    java.util.List<java.lang.String> modelWorkHourBreakFinish = null;
                    // model.workHour.breakFinish != null
                    boolean modelWorkHourBreakFinishJavaLangObjectNull = false;


                    modelWorkHourJavaLangObjectNull = (modelWorkHour) != (null);
                    if (modelWorkHourJavaLangObjectNull) {


                        modelWorkHourBreakFinish = modelWorkHour.getBreakFinish();

                        modelWorkHourBreakFinishJavaLangObjectNull = (modelWorkHourBreakFinish) != (null);
                        if (modelWorkHourBreakFinishJavaLangObjectNull) {


                            modelWorkHourBreakFinishGetFromListPos = getFromList(modelWorkHourBreakFinish, pos);


                            model.onClickBrFinish(modelWorkHourBreakFinishGetFromListPos, pos);
                        }
                    }
                }
                break;
            }
            // The button's callback hands over the clicked view and pos, without reading the work
            // hour lists.
            case 3: {
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {


                    model.onClickMinus(callbackArg_0, pos);
                }
                break;
            }
        }
    }
}
