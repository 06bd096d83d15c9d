/*
 * Keeps a set of pending-change bits and, on each rebind, reads the three view models, subscribes
 * to their observables and pushes the results into the views and the included statistics layout.
 * Setters and observable callbacks never touch views directly. They only set bits and request a
 * rebind, and executeBindings later consumes the bits and updates just the views whose inputs
 * changed. User input flows the other way. The switch and the two arrow buttons call
 * CommonViewModel through numbered callback objects, and the switch also writes its state into an
 * observable boolean.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Both listener interfaces are implemented here so that the three callback objects built in the
 * constructor can pass events back to the _internalCallback methods, tagged with their source id.
 */
public class FragmentTwoGraphBindingImpl extends FragmentTwoGraphBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots, one per indexed view (0 to 21). Slot 12, the statistics ScrollView,
        // hosts the included statistic_layout, and that layout's binding is placed in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(12, 
            new String[] {"statistic_layout"},
            new int[] {13},
            new int[] {com.elvator.shiftshedule.R.layout.statistic_layout});
        // These views have ids but no expressions. They are found by id and placed at slots 14 to
        // 21 of the bindings array, which the constructor then casts into fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.barrier_week_num, 17);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.date_cont, 14);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.day_cont, 15);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.grid_week_name, 16);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.barrier_week_name, 18);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.progress, 19);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.recycle, 20);
        sViewsWithIds.put(com.elvator.shiftshedule.R.id.tile_divider, 21);
    }
    // views
    @NonNull
    private final com.elvator.shiftshedule.databinding.StatisticLayoutBinding mboundView12;
    /**
     * Source ids 1, 2 and 3 are given to these objects in the constructor, and that id selects
     * which branch of the _internalCallback methods handles an event.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback94;
    @NonNull
    private final android.view.View.OnClickListener mCallback95;
    @NonNull
    private final android.view.View.OnClickListener mCallback96;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener switchCalandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switchCal's checked state changes. When mModel or its getCheckViewCalendar()
        // is null, nothing is stored, so the toggle is not kept in any model.
        @Override
        public void onChange() {
            // writes the switch state back into model.getCheckViewCalendar()
            boolean callbackArg_0 = switchCal.isChecked();
            // model
            com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;
            // model.getCheckViewCalendar()
            androidx.databinding.ObservableBoolean modelCheckViewCalendar = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.getCheckViewCalendar() != null
            boolean modelCheckViewCalendarJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelCheckViewCalendar = model.getCheckViewCalendar();

                modelCheckViewCalendarJavaLangObjectNull = (modelCheckViewCalendar) != (null);
                if (modelCheckViewCalendarJavaLangObjectNull) {

                    modelCheckViewCalendar.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 statisticHeight, 0x2 statisticsField1, 0x4 loading, 0x8 checkViewCalendar,
     * 0x10 statisticsField2, 0x20 weekNum list, 0x40 model replaced, 0x80 modelFirst replaced,
     * 0x100 modelCopy replaced, 0x200 full rebind. Bits from 0x400 upward are only ever set on the
     * local copy inside executeBindings. The all-ones start value is replaced by 0x200 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTwoGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 22-slot array from the view tags,
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTwoGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 observable slots match onFieldChange cases 0 to 5 and the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.GridView) bindings[16]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.Switch) bindings[1]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find these views, once they are located.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.dateLabel.setTag(null);
        this.mboundView12 = (com.elvator.shiftshedule.databinding.StatisticLayoutBinding) bindings[13];
        // Makes the included statistics binding a child of this one, so its refresh is driven by
        // executeBindingsOn at the end of this binding's pass.
        setContainedBinding(this.mboundView12);
        this.rootCont.setTag(null);
        this.statisticCont.setTag(null);
        this.switchCal.setTag(null);
        this.week1.setTag(null);
        this.week2.setTag(null);
        this.week3.setTag(null);
        this.week4.setTag(null);
        this.week5.setTag(null);
        this.week6.setTag(null);
        this.weekNumGroup.setTag(null);
        // Stores this binding on the root view so that a later bind lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback94 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 1);
        mCallback95 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback96 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks exist, because the first full pass (bit 0x200) is what
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it loses nothing. Each mask that gates a step
                // below, other than the per-value ones, contains 0x200. For example, 0x248 = 0x200
                // | 0x40 | 0x8.
                mDirtyFlags = 0x200L;
        }
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has bits set or the included statistics binding
        // still has pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.CommonViewModel) variable);
        }
        else if (BR.modelFirst == variableId) {
            setModelFirst((com.elvator.shiftshedule.ui.main.graph.FirstViewModel) variable);
        }
        else if (BR.modelCopy == variableId) {
            setModelCopy((com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.CommonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x40 appears only in mask 0x248, so replacing this model refreshes the switch
            // alone.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setModelFirst(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel ModelFirst) {
        this.mModelFirst = ModelFirst;
        synchronized(this) {
            // Bit 0x80 appears in masks 0x281, 0x280, 0x284 and 0x2a0, which cover every view
            // derived from modelFirst: statistics height, week-number visibility, date label and
            // week labels.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.modelFirst);
        super.requestRebind();
    }
    public void setModelCopy(@Nullable com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel ModelCopy) {
        this.mModelCopy = ModelCopy;
        synchronized(this) {
            // Bit 0x100 appears in masks 0x302 and 0x310, so replacing this model pushes both
            // statistics values into the included layout again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.modelCopy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included layout, so any lifecycle-aware data it observes
        // follows this fragment's owner.
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case turns its slot into
        // one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to 0x20. Returning true
        // tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstStatisticHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeModelCopyStatisticsField1((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics>) object, fieldId);
            case 2 :
                return onChangeModelFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelCheckViewCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelCopyStatisticsField2((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics>) object, fieldId);
            case 5 :
                return onChangeModelFirstWeekNum((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelFirstStatisticHeight(androidx.databinding.ObservableInt ModelFirstStatisticHeight, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. Any other field id returns false and
        // leaves the flags untouched, and the five handlers below follow the same rule.
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCopyStatisticsField1(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> ModelCopyStatisticsField1, int fieldId) {
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstLoading(androidx.databinding.ObservableBoolean ModelFirstLoading, int fieldId) {
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCheckViewCalendar(androidx.databinding.ObservableBoolean ModelCheckViewCalendar, int fieldId) {
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCopyStatisticsField2(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> ModelCopyStatisticsField2, int fieldId) {
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstWeekNum(androidx.databinding.ObservableArrayList<java.lang.String> ModelFirstWeekNum, int fieldId) {
        if (fieldId == com.elvator.shiftshedule.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;
        com.elvator.shiftshedule.ui.main.graph.FirstViewModel modelFirst = mModelFirst;
        com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel modelCopy = mModelCopy;
        androidx.databinding.ObservableBoolean modelCheckViewCalendar = null;
        boolean modelCheckViewCalendarGet = false;
        androidx.databinding.ObservableInt modelFirstStatisticHeight = null;
        boolean modelFirstIsShowWeekNumber = false;
        int weekNumGroupVisibility = 0;
        androidx.databinding.ObservableBoolean modelFirstLoading = null;
        boolean modelFirstLoadingGet = false;
        androidx.databinding.ObservableArrayList<java.lang.String> modelFirstWeekNum = null;
        boolean modelFirstWeekNumNotEmpty = false;
        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> modelCopyStatisticsField1 = null;
        com.elvator.shiftshedule.models.Statistics modelCopyStatistics1 = null;
        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> modelCopyStatisticsField2 = null;
        com.elvator.shiftshedule.models.Statistics modelCopyStatistics2 = null;
        java.lang.String dateText = null;
        java.lang.String modelFirstWeekNum0 = null;
        java.lang.String modelFirstWeekNum1 = null;
        java.lang.String modelFirstWeekNum2 = null;
        java.lang.String modelFirstWeekNum3 = null;
        java.lang.String modelFirstWeekNum4 = null;
        java.lang.String modelFirstWeekNum5 = null;

        // Runs when the model is replaced, when the calendar flag changes, or on a full rebind.
        if ((dirtyFlags & 0x248L) != 0) {

                if (model != null) {
                    // read model.getCheckViewCalendar()
                    modelCheckViewCalendar = model.getCheckViewCalendar();
                }
                // Points slot 3 at whatever observable the model returns now, so later changes to
                // it reach onFieldChange case 3 and set bit 0x8.
                updateRegistration(3, modelCheckViewCalendar);

                if (modelCheckViewCalendar != null) {
                    // read model.getCheckViewCalendar().get()
                    modelCheckViewCalendarGet = modelCheckViewCalendar.get();
                }
        }
        // 0x2a5 is the union of the four inner masks: 0x200, modelFirst 0x80, weekNum 0x20,
        // loading 0x4 and statisticHeight 0x1.
        if ((dirtyFlags & 0x2a5L) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {

                    if (modelFirst != null) {
                        // read modelFirst.getStatisticHeight()
                        modelFirstStatisticHeight = modelFirst.getStatisticHeight();
                    }
                    // Slot 0 is watched so a height change sets bit 0x1. The ObservableInt object
                    // itself, not its value, is what setLayoutHeight receives below.
                    updateRegistration(0, modelFirstStatisticHeight);

                    if (modelFirstStatisticHeight != null) {
                        modelFirstStatisticHeight.get();
                    }
            }
            // isShowWeekNumber is read as a plain value, not an observable, so it is re-read only
            // when modelFirst is replaced or a full rebind runs.
            if ((dirtyFlags & 0x280L) != 0) {

                    if (modelFirst != null) {
                        // read modelFirst.isShowWeekNumber()
                        modelFirstIsShowWeekNumber = modelFirst.isShowWeekNumber();
                    }
                if((dirtyFlags & 0x280L) != 0) {
                    if(modelFirstIsShowWeekNumber) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read modelFirst.isShowWeekNumber() ? View.VISIBLE : View.GONE
                    weekNumGroupVisibility = ((modelFirstIsShowWeekNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A loading value of true sets bit 0x20000 and false sets 0x10000. Only 0x10000 is
            // tested below, where it decides whether the date text is read from modelFirst.
            if ((dirtyFlags & 0x284L) != 0) {

                    if (modelFirst != null) {
                        // read modelFirst.getLoading()
                        modelFirstLoading = modelFirst.getLoading();
                    }
                    updateRegistration(2, modelFirstLoading);

                    if (modelFirstLoading != null) {
                        // read modelFirst.getLoading().get()
                        modelFirstLoadingGet = modelFirstLoading.get();
                    }
                if((dirtyFlags & 0x284L) != 0) {
                    if(modelFirstLoadingGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            // When the list has entries, one bit is set per label index: 0x200000 for 0, 0x800 for
            // 1, 0x8000 for 2, 0x80000 for 3, 0x2000000 for 4 and 0x800000 for 5. A null list
            // counts as size 0.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (modelFirst != null) {
                        // read modelFirst.getWeekNum()
                        modelFirstWeekNum = modelFirst.getWeekNum();
                    }
                    updateRegistration(5, modelFirstWeekNum);

                    // read modelFirst.getWeekNum().size() != 0
                    modelFirstWeekNumNotEmpty = ((modelFirstWeekNum != null ? modelFirstWeekNum.size() : 0) != (0));
                if((dirtyFlags & 0x2a0L) != 0) {
                    if(modelFirstWeekNumNotEmpty) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
        }
        // 0x312 covers a full rebind, modelCopy replaced (0x100), statisticsField2 changed (0x10)
        // and statisticsField1 changed (0x2).
        if ((dirtyFlags & 0x312L) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                    if (modelCopy != null) {
                        // read modelCopy.getStatisticsField1()
                        modelCopyStatisticsField1 = modelCopy.getStatisticsField1();
                    }
                    // Slot 1 watches statisticsField1, so a set() on it sets bit 0x2 and refreshes
                    // statistics1 alone.
                    updateRegistration(1, modelCopyStatisticsField1);

                    if (modelCopyStatisticsField1 != null) {
                        // read modelCopy.getStatisticsField1().get()
                        modelCopyStatistics1 = modelCopyStatisticsField1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (modelCopy != null) {
                        // read modelCopy.getStatisticsField2()
                        modelCopyStatisticsField2 = modelCopy.getStatisticsField2();
                    }
                    updateRegistration(4, modelCopyStatisticsField2);

                    if (modelCopyStatisticsField2 != null) {
                        // read modelCopy.getStatisticsField2().get()
                        modelCopyStatistics2 = modelCopyStatisticsField2.get();
                    }
            }
        }

        // dateText is a plain field, so a change to it shows only on a pass triggered by loading,
        // by modelFirst being replaced or by a full rebind. When loading is true, this read is
        // skipped.
        if ((dirtyFlags & 0x10000L) != 0 && modelFirst != null) {
            // read modelFirst.dateText
            dateText = modelFirst.dateText;
        }
        if ((dirtyFlags & 0x2000000L) != 0 && modelFirstWeekNum != null) {
            // getFromList yields null for an index past the end of the list. With 4 entries, for
            // example, week5 and week6 receive null text.
            modelFirstWeekNum4 = getFromList(modelFirstWeekNum, 4);
        }
        if ((dirtyFlags & 0x200000L) != 0 && modelFirstWeekNum != null) {
            modelFirstWeekNum0 = getFromList(modelFirstWeekNum, 0);
        }
        if ((dirtyFlags & 0x80000L) != 0 && modelFirstWeekNum != null) {
            modelFirstWeekNum3 = getFromList(modelFirstWeekNum, 3);
        }
        if ((dirtyFlags & 0x8000L) != 0 && modelFirstWeekNum != null) {
            modelFirstWeekNum2 = getFromList(modelFirstWeekNum, 2);
        }
        if ((dirtyFlags & 0x800000L) != 0 && modelFirstWeekNum != null) {
            modelFirstWeekNum5 = getFromList(modelFirstWeekNum, 5);
        }
        if ((dirtyFlags & 0x800L) != 0 && modelFirstWeekNum != null) {
            modelFirstWeekNum1 = getFromList(modelFirstWeekNum, 1);
        }

        if ((dirtyFlags & 0x2a0L) != 0) {
            // an empty week number list clears all six labels
            if (!modelFirstWeekNumNotEmpty) {
                modelFirstWeekNum0 = "";
                modelFirstWeekNum1 = "";
                modelFirstWeekNum2 = "";
                modelFirstWeekNum3 = "";
                modelFirstWeekNum4 = "";
                modelFirstWeekNum5 = "";
            }
        }
        else {
            // These values are never shown, because the week labels are written only under mask
            // 0x2a0.
            modelFirstWeekNum0 = null;
            modelFirstWeekNum1 = null;
            modelFirstWeekNum2 = null;
            modelFirstWeekNum3 = null;
            modelFirstWeekNum4 = null;
            modelFirstWeekNum5 = null;
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // while loading, the date label shows the loading text instead of the date
            if (modelFirstLoadingGet) {
                dateText = dateLabel.getResources().getString(com.elvator.shiftshedule.R.string.loading);
            }
        }
        else {
            // Unused outside mask 0x284, the same mask that gates the date label update.
            dateText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are attached only on a full rebind, because the callback objects are final
            // and never change afterwards.
            this.btnNext.setOnClickListener(mCallback96);
            // btnPrev gets callback id 2 and btnNext gets id 3, which _internalCallbackOnClick
            // maps to changeMonth(-1) and changeMonth(1).
            this.btnPrev.setOnClickListener(mCallback95);
            // Both listeners are installed together. A toggle therefore calls setViewChange
            // through callback 1 and also stores the state through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCal, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback94, (androidx.databinding.InverseBindingListener)switchCalandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // dateText is null here when the model is not loading and modelFirst is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Statistics go into the included layout, which renders them when executeBindingsOn
            // runs at the end of this pass.
            this.mboundView12.setStatistics1(modelCopyStatistics1);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.mboundView12.setStatistics2(modelCopyStatistics2);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Both updates use mask 0x280 because they depend only on which modelFirst is set.
            this.mboundView12.setModelFirst(modelFirst);
            this.weekNumGroup.setVisibility(weekNumGroupVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // Receives the ObservableInt itself, which is null when modelFirst is null or returns
            // no height.
            com.elvator.shiftshedule.util.BindingAdapters.setLayoutHeight(this.statisticCont, modelFirstStatisticHeight);
        }
        if ((dirtyFlags & 0x248L) != 0) {

            // Pushes the model's flag into the switch. This is the model-to-view half of the
            // two-way binding installed with the listeners above.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCal, modelCheckViewCalendarGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week1, modelFirstWeekNum0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week2, modelFirstWeekNum1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week3, modelFirstWeekNum2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week4, modelFirstWeekNum3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week5, modelFirstWeekNum4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week6, modelFirstWeekNum5);
        }
        // Runs last so the included layout sees the statistics and modelFirst values set earlier
        // in this same pass.
        executeBindingsOn(mboundView12);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;

        // sourceId is not checked because callback 1 is the only checked-change source. Without a
        // model, the toggle reaches no model method.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {

            model.setViewChange(callbackArg_1);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the constructor: 2 is btnPrev and 3 is btnNext. Any other id is
        // ignored, and a null model makes both cases do nothing.
        switch(sourceId) {
            case 2: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Moves back one month.
                    model.changeMonth(-1);
                }
                break;
            }
            case 3: {
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;

                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {

                    // Moves forward one month.
                    model.changeMonth(1);
                }
                break;
            }
        }
    }
}
