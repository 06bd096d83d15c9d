/*
 * Implements the schedule screen binding. It pushes ScheduleViewModel state into the spinner and
 * the workday field, and it routes clicks and spinner selections back into the model. Every change
 * source sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of
 * those bits and refreshes only the views that depend on them. The model's date field and
 * graphsMap are observed through registration slots 0 and 1, and their changes arrive in
 * onFieldChange. The click and selection listeners are built once in the constructor, attached on
 * the first binding pass, and read mViewModel only when they fire.
 */
package com.elvator.shiftshedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.generated.callback.OnClickListener;
import com.elvator.shiftshedule.generated.callback.OnItemSelected;
import com.elvator.shiftshedule.util.BindingAdapters;

public class ActivityScheduleBindingImpl extends ActivityScheduleBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions go to slots 4 to 11 of the bindings array. Slots
        // 0 to 3 hold the root, the spinner, the workday field and the plus button, which carry
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.schedule_cont, 5);
        sViewsWithIds.put(R.id.graph_label, 6);
        sViewsWithIds.put(R.id.date_label, 7);
        sViewsWithIds.put(R.id.text_cont, 8);
        sViewsWithIds.put(R.id.shift_cont, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.progress_cont, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Each listener holds this binding and a source id: 2 for the workday field (mCallback72), 3
     * for the plus button and 1 for the spinner. The _internal callbacks switch on that id.
     */
    private final android.view.View.OnClickListener mCallback73;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback71;

    public ActivityScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 12-slot array, using sViewsWithIds to place the views
        // that have only ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registration slots, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.AdView) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            );
        // Each bound view's tag is cleared to null once mapping is done, and setRootTag links root
        // to this binding.
        this.btnPlus.setTag(null);
        this.graphSpinner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.workdayEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnItemSelected(this, 1);
        // Sets bit 0x8 so that the first executeBindings pass attaches the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The all-ones starting value is replaced by
                // 0x8, which alone is enough because every mask in executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller that this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.elvator.shiftshedule.ui.schedule.ScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elvator.shiftshedule.ui.schedule.ScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xe and 0xd, so the next pass re-reads graphsMap, idGraph
            // and date. It does not re-attach the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs callbacks observing BR.viewModel, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the date field and 1 for
        // graphsMap. Returning true marks the binding as needing a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGraphsMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        // Only BR._all is accepted. Any other field id leaves the flags unchanged and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGraphsMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph> ViewModelGraphsMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in 0xe but not in 0xd, so a map change reloads the spinner and
                    // leaves the workday text untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while views
            // are being updated therefore sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDateGet = null;
        // These defaults apply when viewModel is null: idGraph 0, a null map and null text.
        int viewModelIdGraph = 0;
        com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph> viewModelGraphsMap = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe covers graphsMap, viewModel or the initial bit. idGraph is read only in this
            // branch, so a new value reaches the spinner only together with one of those changes.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idGraph
                        viewModelIdGraph = viewModel.getIdGraph();
                        // read viewModel.graphsMap
                        viewModelGraphsMap = viewModel.getGraphsMap();
                    }
                    // Registering slot 1 with the current map replaces any earlier map, so the old
                    // one stops triggering rebinds. A null map leaves the slot empty.
                    updateRegistration(1, viewModelGraphsMap);
            }
            // 0xd covers date, viewModel or the initial bit. For example, a date change alone sets
            // 0x1; since 0x1 & 0xe is 0 and 0x1 & 0xd is 1, only the workday text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    // Slot 0 now tracks the current date field, or nothing when it is null.
                    updateRegistration(0, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
        }
        // Only invalidateAll sets bit 0x8, so the listeners are attached on the first pass and not
        // again on ordinary changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPlus.setOnClickListener(mCallback73);
            // Neither a nothing-selected handler nor an inverse listener is passed, so only item
            // selections reach mCallback71.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.graphSpinner, mCallback71, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.workdayEdit.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The map and the selected graph id are passed together in one call, even when only
            // one of them changed.
            BindingAdapters.loadGraphs(this.graphSpinner, viewModelGraphsMap, viewModelIdGraph);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // viewModelDateGet stays null when viewModel or its date field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workdayEdit, viewModelDateGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id given to each OnClickListener in the constructor. Any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before any view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickPlus();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because the spinner is the only selection source.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elvator.shiftshedule.ui.schedule.ScheduleViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_2 is the position of the selected spinner item. The view and the row id
            // are not passed on.
            viewModel.onItemSelectedGraph(callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.date
        flag 1 (0x2L): viewModel.graphsMap
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
