/*
 * Keeps a shift row's views in step with its ShiftLine, position and ScheduleViewModel, and routes
 * the row's clicks and spinner selections back to the view model. Setters and observed changes set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes the bits and refreshes only
 * the views whose inputs changed. Two observable slots are used: slot 0 watches the ShiftLine
 * itself and slot 1 watches the view model's shifts map. The four listeners are created once in
 * the constructor and carry source ids 1 to 4. The callback methods switch on these ids and
 * forward each event to the view model together with the current ShiftLine.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

/**
 * Implements both callback listener interfaces, so every view listener calls back into this object
 * with its numeric source id.
 */
public class ShiftLineBindingImpl extends ShiftLineBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

    /**
     * Both values are null, so mapBindings finds views only through their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Ids 3 and 4 are click sources (hour field, button), and ids 1 and 2 are selection sources
     * (shift spinner, day spinner).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback68;

    /**
     * The bits mean: 0x1 data, 0x2 viewModel.shiftsMap, 0x4 pos, 0x8 viewModel, 0x10
     * data.workHour, and 0x20 full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShiftLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 tagged views. The array indices used below are 0 root layout, 1
        // shift spinner, 2 day spinner, 3 hour field and 4 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShiftLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local observable slots are 0 for data and 1 for viewModel.shiftsMap.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Spinner) bindings[1]
            );
        // Tags are cleared once the views are found so that they no longer carry binding markers.
        this.btn.setTag(null);
        this.daySpinner.setTag(null);
        this.hourEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shiftSpinner.setTag(null);
        // Lets a later bind() on this root find this binding instead of creating a new one.
        setRootTag(root);
        // listeners
        mCallback69 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        mCallback70 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback68 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        // Leaves a full rebind pending before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x20 is enough, because every mask that executeBindings tests
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is also true before the first pass, because the constructor leaves 0x20 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell that the
        // variable was ignored.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.elvator.shiftshedule.models.ShiftLine) variable);
        }
        else if (BR.pos == variableId) {
            // The cast unboxes the value, so a null pos throws NullPointerException.
            setPos((int) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.elvator.shiftshedule.ui.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elvator.shiftshedule.models.ShiftLine Data) {
        // Moves slot 0 from the old ShiftLine to the new one, so that changes to the new one reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            // Bit 0x4 affects only the button drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.elvator.shiftshedule.ui.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes the hour text and the shift spinner, since both read from the view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true means the change set a dirty bit and a rebind is needed. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.elvator.shiftshedule.models.ShiftLine) object, fieldId);
            case 1 :
                return onChangeViewModelShiftsMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Shift>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.elvator.shiftshedule.models.ShiftLine Data, int fieldId) {
        // A whole-object change refreshes everything that reads data. A change to workHour sets
        // only 0x10, so only the hour text is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.workHour) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShiftsMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Shift> ViewModelShiftsMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change made during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.models.ShiftLine data = mData;
        int pos = mPos;
        int dataInt0 = 0;
        com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
        int dataInt1 = 0;
        java.lang.String viewModelGetHourWorkHourGetViewContext = null;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Shift> viewModelShiftsMap = null;
        android.graphics.drawable.Drawable btnDrawable = null;
        java.lang.String dataWorkHour = null;

        // 0x3b is data, shiftsMap, viewModel, workHour or a full refresh, which are all the inputs
        // that need reading from data or the view model.
        if ((dirtyFlags & 0x3bL) != 0) {

            // 0x2b covers the shift spinner's inputs: the ShiftLine's idShift and the view model's
            // shifts map.
            if ((dirtyFlags & 0x2bL) != 0) {
                if (data != null) {
                    // read data.idShift
                    dataInt0 = data.getIdShift();
                }
                if (viewModel != null) {
                    // read viewModel.shiftsMap
                    viewModelShiftsMap = viewModel.getShiftsMap();
                }
                // Slot 1 is pointed at whatever map the current view model returns, so that later
                // edits to that map set 0x2.
                updateRegistration(1, viewModelShiftsMap);
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (data != null) {
                    // read data.dayCount
                    dataInt1 = data.getDayCount();
                }
                // the day spinner is zero-based
                dataInt1 = dataInt1 - 1;
            }
            // 0x10 is included so that a change of workHour alone updates the hour text without
            // touching the spinners.
            if ((dirtyFlags & 0x39L) != 0) {
                if (data != null) {
                    // read data.workHour
                    dataWorkHour = data.getWorkHour();
                }
                if (viewModel != null) {
                    // read viewModel.getHour(data.workHour, this.getRoot().getContext())
                    viewModelGetHourWorkHourGetViewContext = viewModel.getHour(dataWorkHour, this.getRoot().getContext());
                }
            }
        }
        // Example: pos 0 or 1 shows ic_empty, and pos 2 or higher shows ic_remove.
        if (((dirtyFlags & 0x24L) != 0)) {
            // read pos < 2
            boolean posInt20 = (pos) < (2);
            if((dirtyFlags & 0x24L) != 0) {
                if(posInt20) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read pos < 2 ? @drawable/ic_empty : @drawable/ic_remove
            btnDrawable = getDrawableFromResource(btn, posInt20 ? R.drawable.ic_empty : R.drawable.ic_remove);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btn, btnDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh, since the callback objects never
            // change.
            this.btn.setOnClickListener(mCallback70);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.daySpinner, mCallback68, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.hourEdit.setOnClickListener(mCallback69);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.shiftSpinner, mCallback67, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // loadTemp receives the days string array and the index. With null data the index is
            // -1, because dayCount defaults to 0.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.daySpinner, this.daySpinner.getResources().getStringArray(R.array.days), dataInt1);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // If viewModel is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourEdit, viewModelGetHourWorkHourGetViewContext);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            // With null data the selected id is 0, and with a null view model the map is null.
            com.elvator.shiftshedule.util.BindingAdapters.loadShifts(this.shiftSpinner, viewModelShiftsMap, dataInt0);
        }
    }

    /**
     * Source ids 3 and 4 come from the hour field and the button. Both events are dropped while no
     * view model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // data
        com.elvator.shiftshedule.models.ShiftLine data = mData;



        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickHour(data);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The clicked view is passed so the view model has the button itself along
                    // with the row's data.
                    viewModel.onClickMinus(callbackArg_0, data);
                }
                break;
            }
        }
    }
    /**
     * Source id 1 is the shift spinner and id 2 is the day spinner. callbackArg_2 is the selected
     * position within the spinner.
     */
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // data
        com.elvator.shiftshedule.models.ShiftLine data = mData;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onItemSelectedShift(callbackArg_2, data);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {





                    viewModel.onItemSelectedDay(callbackArg_2, data);
                }
                break;
            }
        }
    }
}
