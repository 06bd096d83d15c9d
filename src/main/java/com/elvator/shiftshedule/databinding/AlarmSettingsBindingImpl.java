/*
 * Keeps an alarm-settings layout in step with the DefineFragmentViewModel held in mModel. Two
 * switches mirror the model's checkNotif and checkVibrate observables, one text view shows rateVal
 * followed by a space and the min string resource, another shows mediaName, and four containers
 * forward clicks to model methods. setModel and the observable-change callbacks mark bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits were set. A switch toggle flows back two ways: the
 * inverse listener writes the new state into the model's observable, and the checked-change stub
 * calls setHideNotif or setVibrate.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

/**
 * Implements both listener interfaces so that each callback object built in the constructor routes
 * back here, carrying the numeric source id it was given.
 */
public class AlarmSettingsBindingImpl extends AlarmSettingsBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    /**
     * Both are null, so mapBindings expects no included layouts and no extra views mapped by id;
     * views are located by their binding tags alone.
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
    /**
     * The index in each name is the view's slot in the bindings array. mboundView2 is the switch
     * tied to checkNotif, mboundView4 the rate text, mboundView6 the media name text and
     * mboundView8 the switch tied to checkVibrate.
     */
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Switch mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Ids 1, 3, 4 and 5 are clicks, handled by _internalCallbackOnClick. Ids 2 and 6 are checked
     * changes, handled by _internalCallbackOnCheckedChanged1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the switch state back into model.checkNotif
            boolean callbackArg_0 = mboundView2.isChecked();
            // mModel is read once, so the null checks and the write use the same reference. With
            // no model or no checkNotif observable, the toggle is not stored anywhere.
            com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableBoolean modelCheckNotif = model.getCheckNotif();
                if (modelCheckNotif != null) {
                    // Setting the observable fires the registration made in executeBindings, which
                    // marks flag 0x1 and schedules a rebind. setChecked then receives the value
                    // the switch already shows, so the adapter leaves the switch as it is.
                    modelCheckNotif.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Works like the checkNotif listener, but for the second switch and checkVibrate, whose change
     * comes back through flag 0x2.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the switch state back into model.checkVibrate
            boolean callbackArg_0 = mboundView8.isChecked();
            com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
            if (model != null) {
                androidx.databinding.ObservableBoolean modelCheckVibrate = model.getCheckVibrate();
                if (modelCheckVibrate != null) {
                    modelCheckVibrate.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Finds the nine tagged views under the inflated root and hands them to the private
     * constructor.
     */
    public AlarmSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AlarmSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 in onFieldChange. Slots 1, 3, 5 and 7 are the four container views held by the
        // superclass.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Each mapped view's binding tag has done its job in mapBindings and is cleared.
        this.hideNotifCont.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Switch) bindings[8];
        this.mboundView8.setTag(null);
        this.musicCont.setTag(null);
        this.rateCont.setTag(null);
        this.vibrateCont.setTag(null);
        // Stores this binding on the root view so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback4 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 2);
        mCallback6 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 6);
        mCallback5 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // Starts with only flag 0x20, which every mask in executeBindings includes. The first pass
        // therefore attaches all listeners and reads all four model values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment suffices because 0x20 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting for executeBindings, which clears all of them at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model belongs to this layout; any other id returns false and changes nothing.
        // The cast is unchecked, so a value of the wrong type for BR.model throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel Model) {
        // Flag 0x10 is in each read mask, so all four observables are re-read from the new model,
        // but listeners are not re-attached because 0x20 is not set. With a null model the
        // switches go off, the rate text becomes 0, a space and the min string, and the media text
        // becomes null.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of each updateRegistration call in executeBindings;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCheckNotif((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCheckVibrate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelMediaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelRateVal((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCheckNotif(androidx.databinding.ObservableBoolean ModelCheckNotif, int fieldId) {
        // Observable primitives report a change with BR._all. Returning true after marking 0x1
        // makes the base class schedule a rebind that refreshes the first switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; flag 0x2 refreshes the second switch.
     */
    private boolean onChangeModelCheckVibrate(androidx.databinding.ObservableBoolean ModelCheckVibrate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; flag 0x4 refreshes the media name text.
     */
    private boolean onChangeModelMediaName(androidx.databinding.ObservableField<java.lang.String> ModelMediaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; flag 0x8 rebuilds the rate text.
     */
    private boolean onChangeModelRateVal(androidx.databinding.ObservableInt ModelRateVal, int fieldId) {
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
        // The flags are copied and zeroed inside the lock. A change that arrives mid-binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRateValTextViewAndroidStringMin = null;
        androidx.databinding.ObservableBoolean modelCheckVibrate = null;
        androidx.databinding.ObservableField<java.lang.String> modelMediaName = null;
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
        boolean modelCheckVibrateGet = false;
        java.lang.String modelMediaNameGet = null;
        androidx.databinding.ObservableInt modelRateVal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelCheckNotif = false;
        int androidxDatabindingViewDataBindingSafeUnboxModelRateVal = 0;
        java.lang.String modelRateValText = null;
        androidx.databinding.ObservableBoolean modelCheckNotif = null;
        java.lang.String modelRateValTextViewAndroidStringMinAndroidxDatabindingViewDataBindingSafeUnboxModelRateVal = null;

        // 0x3f covers every flag. Each nested mask is one observable's own bit plus 0x10 (model
        // replaced) and 0x20 (first pass or invalidateAll).
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.checkNotif
                        modelCheckNotif = model.getCheckNotif();
                    }
                    // Registering again on each pass moves the watch from the previous observable
                    // to the current one. With no model, null is passed and the switch value stays
                    // false.
                    updateRegistration(0, modelCheckNotif);


                    if (modelCheckNotif != null) {
                        // read model.checkNotif.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelCheckNotif = modelCheckNotif.get();
                    }
            }
            // Same read-and-register step for checkVibrate under local id 1.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (model != null) {
                        // read model.checkVibrate
                        modelCheckVibrate = model.getCheckVibrate();
                    }
                    updateRegistration(1, modelCheckVibrate);


                    if (modelCheckVibrate != null) {
                        // read model.checkVibrate.get()
                        modelCheckVibrateGet = modelCheckVibrate.get();
                    }
            }
            // Same step for mediaName under local id 2; the text stays null when the model or
            // observable is missing.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (model != null) {
                        // read model.mediaName
                        modelMediaName = model.getMediaName();
                    }
                    updateRegistration(2, modelMediaName);


                    if (modelMediaName != null) {
                        // read model.mediaName.get()
                        modelMediaNameGet = modelMediaName.get();
                    }
            }
            // Example: rateVal 15 yields the text 15, then a space, then the min string resource.
            // With no model or no rateVal, the number part is 0.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (model != null) {
                        // read model.rateVal
                        modelRateVal = model.getRateVal();
                    }
                    updateRegistration(3, modelRateVal);


                    if (modelRateVal != null) {
                        // read model.rateVal.get()
                        androidxDatabindingViewDataBindingSafeUnboxModelRateVal = modelRateVal.get();
                    }


                    // read model.rateVal.get() + " "
                    modelRateValText = (androidxDatabindingViewDataBindingSafeUnboxModelRateVal) + (" ");
                    // read @string/min
                    modelRateValTextViewAndroidStringMin = mboundView4.getResources().getString(R.string.min);


                    // read model.rateVal.get() + " " + @string/min
                    modelRateValTextViewAndroidStringMinAndroidxDatabindingViewDataBindingSafeUnboxModelRateVal = (modelRateValText) + (modelRateValTextViewAndroidStringMin);
            }
        }
        // Listeners are attached only on the first pass or after invalidateAll. Swapping the model
        // does not need this step because the callbacks read mModel at the moment they fire.
        if ((dirtyFlags & 0x20L) != 0) {

            // Click ids: hideNotifCont 1, rateCont 3, musicCont 4 and vibrateCont 5, each matched
            // by a case in _internalCallbackOnClick.
            this.hideNotifCont.setOnClickListener(mCallback1);
            // setListeners installs one checked-change listener that runs the callback and then
            // the inverse listener. A single toggle therefore both calls setHideNotif or
            // setVibrate and writes checkNotif or checkVibrate.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, mCallback2, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, mCallback6, mboundView8androidCheckedAttrChanged);
            this.musicCont.setOnClickListener(mCallback4);
            this.rateCont.setOnClickListener(mCallback3);
            this.vibrateCont.setOnClickListener(mCallback5);
        }
        // Each view update is guarded by the same mask as its read, so a view is set only with a
        // value fetched in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxModelCheckNotif);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelRateValTextViewAndroidStringMinAndroidxDatabindingViewDataBindingSafeUnboxModelRateVal);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelMediaNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelCheckVibrateGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model.showMusicChoose()
        boolean modelBoolean = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.showRateChoose()
        boolean modelBoolean1 = false;
        // model.onClickVibrateCont()
        boolean modelBoolean2 = false;
        // model.onClickNotifCont()
        boolean modelBoolean3 = false;
        // model
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;


        // The switch only decides which method to call; the call itself comes afterwards on the
        // same local model. Source ids 2 and 6 match no case here, and a null model drops the
        // click.
        switch(sourceId) {
            case 4: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.showMusicChoose()
                    modelBoolean = true;
                }
                break;
            }
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.showRateChoose()
                    modelBoolean1 = true;
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.onClickVibrateCont()
                    modelBoolean2 = true;
                }
                break;
            }
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.onClickNotifCont()
                    modelBoolean3 = true;
                }
                break;
            }
        }
        if (modelBoolean) {
            // model.showMusicChoose()
            model.showMusicChoose();
        }
        if (modelBoolean1) {
            // model.showRateChoose()
            model.showRateChoose();
        }
        if (modelBoolean2) {
            // model.onClickVibrateCont()
            model.onClickVibrateCont();
        }
        if (modelBoolean3) {
            // model.onClickNotifCont()
            model.onClickNotifCont();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model.setHideNotif(checked)
        boolean modelBoolean = false;
        // model
        com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel model = mModel;
        // model.setVibrate(checked)
        boolean modelBoolean1 = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Source 2 goes to setHideNotif and source 6 to setVibrate, each receiving the new checked
        // state in callbackArg_1. Any other id does nothing, as does a null model.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.setHideNotif(checked)
                    modelBoolean = true;
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // model.setVibrate(checked)
                    modelBoolean1 = true;
                }
                break;
            }
        }
        if (modelBoolean) {
            // model.setHideNotif(checked)
            model.setHideNotif(callbackArg_1);
        }
        if (modelBoolean1) {
            // model.setVibrate(checked)
            model.setVibrate(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkNotif
        flag 1 (0x2L): model.checkVibrate
        flag 2 (0x4L): model.mediaName
        flag 3 (0x8L): model.rateVal
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
