/*
 * Binds the rest dialog: the model's dateStartText and dateEndText ObservableFields are shown in
 * startEdit and endEdit, and clicks on those fields call the model's onClickStartDate and
 * onClickEndDate. Setting the model, or a change in either field, only sets a dirty bit and
 * requests a rebind. executeBindings then takes the bits, re-registers the fields it reads and
 * writes the affected text. Clicks are routed through OnClickListener objects built with this
 * binding and a source id, and are handled in _internalCallbackOnClick.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.generated.callback.OnClickListener;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;

public class DialogRestBindingImpl extends DialogRestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The two labels are found by view id at binding indexes 3 and 4. They carry no expressions,
     * so their tags are left alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_label, 3);
        sViewsWithIds.put(R.id.end_label, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The source ids are crossed: mCallback1 carries id 2 and goes on endEdit, while mCallback2
     * carries id 1 and goes on startEdit.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * Bits: 0x1 dateEndText changed, 0x2 dateStartText changed, 0x4 model replaced, 0x8 full
     * invalidation. All bits are set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public DialogRestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root LinearLayout, the two edits and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogRestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots are reserved: 0 for dateEndText and 1 for dateStartText.
        super(bindingComponent, root, 2
                , (EditText) bindings[2]
                , (TextView) bindings[4]
                , (EditText) bindings[1]
                , (TextView) bindings[3]
        );
        this.endEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startEdit.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside both text masks, 0xd and 0xe, and is the only bit that installs the
            // click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((RestDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RestDialogViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x4 lies in both masks, so a new model refreshes both dates and re-registers both
            // fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the updateRegistration calls in executeBindings: 0 is the end
        // field and 1 is the start field.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDateEndText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeModelDateStartText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDateEndText(ObservableField<String> ModelDateEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelDateStartText(ObservableField<String> ModelDateStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so bits set during this pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelDateEndTextGet = null;
        ObservableField<String> modelDateEndText = null;
        ObservableField<String> modelDateStartText = null;
        String modelDateStartTextGet = null;

        RestDialogViewModel model = mModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers an end-date change, a new model or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.dateEndText
                        modelDateEndText = model.getDateEndText();
                    }
                    // Registering even a null field drops any observer left on the previous
                    // model's field. A null model or field leaves the text null.
                    updateRegistration(0, modelDateEndText);


                    if (modelDateEndText != null) {
                        // read model.dateEndText.get()
                        modelDateEndTextGet = modelDateEndText.get();
                    }
            }
            // 0xe mirrors the block above for the start date, using slot 1.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.dateStartText
                        modelDateStartText = model.getDateStartText();
                    }
                    updateRegistration(1, modelDateStartText);


                    if (modelDateStartText != null) {
                        // read model.dateStartText.get()
                        modelDateStartTextGet = modelDateStartText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on the full-invalidation pass. They read mModel at click
            // time, so replacing the model needs no reattachment.
            this.endEdit.setOnClickListener(mCallback1);
            this.startEdit.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.endEdit, modelDateEndTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.startEdit, modelDateStartTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from mCallback2 on startEdit and id 2 from mCallback1 on endEdit. With no
        // model set, the click does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            RestDialogViewModel model = mModel;

            if (model != null) {
                model.onClickStartDate();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            RestDialogViewModel model = mModel;

            if (model != null) {
                model.onClickEndDate();
            }
        }
    }
}
