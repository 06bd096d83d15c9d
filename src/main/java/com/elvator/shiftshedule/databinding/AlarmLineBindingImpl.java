/*
 * Binds one alarm row's views to an Alarm, its Shift, a DefineFragmentViewModel and the dop and
 * pos values, and sends the row's clicks, check changes and spinner selections back to the model.
 * Each setter and each observed field change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes those bits and updates only the views whose masks they hit. The Alarm
 * (local field 1) and its Shift (local field 0) are observed, so their property changes feed
 * onFieldChange. The model is only read when an event arrives.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class AlarmLineBindingImpl extends AlarmLineBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 14 of the bindings array that mapBindings fills. Slots 0
        // to 6 are the views that take expressions or listeners.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.shift, 8);
        sViewsWithIds.put(R.id.time, 9);
        sViewsWithIds.put(R.id.time_label, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.type_label, 12);
        sViewsWithIds.put(R.id.barrier3, 13);
        sViewsWithIds.put(R.id.barrier2, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The five listeners each carry a source id (1 to 5) that the _internalCallback methods use to
     * tell which view fired.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback65;
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public AlarmLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array (indices 0 to 14) with the row's views, then hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AlarmLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for alarm.shift and 1 for alarm.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views.
        this.alarmNameEdit.setTag(null);
        this.alarmtypeSpinner.setTag(null);
        this.btn.setTag(null);
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shiftLabel.setTag(null);
        this.timeEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 4);
        mCallback64 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 3);
        mCallback62 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        mCallback63 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        // Queues a full first bind, so every view gets its value and its listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because bit 0x200 is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, but the constructor's invalidateAll resets it to
            // 0x200, so a new binding reports pending work until its first executeBindings.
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
            setModel((com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel) variable);
        }
        else if (BR.alarm == variableId) {
            setAlarm((com.elvator.shiftshedule.models.Alarm) variable);
        }
        else if (BR.dop == variableId) {
            // A null Boolean or Integer throws when it is unboxed into setDop or setPos.
            setDop((java.lang.Boolean) variable);
        }
        else if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is not observed, and bit 0x4 is in no mask in executeBindings, so setting it
     * refreshes no view. The callbacks read mModel when an event arrives.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAlarm(@Nullable com.elvator.shiftshedule.models.Alarm Alarm) {
        // Moves observation from the old alarm to the new one before storing it, so that later
        // property changes on this alarm reach onChangeAlarm.
        updateRegistration(1, Alarm);
        this.mAlarm = Alarm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.alarm);
        super.requestRebind();
    }
    public void setDop(boolean Dop) {
        this.mDop = Dop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.dop);
        super.requestRebind();
    }
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks the binding dirty and leads to a rebind. Unknown field ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeAlarmShift((com.elvator.shiftshedule.models.Shift) object, fieldId);
            case 1 :
                return onChangeAlarm((com.elvator.shiftshedule.models.Alarm) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlarmShift(com.elvator.shiftshedule.models.Shift AlarmShift, int fieldId) {
        // A whole-object change (0x1) and a name change (0x20) both fall inside mask 0x223, which
        // re-reads the shift and its name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAlarm(com.elvator.shiftshedule.models.Alarm Alarm, int fieldId) {
        // A whole-object change sets 0x2, which hits every alarm mask. Each single property sets
        // its own bit, so only that view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.turnOn) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being set then marks fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alarmShiftName = null;
        java.lang.String alarmName = null;
        java.lang.String alarmTimeToString = null;
        com.elvator.shiftshedule.models.Alarm alarm = mAlarm;
        boolean dop = mDop;
        int pos = mPos;
        com.elvator.shiftshedule.models.Shift alarmShift = null;
        android.graphics.drawable.Drawable btnAndroidxDatabindingViewDataBindingSafeUnboxAndroidDrawableDropBtnContextGetDrawableRDrawableIcRemoveBtnContextGetDrawableRDrawableIcAdd = null;
        boolean checkBool = false;
        int alarmTurnOn = 0;

        // 0x3e3 joins every alarm-related bit. For example, a name change sets 0x40: 0x40 & 0x242
        // is non-zero, so the name is read, while 0x40 & 0x223 is zero, so the shift is skipped.
        if ((dirtyFlags & 0x3e3L) != 0) {

            if ((dirtyFlags & 0x223L) != 0) {
                    // read alarm.shift
                    alarmShift = (alarm != null) ? alarm.getShift() : null;
                    // Registers the shift that is current now, so a replaced Shift object is the
                    // one observed. A null alarm or shift passes null.
                    updateRegistration(0, alarmShift);

                    // read alarm.shift.name
                    alarmShiftName = (alarmShift != null) ? alarmShift.getName() : null;
            }
            if ((dirtyFlags & 0x242L) != 0) {

                    // read alarm != null ? alarm.name : null
                    alarmName = ((alarm != null) ? (alarm.getName()) : (null));
            }
            if ((dirtyFlags & 0x282L) != 0) {

                // read TimeConverter.toString(alarm != null ? alarm.time : null)
                    alarmTimeToString = com.elvator.shiftshedule.util.TimeConverter.toString(((alarm != null) ? (alarm.getTime()) : (null)));
            }
            // A null alarm gives turnOn 0, which is what Converter.intToBoolean then receives.
            if ((dirtyFlags & 0x302L) != 0) {

                    // read alarm != null ? alarm.turnOn : 0
                    alarmTurnOn = ((alarm != null) ? (alarm.getTurnOn()) : (0));

                    // read com.elvator.shiftshedule.util.Converter.intToBoolean(alarm != null ? alarm.turnOn : 0)
                    checkBool = com.elvator.shiftshedule.util.Converter.intToBoolean(alarmTurnOn);
            }
        }
        // Runs for a dop change (0x8) or a full bind. True selects ic_remove and false selects
        // ic_add, loaded through btn's context.
        if ((dirtyFlags & 0x208L) != 0) {
                if((dirtyFlags & 0x208L) != 0) {
                    if(dop) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read dop ? @drawable/ic_remove : @drawable/ic_add
                btnAndroidxDatabindingViewDataBindingSafeUnboxAndroidDrawableDropBtnContextGetDrawableRDrawableIcRemoveBtnContextGetDrawableRDrawableIcAdd = ((dop) ? (getDrawableFromResource(btn, R.drawable.ic_remove)) : (getDrawableFromResource(btn, R.drawable.ic_add)));
        }

        if ((dirtyFlags & 0x242L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarmNameEdit, alarmName);
        }
        // The listener objects are final and never change, so they are attached only on a full
        // bind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.alarmNameEdit.setOnClickListener(mCallback62);
            // Only item selection is wired. The nothing-selected and inverse-binding slots are
            // null.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.alarmtypeSpinner, mCallback64, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.btn.setOnClickListener(mCallback66);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.check, mCallback65, (androidx.databinding.InverseBindingListener)null);
            this.timeEdit.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Runs on a pos change (0x10) or a full bind. It passes the alarm_type string array
            // and pos to BindingAdapters.loadTemp.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.alarmtypeSpinner, this.alarmtypeSpinner.getResources().getStringArray(R.array.alarm_type), pos);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btn, btnAndroidxDatabindingViewDataBindingSafeUnboxAndroidDrawableDropBtnContextGetDrawableRDrawableIcRemoveBtnContextGetDrawableRDrawableIcAdd);
        }
        // 0x302 is turnOn, the whole alarm or a full bind, and it sets the checkbox from
        // checkBool.
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, checkBool);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftLabel, alarmShiftName);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEdit, alarmTimeToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
        // alarm
        com.elvator.shiftshedule.models.Alarm alarm = mAlarm;

        // mModel and mAlarm are copied into locals before use. If no model is set, the event is
        // dropped. The alarm passed on may still be null.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // Passes the checkbox's new checked state together with the row's alarm.
            model.applyAlarm(alarm, callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
        // alarm
        com.elvator.shiftshedule.models.Alarm alarm = mAlarm;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            // callbackArg_2 is the selected position in the spinner.
            model.onItemSelectedAlarmType(callbackArg_2, alarm);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 is alarmNameEdit, 2 is timeEdit and 5 is btn, as set in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // alarm
                com.elvator.shiftshedule.models.Alarm alarm = mAlarm;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickName(alarm);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // alarm
                com.elvator.shiftshedule.models.Alarm alarm = mAlarm;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // dop
                boolean dop = mDop;
                // model
                com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Passes the clicked view and the current dop, which decides add versus remove
                    // in the model.
                    model.onClickPlusOrMinus(callbackArg_0, dop, alarm);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // alarm
                com.elvator.shiftshedule.models.Alarm alarm = mAlarm;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    model.onClickTime(alarm);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
