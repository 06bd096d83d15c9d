/*
 * Connects fragment_graph to three view models. CommonViewModel changes the month from the two
 * arrow buttons. FirstViewModel supplies the date label, the loading state, the statistic panel
 * height, week-number visibility and up to six week labels. GraphViewModel supplies statistics
 * that are passed on to the included statistic_layout binding. Setters and observable callbacks
 * set bits in mDirtyFlags and schedule a rebind, and executeBindings takes and clears those bits,
 * recomputes only the values behind them, registers observables in slots 0 to 3 and writes the
 * views. The included binding is invalidated, given the lifecycle owner and executed along with
 * this one.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;

public class FragmentGraphBindingImpl extends FragmentGraphBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots; the view in slot 11 (the statistics ScrollView) hosts the
        // statistic_layout include, whose binding is stored in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(11, 
            new String[] {"statistic_layout"},
            new int[] {12},
            new int[] {R.layout.statistic_layout});
        // Views that are found only by their id fill slots 13 to 21; the other slots come from
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_cont, 13);
        sViewsWithIds.put(R.id.day_cont, 14);
        sViewsWithIds.put(R.id.grid_week_name, 15);
        sViewsWithIds.put(R.id.barrier_week_num, 16);
        sViewsWithIds.put(R.id.barrier_week_name, 17);
        sViewsWithIds.put(R.id.progress, 18);
        sViewsWithIds.put(R.id.recycle, 19);
        sViewsWithIds.put(R.id.drag_icon, 20);
        sViewsWithIds.put(R.id.tile_divider, 21);
    }
    // views
    @Nullable
    private final com.elvator.shiftshedule.databinding.StatisticLayoutBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * These click handlers are created once in the constructor and attached on the first full
     * binding pass.
     */
    private final android.view.View.OnClickListener mCallback31;

    public FragmentGraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 22-slot array, including the nested binding for the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observable slots are 0 statisticsField, 1 statisticHeight, 2 loading and 3
        // weekNum, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.GridView) bindings[15]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            );
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.dateLabel.setTag(null);
        this.mboundView11 = (com.elvator.shiftshedule.databinding.StatisticLayoutBinding) bindings[12];
        // Marking the include as contained makes its binding passes part of this binding's passes.
        setContainedBinding(this.mboundView11);
        this.rootCont.setTag(null);
        this.statisticCont.setTag(null);
        this.week1.setTag(null);
        this.week2.setTag(null);
        this.week3.setTag(null);
        this.week4.setTag(null);
        this.week5.setTag(null);
        this.week6.setTag(null);
        this.weekNumGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 2);
        mCallback31 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        // This call must come after mboundView11 is assigned, because invalidateAll also
        // invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is inside every top-level mask (0xae, 0xa2, 0xa0, 0xa4, 0xa8,
                // 0xc1), so a full invalidation recomputes every value and also attaches the click
                // handlers.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included statistic binding also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than these three returns false, meaning this layout does not declare that
        // variable.
        boolean variableSet = true;
        // 27: "model", 29: "modelFirst", 28: "modelCopy"
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.main.CommonViewModel) variable);
        }
        else if (BR.modelFirst == variableId) {
            setModelFirst((com.elvator.shiftshedule.ui.main.graph.FirstViewModel) variable);
        }
        else if (BR.modelCopy == variableId) {
            setModelCopy((com.elvator.shiftshedule.ui.main.graph.GraphViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elvator.shiftshedule.ui.main.CommonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No view value depends on this model; the click handlers read mModel at click time,
            // so a new model takes effect on the next click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setModelFirst(@Nullable com.elvator.shiftshedule.ui.main.graph.FirstViewModel ModelFirst) {
        this.mModelFirst = ModelFirst;
        synchronized(this) {
            // Flag 0x20 is in the 0xa2, 0xa0, 0xa4 and 0xa8 masks, so replacing modelFirst
            // recomputes everything derived from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.modelFirst);
        super.requestRebind();
    }
    public void setModelCopy(@Nullable com.elvator.shiftshedule.ui.main.graph.GraphViewModel ModelCopy) {
        this.mModelCopy = ModelCopy;
        synchronized(this) {
            // Flag 0x40 is in the 0xc1 mask, so a new modelCopy makes the statistics read and
            // forward run again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.modelCopy);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner, so its LiveData-backed expressions follow the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each slot matches the index passed to updateRegistration in executeBindings; an
                // unmatched slot returns false and causes no rebind.
                return onChangeModelCopyStatisticsField((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics>) object, fieldId);
            case 1 :
                return onChangeModelFirstStatisticHeight((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelFirstLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelFirstWeekNum((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeModelCopyStatisticsField(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> ModelCopyStatisticsField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstStatisticHeight(androidx.databinding.ObservableInt ModelFirstStatisticHeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstLoading(androidx.databinding.ObservableBoolean ModelFirstLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFirstWeekNum(androidx.databinding.ObservableArrayList<java.lang.String> ModelFirstWeekNum, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps changes that arrive during this pass for the next one;
            // branch bits set below change only the local copy.
            mDirtyFlags = 0;
        }
        int modelFirstStatisticHeightGet = 0;
        boolean modelFirstLoadingGet = false;
        java.lang.String week5Value = null;
        com.elvator.shiftshedule.models.Statistics modelCopyStatisticsFieldGet = null;
        boolean modelFirstWeekNumSizeBoolean = false;
        androidx.databinding.ObservableInt modelFirstStatisticHeight = null;
        java.lang.String week1Value = null;
        java.lang.String week4Value = null;
        int modelFirstWeekNumSize = 0;
        java.lang.String week3Value = null;
        com.elvator.shiftshedule.ui.main.graph.FirstViewModel modelFirst = mModelFirst;
        int modelFirstShowWeekNumberViewVISIBLEViewGONE = 0;
        java.lang.String week6Value = null;
        java.lang.String week2Value = null;
        androidx.databinding.ObservableArrayList<java.lang.String> modelFirstWeekNum = null;
        java.lang.String modelFirstDateText = null;
        com.elvator.shiftshedule.ui.main.graph.GraphViewModel modelCopy = mModelCopy;
        androidx.databinding.ObservableBoolean modelFirstLoading = null;
        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.Statistics> modelCopyStatisticsField = null;
        java.lang.String modelFirstWeekNumGet0 = null;
        java.lang.String modelFirstWeekNumGet1 = null;
        java.lang.String modelFirstWeekNumGet2 = null;
        java.lang.String modelFirstWeekNumGet3 = null;
        java.lang.String modelFirstWeekNumGet4 = null;
        java.lang.String modelFirstWeekNumGet5 = null;
        boolean modelFirstShowWeekNumberBoolean = false;

        // The mask 0xae covers flags 1, 2, 3, 5 and 7, so this block runs only when something
        // FirstViewModel supplies may have changed.
        if ((dirtyFlags & 0xaeL) != 0) {


            if((dirtyFlags & 0xa2L) != 0) {



                    if (modelFirst != null) {
                        // read modelFirst.getStatisticHeight()
                        modelFirstStatisticHeight = modelFirst.getStatisticHeight();
                    }
                // Slot 1 links this observable to onChangeModelFirstStatisticHeight; registering
                // null drops the listener on an older instance.
                updateRegistration(1, modelFirstStatisticHeight);


                    if (modelFirstStatisticHeight != null) {
                        // read modelFirst.getStatisticHeight().get()
                        modelFirstStatisticHeightGet = modelFirstStatisticHeight.get();
                    }
            }
            // isShowWeekNumber is a plain getter and is not observed, so visibility is only
            // recomputed when modelFirst is set again or on a full invalidation.
            if((dirtyFlags & 0xa0L) != 0) {



                    if (modelFirst != null) {
                        // read modelFirst.isShowWeekNumber()
                        modelFirstShowWeekNumberBoolean = modelFirst.isShowWeekNumber();
                    }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(modelFirstShowWeekNumberBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read modelFirst.isShowWeekNumber() ? View.VISIBLE : View.GONE
                    modelFirstShowWeekNumberViewVISIBLEViewGONE = ((modelFirstShowWeekNumberBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The mask covers the loading observable, modelFirst and full invalidation.
            if((dirtyFlags & 0xa4L) != 0) {



                    if (modelFirst != null) {
                        // read modelFirst.getLoading()
                        modelFirstLoading = modelFirst.getLoading();
                    }
                updateRegistration(2, modelFirstLoading);


                    if (modelFirstLoading != null) {
                        // read modelFirst.getLoading().get()
                        modelFirstLoadingGet = modelFirstLoading.get();
                    }
                // Bit 0x4000 marks the not-loading case, and only that case reads dateText further
                // down.
                if((dirtyFlags & 0xa4L) != 0) {
                    if(modelFirstLoadingGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if((dirtyFlags & 0xa8L) != 0) {



                    if (modelFirst != null) {
                        // read modelFirst.getWeekNum()
                        modelFirstWeekNum = modelFirst.getWeekNum();
                    }
                // Slot 3 makes list changes arrive through onChangeModelFirstWeekNum; with a null
                // list the size stays 0.
                updateRegistration(3, modelFirstWeekNum);


                    if (modelFirstWeekNum != null) {
                        // read modelFirst.getWeekNum().size()
                        modelFirstWeekNumSize = modelFirstWeekNum.size();
                    }

                    // read modelFirst.getWeekNum().size() != 0
                    modelFirstWeekNumSizeBoolean = (modelFirstWeekNumSize) != (0);
                // A non-empty list sets the bits that allow reading indexes 1, 2, 3, 0, 5 and 4;
                // an empty list sets the other bits, so no index is read.
                if((dirtyFlags & 0xa8L) != 0) {
                    if(modelFirstWeekNumSizeBoolean) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // The mask 0xc1 covers flag 0 (statisticsField), flag 6 (modelCopy) and flag 7 (full
        // invalidation).
        if ((dirtyFlags & 0xc1L) != 0) {


                if (modelCopy != null) {
                    // read modelCopy.statisticsField
                    modelCopyStatisticsField = modelCopy.statisticsField;
                }
                // Slot 0 links statisticsField to onChangeModelCopyStatisticsField.
                updateRegistration(0, modelCopyStatisticsField);


                if (modelCopyStatisticsField != null) {
                    // read modelCopy.statisticsField.get()
                    modelCopyStatisticsFieldGet = modelCopyStatisticsField.get();
                }
        }
        // The date text is read only when loading is false; while loading, the label shows the
        // loading string instead.
        if ((dirtyFlags & 0x4000L) != 0) {

                if (modelFirst != null) {
                    // read modelFirst.dateText
                    modelFirstDateText = modelFirst.dateText;
                }
        }
        // getFromList yields null for an index outside the list
        if ((dirtyFlags & 0x800000L) != 0) {

                // For example, with a list of four entries, indexes 4 and 5 are past the end, so
                // week5 and week6 get null.
                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(4)
                    modelFirstWeekNumGet4 = getFromList(modelFirstWeekNum, 4);
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {

                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(0)
                    modelFirstWeekNumGet0 = getFromList(modelFirstWeekNum, 0);
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(3)
                    modelFirstWeekNumGet3 = getFromList(modelFirstWeekNum, 3);
                }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(2)
                    modelFirstWeekNumGet2 = getFromList(modelFirstWeekNum, 2);
                }
        }
        if ((dirtyFlags & 0x200000L) != 0) {

                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(5)
                    modelFirstWeekNumGet5 = getFromList(modelFirstWeekNum, 5);
                }
        }
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelFirstWeekNum != null) {
                    // read modelFirst.weekNum.get(1)
                    modelFirstWeekNumGet1 = getFromList(modelFirstWeekNum, 1);
                }
        }

        if ((dirtyFlags & 0xa8L) != 0) {

            // An empty list gives an empty string for all six labels; a non-empty list gives each
            // label the entry at its index, or null past the end.
            week5Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet4) : (""));
            week1Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet0) : (""));
            week2Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet1) : (""));
            week3Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet2) : (""));
            week4Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet3) : (""));
            week6Value = ((modelFirstWeekNumSizeBoolean) ? (modelFirstWeekNumGet5) : (""));
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            // Loading true shows R.string.loading; otherwise dateText is used, which stays null
            // when modelFirst is null.
            modelFirstDateText = ((modelFirstLoadingGet) ? (this.dateLabel.getResources().getString(R.string.loading)) : (modelFirstDateText));
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The handlers are attached only on a full invalidation; they do not need replacing
            // when the model changes, since they read mModel at click time.
            this.btnNext.setOnClickListener(mCallback32);
            this.btnPrev.setOnClickListener(mCallback31);
            // statistics2 of the include is cleared on each full invalidation and is not set
            // anywhere else here.
            this.mboundView11.setStatistics2(null);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, modelFirstDateText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Null reaches the include when modelCopy or its statisticsField is null.
            this.mboundView11.setStatistics1(modelCopyStatisticsFieldGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The include receives the whole FirstViewModel, alongside the visibility update,
            // under the same mask.
            this.mboundView11.setModelFirst(modelFirst);
            this.weekNumGroup.setVisibility(modelFirstShowWeekNumberViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            // The adapter receives the ObservableInt object itself, not the int read from it
            // above.
            com.elvator.shiftshedule.util.BindingAdapters.setLayoutHeight(this.statisticCont, modelFirstStatisticHeight);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week1, week1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week2, week2Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week3, week3Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week4, week4Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week5, week5Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.week6, week6Value);
        }
        // The included binding runs after its values have been set, so it shows them in this same
        // pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;



                // A click does nothing while no CommonViewModel is set.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Next button: moves the shown month forward by one.
                    model.changeMonth(1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model
                com.elvator.shiftshedule.ui.main.CommonViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Previous button: moves the shown month back by one.
                    model.changeMonth(-1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelCopy.statisticsField
        flag 1 (0x2L): modelFirst.statisticHeight
        flag 2 (0x4L): modelFirst.loading
        flag 3 (0x8L): modelFirst.weekNum
        flag 4 (0x10L): model
        flag 5 (0x20L): modelFirst
        flag 6 (0x40L): modelCopy
        flag 7 (0x80L): null
        higher flags: branch choices made while evaluating the bindings
    flag mapping end*/
}
