/*
 * Binds the compare-many screen's views to two view models. A CommonViewModel drives the calendar
 * switch's checked state and visibility, and it handles the previous and next month buttons. A
 * FirstViewModel drives the date label. Setters and observable-change handlers only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose masks match. Clicks and switch toggles come back through
 * the callback objects into the two _internalCallback methods, which forward to the current model
 * when one is set; the switch's checked state is also written back into model.checkViewCalendar.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.R;

public class FragmentCompareManyBindingImpl extends FragmentCompareManyBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no expression are given slots 5 to 9 here, so mapBindings can
        // still place them in the bindings array for the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.load_cont, 6);
        sViewsWithIds.put(R.id.graphNameGrid, 7);
        sViewsWithIds.put(R.id.horizontal_scroll, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click callbacks with source ids 2 and 3; both land in _internalCallbackOnClick, which tells
     * the previous and next buttons apart by that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Checked-change callback with source id 1, routed to _internalCallbackOnCheckedChanged1.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch's current state and pushes it into model.checkViewCalendar; if the
            // model or that field is null the new state is dropped and the view model keeps its
            // old value.
            boolean callbackArg_0 = switchCal.isChecked();
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;
            // model.checkViewCalendar != null
            boolean modelCheckViewCalendarJavaLangObjectNull = false;
            // model.checkViewCalendar
            androidx.databinding.ObservableBoolean modelCheckViewCalendar = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelCheckViewCalendar = model.getCheckViewCalendar();

                modelCheckViewCalendarJavaLangObjectNull = (modelCheckViewCalendar) != (null);
                if (modelCheckViewCalendarJavaLangObjectNull) {




                    modelCheckViewCalendar.set(((boolean) callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-work bits: 0x1 loading changed, 0x2 checkViewCalendar changed, 0x4 showChangeView
     * changed, 0x8 model replaced, 0x10 modelFirst replaced, 0x20 full rebind that also attaches
     * listeners. Bits 0x40/0x80 and 0x100/0x200 are only set inside executeBindings to record
     * which branch of a ternary was taken. The field starts as all ones, but the constructor's
     * invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentCompareManyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into an array of 10 slots, one per view index used in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCompareManyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can register (slots 0 to 2 in
        // onFieldChange); each array slot is cast to the view type the base class expects, so the
        // layout must keep those view kinds at those indices.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Switch) bindings[1]
            );
        // Clears the tags that were used to find these views while mapping the layout.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.dateLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchCal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback83 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback81 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x20 alone matches every mask in executeBindings, so
                // the next pass refreshes all views and attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since sIncludes is null and there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves variableSet false, so the caller learns the variable was
        // not accepted.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.CommonViewModel) variable);
        }
        else if (BR.modelFirst == variableId) {
            setModelFirst((com.elvator.shiftshedule.ui.main.graph.FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.CommonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 overlaps masks 0x2e, 0x2a and 0x2c but not 0x31 or 0x20. A new model therefore
            // refreshes only the switch's checked state and visibility. The buttons keep the
            // listeners from the full rebind, and those read mModel at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setModelFirst(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel ModelFirst) {
        this.mModelFirst = ModelFirst;
        synchronized(this) {
            // 0x10 overlaps only mask 0x31, so replacing modelFirst re-reads loading and dateText
            // and updates just the date label.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.modelFirst);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for modelFirst.loading, 1 for
        // model.checkViewCalendar, 2 for model.showChangeView; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCheckViewCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelShowChangeView((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstLoading(androidx.databinding.ObservableBoolean ModelFirstLoading, int fieldId) {
        // Only a whole-object notification (BR._all, which ObservableBoolean sends on set) marks
        // the label dirty; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckViewCalendar(androidx.databinding.ObservableBoolean ModelCheckViewCalendar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelShowChangeView(androidx.databinding.ObservableBoolean ModelShowChangeView, int fieldId) {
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
        synchronized(this) {
            // Snapshotting and clearing under the lock means changes that arrive while views are
            // being updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelShowChangeViewViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringDateLabelAndroidStringLoadingDateTextModelFirstDateText = null;
        boolean modelCheckViewCalendarGet = false;
        com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;
        boolean modelFirstLoadingGet = false;
        com.elvator.shiftshedule.ui.main.graph.FirstViewModel modelFirst = mModelFirst;
        boolean modelShowChangeViewGet = false;
        androidx.databinding.ObservableBoolean modelCheckViewCalendar = null;
        androidx.databinding.ObservableBoolean modelShowChangeView = null;
        androidx.databinding.ObservableBoolean modelFirstLoading = null;
        java.lang.String modelFirstDateText = null;

        // 0x2e covers everything that touches model's fields: checkViewCalendar (0x2),
        // showChangeView (0x4), model replaced (0x8) or full rebind (0x20).
        if ((dirtyFlags & 0x2eL) != 0) {


                if ((dirtyFlags & 0x2aL) != 0) {

                        if (model != null) {
                            // read model.checkViewCalendar
                            modelCheckViewCalendar = model.getCheckViewCalendar();
                        }
                        // Registering slot 1 with the current observable moves the change listener
                        // onto it; with a null model there is nothing to observe and the switch is
                        // bound unchecked.
                        updateRegistration(1, modelCheckViewCalendar);
                    if (modelCheckViewCalendar != null) {
                        // read model.checkViewCalendar.get()
                        modelCheckViewCalendarGet = modelCheckViewCalendar.get();
                    }
                }
                // Example: showChangeView true gives View.VISIBLE; false, or a null model or
                // field, leaves the default false and gives View.GONE.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (model != null) {
                            // read model.showChangeView
                            modelShowChangeView = model.getShowChangeView();
                        }
                        updateRegistration(2, modelShowChangeView);
                    if (modelShowChangeView != null) {
                        // read model.showChangeView.get()
                        modelShowChangeViewGet = modelShowChangeView.get();
                    }
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(modelShowChangeViewGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read modelShowChangeView.get() ? View.VISIBLE : View.GONE
                        modelShowChangeViewViewVISIBLEViewGONE = ((modelShowChangeViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // 0x31 covers loading changed (0x1), modelFirst replaced (0x10) or full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                        if (modelFirst != null) {
                            // read modelFirst.loading
                            modelFirstLoading = modelFirst.getLoading();
                        }
                        updateRegistration(0, modelFirstLoading);
                    if (modelFirstLoading != null) {
                        // read modelFirst.loading.get()
                        modelFirstLoadingGet = modelFirstLoading.get();
                    }
                    // Loading true sets 0x200, and the label shows R.string.loading without
                    // dateText ever being read. Loading false sets 0x100 and dateText is read.
                    // With modelFirst null, loading reads false and the label gets a null
                    // dateText.
                    if((dirtyFlags & 0x31L) != 0) {
                        if(modelFirstLoadingGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                if ((dirtyFlags & 0x100L) != 0) {

                        if (modelFirst != null) {
                            // read modelFirst.dateText
                            modelFirstDateText = modelFirst.dateText;
                        }
                }


                // read modelFirst.loading.get() ? @string/loading : modelFirst.dateText
                javaLangStringDateLabelAndroidStringLoadingDateTextModelFirstDateText = ((modelFirstLoadingGet) ? (dateLabel.getResources().getString(R.string.loading)) : (modelFirstDateText));
        }
        // Listeners are attached only on a full rebind. The switch gets both the checked-change
        // callback and the inverse listener, so one toggle calls model.setViewChange and also
        // writes model.checkViewCalendar.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnNext.setOnClickListener(mCallback83);
            this.btnPrev.setOnClickListener(mCallback82);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCal, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback81, (androidx.databinding.InverseBindingListener)switchCalandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, javaLangStringDateLabelAndroidStringLoadingDateTextModelFirstDateText);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCal, modelCheckViewCalendarGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.switchCal.setVisibility(modelShowChangeViewViewVISIBLEViewGONE);
        }
    }
    /**
     * Source id 2 is btnPrev (changeMonth(-1)) and 3 is btnNext (changeMonth(1)); mModel is read
     * at click time, so a click before setModel does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;


        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changeMonth(-1);
                }
            }
            break;
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changeMonth(1);
                }
            }
            break;
        }
    }
    /**
     * Only the switch uses this callback type, so sourceId is not checked; the new checked value
     * goes to model.setViewChange, and nothing happens while model is null.
     */
    public final void _internalCallbackOnCheckedChanged1(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;


        // model != null
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.setViewChange(callbackArg_1);
        }
    }
}
