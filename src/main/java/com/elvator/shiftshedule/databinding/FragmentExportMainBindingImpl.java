/*
 * Keeps the export screen's views in step with an ExportMainViewModel: a month spinner, a year
 * spinner, two switches that show or hide two groups of check boxes, fifteen mirrored check boxes
 * and two buttons. Model changes come in through onFieldChange, which ORs one bit per observable
 * into mDirtyFlags. executeBindings then takes and clears those bits under the lock, rereads only
 * the dirty model fields, and pushes them into the views. User edits go back through the
 * InverseBindingListener fields, which copy a box's checked state into its ObservableBoolean, and
 * through the item-selected and click callbacks, which route by source id to view-model methods.
 * Until setModel supplies a model, every box is unchecked and both switch-controlled groups are
 * GONE.
 */
package com.elvator.shiftshedule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvator.shiftshedule.BR;
import com.elvator.shiftshedule.R;

/**
 * Implements both callback listener interfaces so the four callback objects built in the
 * constructor can call back into _internalCallbackOnItemSelected and _internalCallbackOnClick.
 * Each call passes the integer source id given when that callback was created, and the id alone
 * decides which view-model method runs.
 */
@SuppressWarnings("unchecked")
public class FragmentExportMainBindingImpl extends FragmentExportMainBinding implements com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included sub-layouts whose bindings must be created along
     * with this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id rather than by binding tag, together with
     * the slot each one occupies in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once per class load and shared by every instance; it is only read afterwards, by
        // mapBindings in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Places the view with id graphs_content in slot 24, the last of the 25 slots. The private
        // constructor hands that slot to the superclass, while slots 0 to 23 hold the views
        // located through binding tags.
        sViewsWithIds.put(R.id.graphs_content, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * The number in each mboundView field name is the bindings-array slot the constructor casts it
     * from. This one is the month spinner: it gets the month-name list and model.currentMonth, and
     * it reports selections through mCallback103.
     */
    @NonNull
    private final android.widget.Spinner mboundView1;
    /**
     * Group whose visibility follows model.checkTotalInfo: VISIBLE when true, GONE when false or
     * unreadable. It shares a dirty bit (0x8000) with switchCheck2, so the two always update
     * together.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Mirrors model.checkWorkDayCount in both directions: dirty bit 0x10 pushes the value in, and
     * mboundView11androidCheckedAttrChanged writes user changes back.
     */
    @NonNull
    private final android.widget.CheckBox mboundView11;
    /**
     * Mirrors model.checkFreeDayCount, using dirty bit 0x400 and
     * mboundView12androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView12;
    /**
     * Mirrors model.checkShiftCount, using dirty bit 0x2000 and
     * mboundView13androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView13;
    /**
     * Mirrors model.checkNormOfTime, using dirty bit 0x40 and
     * mboundView14androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView14;
    /**
     * Mirrors model.checkFactTime, using dirty bit 0x20 and mboundView15androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView15;
    /**
     * Mirrors model.checkEveningTime, using dirty bit 0x200 and
     * mboundView16androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView16;
    /**
     * Mirrors model.checkNightTime, using dirty bit 0x10000 and
     * mboundView17androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView17;
    /**
     * Mirrors model.checkOverworkTime, using dirty bit 0x800 and
     * mboundView18androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView18;
    /**
     * Mirrors model.checkPrepay, using dirty bit 0x4000 and mboundView19androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView19;
    /**
     * Year spinner: it is filled from model.years at position model.currentYearPos and reports
     * selections through mCallback104, which has source id 2.
     */
    @NonNull
    private final android.widget.Spinner mboundView2;
    /**
     * Mirrors model.checkTotalSalary, using dirty bit 0x20000 and
     * mboundView20androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView20;
    /**
     * Mirrors model.checkSalaryWithDeduct, using dirty bit 0x100 and
     * mboundView21androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView21;
    /**
     * Button whose click goes through mCallback105 (source id 3) to model.onExportClick().
     */
    @NonNull
    private final android.widget.Button mboundView22;
    /**
     * Button whose click goes through mCallback106 (source id 4) to model.onOverviewClick().
     */
    @NonNull
    private final android.widget.Button mboundView23;
    /**
     * Group whose visibility follows model.checkShiftsInfo. It shares dirty bit 0x4 with
     * switchCheck1, so toggling that switch shows or hides this group on the next rebind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Mirrors model.checkShiftName, using dirty bit 0x8 and mboundView5androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView5;
    /**
     * Mirrors model.checkMinutes, using dirty bit 0x1 and mboundView6androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView6;
    /**
     * Mirrors model.checkOverworkMin, using dirty bit 0x1000 and
     * mboundView7androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    /**
     * Mirrors model.checkSalary, using dirty bit 0x2 and mboundView8androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // variables
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback104;
    /**
     * Click callback with source id 3. It is attached to mboundView22 on the first full binding,
     * and a click reaches _internalCallbackOnClick case 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    /**
     * Click callback with source id 4. It is attached to mboundView23, and a click reaches
     * _internalCallbackOnClick case 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    /**
     * Item-selected callback with source id 1, attached to the month spinner mboundView1. The year
     * spinner uses the source-id-2 callback, mCallback104, in the same way.
     */
    @Nullable
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback103;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView11androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when mboundView11 changes its checked state, because executeBindings registers it
        // on that box during the first full binding. It reads the box state first and then
        // resolves the model. If mModel or its checkWorkDayCount is null, the edit is not stored
        // anywhere, and the box keeps the new state until the next rebind overwrites it.
        @Override
        public void onChange() {
            // Inverse of model.checkWorkDayCount.get()
            //         is model.checkWorkDayCount.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView11);
            // localize variables for thread safety
            // model.checkWorkDayCount
            androidx.databinding.ObservableBoolean modelCheckWorkDayCount = null;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            // mModel is copied into a local once so that both null checks and the write apply to
            // the same model, even if setModel swaps it during this call.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                // The getter is called again on every change instead of caching the observable, so
                // a field that the model replaced still receives the write.
                modelCheckWorkDayCount = model.getCheckWorkDayCount();
                // model.checkWorkDayCount != null
                boolean modelCheckWorkDayCountJavaLangObjectNull = false;



                modelCheckWorkDayCountJavaLangObjectNull = (modelCheckWorkDayCount) != (null);
                if (modelCheckWorkDayCountJavaLangObjectNull) {




                    // The set notifies observers, which leads back to onFieldChange slot 4 and
                    // dirty bit 0x10. The rebind then calls setChecked with the value the box
                    // already shows, and that adapter leaves a box alone when the value matches,
                    // so the round trip does not loop.
                    modelCheckWorkDayCount.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView12androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same write-back as the listener above, from mboundView12 into
        // model.checkFreeDayCount. The echo returns through slot 10, bit 0x400.
        @Override
        public void onChange() {
            // Inverse of model.checkFreeDayCount.get()
            //         is model.checkFreeDayCount.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView12);
            // localize variables for thread safety
            // model.checkFreeDayCount
            androidx.databinding.ObservableBoolean modelCheckFreeDayCount = null;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckFreeDayCount = model.getCheckFreeDayCount();
                // model.checkFreeDayCount != null
                boolean modelCheckFreeDayCountJavaLangObjectNull = false;



                modelCheckFreeDayCountJavaLangObjectNull = (modelCheckFreeDayCount) != (null);
                if (modelCheckFreeDayCountJavaLangObjectNull) {




                    // Nothing happens when the model or the field is null; the box state is
                    // dropped rather than kept for a later model.
                    modelCheckFreeDayCount.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView13androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView13 into model.checkShiftCount; the echo returns through slot
        // 13, bit 0x2000.
        @Override
        public void onChange() {
            // Inverse of model.checkShiftCount.get()
            //         is model.checkShiftCount.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView13);
            // localize variables for thread safety
            // model.checkShiftCount
            androidx.databinding.ObservableBoolean modelCheckShiftCount = null;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckShiftCount = model.getCheckShiftCount();
                // model.checkShiftCount != null
                boolean modelCheckShiftCountJavaLangObjectNull = false;



                modelCheckShiftCountJavaLangObjectNull = (modelCheckShiftCount) != (null);
                if (modelCheckShiftCountJavaLangObjectNull) {




                    modelCheckShiftCount.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView14 into model.checkNormOfTime; the echo returns through slot
        // 6, bit 0x40.
        @Override
        public void onChange() {
            // Inverse of model.checkNormOfTime.get()
            //         is model.checkNormOfTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView14);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model.checkNormOfTime
            androidx.databinding.ObservableBoolean modelCheckNormOfTime = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckNormOfTime = model.getCheckNormOfTime();
                // model.checkNormOfTime != null
                boolean modelCheckNormOfTimeJavaLangObjectNull = false;



                modelCheckNormOfTimeJavaLangObjectNull = (modelCheckNormOfTime) != (null);
                if (modelCheckNormOfTimeJavaLangObjectNull) {




                    modelCheckNormOfTime.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView15androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView15 into model.checkFactTime; the echo returns through slot 5,
        // bit 0x20.
        @Override
        public void onChange() {
            // Inverse of model.checkFactTime.get()
            //         is model.checkFactTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView15);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkFactTime
            androidx.databinding.ObservableBoolean modelCheckFactTime = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckFactTime = model.getCheckFactTime();
                // model.checkFactTime != null
                boolean modelCheckFactTimeJavaLangObjectNull = false;



                modelCheckFactTimeJavaLangObjectNull = (modelCheckFactTime) != (null);
                if (modelCheckFactTimeJavaLangObjectNull) {




                    modelCheckFactTime.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView16androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView16 into model.checkEveningTime; the echo returns through slot
        // 9, bit 0x200.
        @Override
        public void onChange() {
            // Inverse of model.checkEveningTime.get()
            //         is model.checkEveningTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView16);
            // localize variables for thread safety
            // model.checkEveningTime
            androidx.databinding.ObservableBoolean modelCheckEveningTime = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckEveningTime = model.getCheckEveningTime();
                // model.checkEveningTime != null
                boolean modelCheckEveningTimeJavaLangObjectNull = false;



                modelCheckEveningTimeJavaLangObjectNull = (modelCheckEveningTime) != (null);
                if (modelCheckEveningTimeJavaLangObjectNull) {




                    modelCheckEveningTime.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView17androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView17 into model.checkNightTime; the echo returns through slot
        // 16, bit 0x10000.
        @Override
        public void onChange() {
            // Inverse of model.checkNightTime.get()
            //         is model.checkNightTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView17);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkNightTime
            androidx.databinding.ObservableBoolean modelCheckNightTime = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckNightTime = model.getCheckNightTime();
                // model.checkNightTime != null
                boolean modelCheckNightTimeJavaLangObjectNull = false;



                modelCheckNightTimeJavaLangObjectNull = (modelCheckNightTime) != (null);
                if (modelCheckNightTimeJavaLangObjectNull) {




                    modelCheckNightTime.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView18androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView18 into model.checkOverworkTime; the echo returns through slot
        // 11, bit 0x800.
        @Override
        public void onChange() {
            // Inverse of model.checkOverworkTime.get()
            //         is model.checkOverworkTime.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView18);
            // localize variables for thread safety
            // model.checkOverworkTime
            androidx.databinding.ObservableBoolean modelCheckOverworkTime = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckOverworkTime = model.getCheckOverworkTime();
                // model.checkOverworkTime != null
                boolean modelCheckOverworkTimeJavaLangObjectNull = false;



                modelCheckOverworkTimeJavaLangObjectNull = (modelCheckOverworkTime) != (null);
                if (modelCheckOverworkTimeJavaLangObjectNull) {




                    modelCheckOverworkTime.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView19androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView19 into model.checkPrepay; the echo returns through slot 14,
        // bit 0x4000.
        @Override
        public void onChange() {
            // Inverse of model.checkPrepay.get()
            //         is model.checkPrepay.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView19);
            // localize variables for thread safety
            // model.checkPrepay
            androidx.databinding.ObservableBoolean modelCheckPrepay = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckPrepay = model.getCheckPrepay();
                // model.checkPrepay != null
                boolean modelCheckPrepayJavaLangObjectNull = false;



                modelCheckPrepayJavaLangObjectNull = (modelCheckPrepay) != (null);
                if (modelCheckPrepayJavaLangObjectNull) {




                    modelCheckPrepay.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView20androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView20 into model.checkTotalSalary; the echo returns through slot
        // 17, bit 0x20000.
        @Override
        public void onChange() {
            // Inverse of model.checkTotalSalary.get()
            //         is model.checkTotalSalary.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView20);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model.checkTotalSalary
            androidx.databinding.ObservableBoolean modelCheckTotalSalary = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckTotalSalary = model.getCheckTotalSalary();
                // model.checkTotalSalary != null
                boolean modelCheckTotalSalaryJavaLangObjectNull = false;



                modelCheckTotalSalaryJavaLangObjectNull = (modelCheckTotalSalary) != (null);
                if (modelCheckTotalSalaryJavaLangObjectNull) {




                    modelCheckTotalSalary.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView21androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView21 into model.checkSalaryWithDeduct; the echo returns through
        // slot 8, bit 0x100.
        @Override
        public void onChange() {
            // Inverse of model.checkSalaryWithDeduct.get()
            //         is model.checkSalaryWithDeduct.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView21);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkSalaryWithDeduct
            androidx.databinding.ObservableBoolean modelCheckSalaryWithDeduct = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckSalaryWithDeduct = model.getCheckSalaryWithDeduct();
                // model.checkSalaryWithDeduct != null
                boolean modelCheckSalaryWithDeductJavaLangObjectNull = false;



                modelCheckSalaryWithDeductJavaLangObjectNull = (modelCheckSalaryWithDeduct) != (null);
                if (modelCheckSalaryWithDeductJavaLangObjectNull) {




                    modelCheckSalaryWithDeduct.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView5 into model.checkShiftName; the echo returns through slot 3,
        // bit 0x8.
        @Override
        public void onChange() {
            // Inverse of model.checkShiftName.get()
            //         is model.checkShiftName.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView5);
            // localize variables for thread safety
            // model.checkShiftName
            androidx.databinding.ObservableBoolean modelCheckShiftName = null;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckShiftName = model.getCheckShiftName();
                // model.checkShiftName != null
                boolean modelCheckShiftNameJavaLangObjectNull = false;



                modelCheckShiftNameJavaLangObjectNull = (modelCheckShiftName) != (null);
                if (modelCheckShiftNameJavaLangObjectNull) {




                    modelCheckShiftName.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView6 into model.checkMinutes; the echo returns through slot 0,
        // bit 0x1.
        @Override
        public void onChange() {
            // Inverse of model.checkMinutes.get()
            //         is model.checkMinutes.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView6);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkMinutes
            androidx.databinding.ObservableBoolean modelCheckMinutes = null;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckMinutes = model.getCheckMinutes();
                // model.checkMinutes != null
                boolean modelCheckMinutesJavaLangObjectNull = false;



                modelCheckMinutesJavaLangObjectNull = (modelCheckMinutes) != (null);
                if (modelCheckMinutesJavaLangObjectNull) {




                    modelCheckMinutes.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView7 into model.checkOverworkMin; the echo returns through slot
        // 12, bit 0x1000.
        @Override
        public void onChange() {
            // Inverse of model.checkOverworkMin.get()
            //         is model.checkOverworkMin.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView7);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model.checkOverworkMin
            androidx.databinding.ObservableBoolean modelCheckOverworkMin = null;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckOverworkMin = model.getCheckOverworkMin();
                // model.checkOverworkMin != null
                boolean modelCheckOverworkMinJavaLangObjectNull = false;



                modelCheckOverworkMinJavaLangObjectNull = (modelCheckOverworkMin) != (null);
                if (modelCheckOverworkMinJavaLangObjectNull) {




                    modelCheckOverworkMin.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView8androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back from mboundView8 into model.checkSalary; the echo returns through slot 1, bit
        // 0x2.
        @Override
        public void onChange() {
            // Inverse of model.checkSalary.get()
            //         is model.checkSalary.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(mboundView8);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkSalary
            androidx.databinding.ObservableBoolean modelCheckSalary = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckSalary = model.getCheckSalary();
                // model.checkSalary != null
                boolean modelCheckSalaryJavaLangObjectNull = false;



                modelCheckSalaryJavaLangObjectNull = (modelCheckSalary) != (null);
                if (modelCheckSalaryJavaLangObjectNull) {




                    modelCheckSalary.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from switchCheck1 into model.checkShiftsInfo. The echo sets bit 0x4, so one
     * toggle both re-checks the switch and flips mboundView4 between VISIBLE and GONE.
     */
    private androidx.databinding.InverseBindingListener switchCheck1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checkShiftsInfo.get()
            //         is model.checkShiftsInfo.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchCheck1);
            // localize variables for thread safety
            // model.checkShiftsInfo
            androidx.databinding.ObservableBoolean modelCheckShiftsInfo = null;
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckShiftsInfo = model.getCheckShiftsInfo();
                // model.checkShiftsInfo != null
                boolean modelCheckShiftsInfoJavaLangObjectNull = false;



                modelCheckShiftsInfoJavaLangObjectNull = (modelCheckShiftsInfo) != (null);
                if (modelCheckShiftsInfoJavaLangObjectNull) {




                    // The group under this switch does not change here; its visibility changes
                    // only in the rebind that this set triggers.
                    modelCheckShiftsInfo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back from switchCheck2 into model.checkTotalInfo. The echo sets bit 0x8000, which also
     * shows or hides mboundView10.
     */
    private androidx.databinding.InverseBindingListener switchCheck2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.checkTotalInfo.get()
            //         is model.checkTotalInfo.set((boolean) callbackArg_0)
            boolean callbackArg_0 = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(switchCheck2);
            // localize variables for thread safety
            // model
            com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.checkTotalInfo
            androidx.databinding.ObservableBoolean modelCheckTotalInfo = null;


            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCheckTotalInfo = model.getCheckTotalInfo();
                // model.checkTotalInfo != null
                boolean modelCheckTotalInfoJavaLangObjectNull = false;



                modelCheckTotalInfoJavaLangObjectNull = (modelCheckTotalInfo) != (null);
                if (modelCheckTotalInfoJavaLangObjectNull) {




                    modelCheckTotalInfo.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Entry point for inflating the layout. mapBindings walks the root view and fills a 25-element
     * array, using binding tags for slots 0 to 23 and sViewsWithIds for slot 24.
     */
    public FragmentExportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 25 must match the highest slot used (24) plus one, or later casts will
        // index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls the views out of the bindings array. The order here matters: the callbacks must exist
     * before invalidateAll triggers the first binding, which attaches them.
     */
    private FragmentExportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching localFieldId 0 to 18 in onFieldChange and
        // the updateRegistration calls in executeBindings. The three views passed to the
        // superclass are graphs_content (slot 24), switchCheck1 (slot 3) and switchCheck2 (slot
        // 9).
        super(bindingComponent, root, 19
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[9]
            );
        // Every cast assumes the layout puts that view type at that slot; a layout change that
        // moves a view causes a ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared once the view has been found, so the binding tags do not remain as
        // view tags after binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Spinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.CheckBox) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.CheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.CheckBox) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.CheckBox) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.CheckBox) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.CheckBox) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.CheckBox) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.CheckBox) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.Button) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.Button) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        // The two switches are stored by the superclass, so only their tags are cleared here.
        this.switchCheck1.setTag(null);
        this.switchCheck2.setTag(null);
        // Attaches this binding to the root view so the binding can be retrieved from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback104 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        // Each source id (1 to 4) is unique across the callbacks, and the two dispatch methods
        // depend on that to tell the four widgets apart.
        mCallback105 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback106 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        // Binding at construction time lets the listeners be attached and the default view state
        // be set before any model exists.
        invalidateAll();
    }

    /**
     * Forces a full rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock. setModel, onFieldChange and
        // executeBindings can run on different threads, and the lock keeps their updates from
        // overwriting one another.
        synchronized(this) {
                // This assignment replaces every pending bit with bit 20 alone. That is still
                // enough, because every mask tested in executeBindings includes 0x100000, so each
                // field is reread and each listener attached.
                mDirtyFlags = 0x100000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce a single pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed; with no included child bindings, only this binding's
     * own flags are checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including bits set by onFieldChange or setModel after the
            // last executeBindings cleared the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. Only BR.model is accepted; any other id
     * returns false so the caller can tell that the variable is unknown here. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Putting the constant first keeps the comparison a simple int test, whatever variableId
        // holds.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.export.main.ExportMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model. Passing null is allowed: the next rebind unregisters every
     * observable by passing null to updateRegistration, then unchecks the boxes and hides both
     * groups.
     */
    @Override
    public void setModel(@Nullable com.elvator.shiftshedule.ui.export.main.ExportMainViewModel Model) {
        // The field is written outside the lock, so a rebind already running keeps whichever model
        // it read into its local at the start.
        this.mModel = Model;
        synchronized(this) {
            // Bit 19 appears in every per-field mask, for example 0x180001 and 0x1c0000. That
            // makes the next pass reread every field from the new model and move each observable
            // registration to it.
            mDirtyFlags |= 0x80000L;
        }
        // Notifies observers of this binding object itself that its model property changed, which
        // is separate from updating the views.
        notifyPropertyChanged(BR.model);
        // Calls the superclass rebind request directly to schedule executeBindings.
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration notifies a change.
     * localFieldId is the slot number passed at registration, so this table has to stay in step
     * with the updateRegistration calls in executeBindings. A true return tells the caller a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slots follow the numbering used by updateRegistration rather than layout order:
            // slot 0 is checkMinutes, slot 7 currentMonth, and slot 18 currentYearPos, the only
            // other ObservableInt.
            case 0 :
                return onChangeModelCheckMinutes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelCheckSalary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelCheckShiftsInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelCheckShiftName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeModelCheckWorkDayCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeModelCheckFactTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeModelCheckNormOfTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                // Slots 7 and 18 hold ObservableInt, not ObservableBoolean; swapping their slot
                // numbers would make the cast fail at runtime.
                return onChangeModelCurrentMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeModelCheckSalaryWithDeduct((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelCheckEveningTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeModelCheckFreeDayCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeModelCheckOverworkTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeModelCheckOverworkMin((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModelCheckShiftCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeModelCheckPrepay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeModelCheckTotalInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelCheckNightTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeModelCheckTotalSalary((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeModelCurrentYearPos((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 18 is ignored and asks for no rebind.
        return false;
    }
    /**
     * ObservableBoolean and ObservableInt notify with BR._all, so that id is the only one that
     * marks anything dirty. Any other fieldId returns false and no rebind is requested. Bit 0x1
     * here later refreshes mboundView6.
     */
    private boolean onChangeModelCheckMinutes(androidx.databinding.ObservableBoolean ModelCheckMinutes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes mboundView8 on the next pass.
     */
    private boolean onChangeModelCheckSalary(androidx.databinding.ObservableBoolean ModelCheckSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes both switchCheck1 and the visibility of mboundView4.
     */
    private boolean onChangeModelCheckShiftsInfo(androidx.databinding.ObservableBoolean ModelCheckShiftsInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView5.
     */
    private boolean onChangeModelCheckShiftName(androidx.databinding.ObservableBoolean ModelCheckShiftName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView11.
     */
    private boolean onChangeModelCheckWorkDayCount(androidx.databinding.ObservableBoolean ModelCheckWorkDayCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes mboundView15.
     */
    private boolean onChangeModelCheckFactTime(androidx.databinding.ObservableBoolean ModelCheckFactTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView14.
     */
    private boolean onChangeModelCheckNormOfTime(androidx.databinding.ObservableBoolean ModelCheckNormOfTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the month spinner mboundView1 through loadTemp.
     */
    private boolean onChangeModelCurrentMonth(androidx.databinding.ObservableInt ModelCurrentMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes mboundView21.
     */
    private boolean onChangeModelCheckSalaryWithDeduct(androidx.databinding.ObservableBoolean ModelCheckSalaryWithDeduct, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes mboundView16.
     */
    private boolean onChangeModelCheckEveningTime(androidx.databinding.ObservableBoolean ModelCheckEveningTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes mboundView12.
     */
    private boolean onChangeModelCheckFreeDayCount(androidx.databinding.ObservableBoolean ModelCheckFreeDayCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes mboundView18.
     */
    private boolean onChangeModelCheckOverworkTime(androidx.databinding.ObservableBoolean ModelCheckOverworkTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes mboundView7.
     */
    private boolean onChangeModelCheckOverworkMin(androidx.databinding.ObservableBoolean ModelCheckOverworkMin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes mboundView13.
     */
    private boolean onChangeModelCheckShiftCount(androidx.databinding.ObservableBoolean ModelCheckShiftCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 refreshes mboundView19.
     */
    private boolean onChangeModelCheckPrepay(androidx.databinding.ObservableBoolean ModelCheckPrepay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 refreshes both switchCheck2 and the visibility of mboundView10.
     */
    private boolean onChangeModelCheckTotalInfo(androidx.databinding.ObservableBoolean ModelCheckTotalInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 refreshes mboundView17.
     */
    private boolean onChangeModelCheckNightTime(androidx.databinding.ObservableBoolean ModelCheckNightTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 refreshes mboundView20.
     */
    private boolean onChangeModelCheckTotalSalary(androidx.databinding.ObservableBoolean ModelCheckTotalSalary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 refreshes the year spinner mboundView2. The year list itself is reread in the
     * same step, although that list has no bit of its own.
     */
    private boolean onChangeModelCurrentYearPos(androidx.databinding.ObservableInt ModelCurrentYearPos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First each dirty model field is read and its
     * observable registration updated; then the values are pushed into the views, each guarded by
     * the same mask as its read. Work is kept to the bits that are set: a single toggle of
     * checkMinutes (0x1) rereads and rewrites only mboundView6.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied into a local and cleared under the lock. Changes that arrive during
        // this pass set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setModel runs
        // meanwhile.
        com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
        androidx.databinding.ObservableBoolean modelCheckMinutes = null;
        // Defaults stand in whenever the model or a field is null: false leaves boxes unchecked,
        // and 0 is the position passed to both spinners.
        boolean modelCheckMinutesGet = false;
        androidx.databinding.ObservableBoolean modelCheckSalary = null;
        boolean modelCheckSalaryGet = false;
        androidx.databinding.ObservableBoolean modelCheckShiftsInfo = null;
        boolean modelCheckShiftsInfoGet = false;
        int modelCheckShiftsInfoVisibility = 0;
        androidx.databinding.ObservableBoolean modelCheckShiftName = null;
        boolean modelCheckShiftNameGet = false;
        androidx.databinding.ObservableBoolean modelCheckWorkDayCount = null;
        boolean modelCheckWorkDayCountGet = false;
        androidx.databinding.ObservableBoolean modelCheckFactTime = null;
        boolean modelCheckFactTimeGet = false;
        androidx.databinding.ObservableBoolean modelCheckNormOfTime = null;
        boolean modelCheckNormOfTimeGet = false;
        androidx.databinding.ObservableInt modelCurrentMonth = null;
        int modelCurrentMonthGet = 0;
        java.lang.String[] modelYears = null;
        androidx.databinding.ObservableInt modelCurrentYearPos = null;
        int modelCurrentYearPosGet = 0;
        androidx.databinding.ObservableBoolean modelCheckSalaryWithDeduct = null;
        boolean modelCheckSalaryWithDeductGet = false;
        androidx.databinding.ObservableBoolean modelCheckEveningTime = null;
        boolean modelCheckEveningTimeGet = false;
        androidx.databinding.ObservableBoolean modelCheckFreeDayCount = null;
        boolean modelCheckFreeDayCountGet = false;
        androidx.databinding.ObservableBoolean modelCheckOverworkTime = null;
        boolean modelCheckOverworkTimeGet = false;
        androidx.databinding.ObservableBoolean modelCheckOverworkMin = null;
        boolean modelCheckOverworkMinGet = false;
        androidx.databinding.ObservableBoolean modelCheckShiftCount = null;
        boolean modelCheckShiftCountGet = false;
        androidx.databinding.ObservableBoolean modelCheckPrepay = null;
        boolean modelCheckPrepayGet = false;
        androidx.databinding.ObservableBoolean modelCheckTotalInfo = null;
        boolean modelCheckTotalInfoGet = false;
        int modelCheckTotalInfoVisibility = 0;
        androidx.databinding.ObservableBoolean modelCheckNightTime = null;
        boolean modelCheckNightTimeGet = false;
        androidx.databinding.ObservableBoolean modelCheckTotalSalary = null;
        boolean modelCheckTotalSalaryGet = false;

        // 0x1fffff covers bits 0 to 20, so this skips all reads when nothing relevant is pending.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // Mask 0x180001 is checkMinutes (0x1) plus model swap (0x80000) plus full invalidation
            // (0x100000). If the model was replaced, this block runs even though checkMinutes
            // itself never notified.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (model != null) {
                        // read model.checkMinutes
                        modelCheckMinutes = model.getCheckMinutes();
                    }
                    // Runs even when modelCheckMinutes is null: it moves the slot-0 subscription
                    // to the current observable, or clears it when the model or field is null, so
                    // an old model's field stops triggering rebinds.
                    updateRegistration(0, modelCheckMinutes);


                    // If the field is null, false stays in place and mboundView6 is shown
                    // unchecked.
                    if (modelCheckMinutes != null) {
                        // read model.checkMinutes.get()
                        modelCheckMinutesGet = modelCheckMinutes.get();
                    }
            }
            // checkSalary follows the same pattern in slot 1 with mask 0x180002, and its value
            // feeds mboundView8.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (model != null) {
                        // read model.checkSalary
                        modelCheckSalary = model.getCheckSalary();
                    }
                    updateRegistration(1, modelCheckSalary);


                    if (modelCheckSalary != null) {
                        // read model.checkSalary.get()
                        modelCheckSalaryGet = modelCheckSalary.get();
                    }
            }
            // Besides the checked value, this block computes mboundView4's visibility: true gives
            // VISIBLE, while false or a null field gives GONE.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (model != null) {
                        // read model.checkShiftsInfo
                        modelCheckShiftsInfo = model.getCheckShiftsInfo();
                    }
                    updateRegistration(2, modelCheckShiftsInfo);


                    if (modelCheckShiftsInfo != null) {
                        // read model.checkShiftsInfo.get()
                        modelCheckShiftsInfoGet = modelCheckShiftsInfo.get();
                    }
                if((dirtyFlags & 0x180004L) != 0) {
                    if(modelCheckShiftsInfoGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read !model.checkShiftsInfo.get() ? View.GONE : View.VISIBLE
                    modelCheckShiftsInfoVisibility = ((modelCheckShiftsInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // checkShiftName is read in slot 3 with mask 0x180008 and feeds mboundView5.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (model != null) {
                        // read model.checkShiftName
                        modelCheckShiftName = model.getCheckShiftName();
                    }
                    updateRegistration(3, modelCheckShiftName);


                    if (modelCheckShiftName != null) {
                        // read model.checkShiftName.get()
                        modelCheckShiftNameGet = modelCheckShiftName.get();
                    }
            }
            // checkWorkDayCount is read in slot 4 with mask 0x180010 and feeds mboundView11.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (model != null) {
                        // read model.checkWorkDayCount
                        modelCheckWorkDayCount = model.getCheckWorkDayCount();
                    }
                    updateRegistration(4, modelCheckWorkDayCount);


                    if (modelCheckWorkDayCount != null) {
                        // read model.checkWorkDayCount.get()
                        modelCheckWorkDayCountGet = modelCheckWorkDayCount.get();
                    }
            }
            // checkFactTime is read in slot 5 with mask 0x180020 and feeds mboundView15.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (model != null) {
                        // read model.checkFactTime
                        modelCheckFactTime = model.getCheckFactTime();
                    }
                    updateRegistration(5, modelCheckFactTime);


                    if (modelCheckFactTime != null) {
                        // read model.checkFactTime.get()
                        modelCheckFactTimeGet = modelCheckFactTime.get();
                    }
            }
            // checkNormOfTime is read in slot 6 with mask 0x180040 and feeds mboundView14.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (model != null) {
                        // read model.checkNormOfTime
                        modelCheckNormOfTime = model.getCheckNormOfTime();
                    }
                    updateRegistration(6, modelCheckNormOfTime);


                    if (modelCheckNormOfTime != null) {
                        // read model.checkNormOfTime.get()
                        modelCheckNormOfTimeGet = modelCheckNormOfTime.get();
                    }
            }
            // currentMonth is read in slot 7 and becomes the position handed to loadTemp for the
            // month spinner; it stays 0 when the model or the field is null.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (model != null) {
                        // read model.currentMonth
                        modelCurrentMonth = model.getCurrentMonth();
                    }
                    updateRegistration(7, modelCurrentMonth);


                    if (modelCurrentMonth != null) {
                        // read model.currentMonth.get()
                        modelCurrentMonthGet = modelCurrentMonth.get();
                    }
            }
            // Mask 0x1c0000 joins currentYearPos (0x40000) with model swap and full invalidation.
            // model.years is read as a plain field with no registration, so a changed years array
            // reaches the spinner only when one of those three bits is set.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (model != null) {
                        // read model.years
                        modelYears = model.years;
                        // read model.currentYearPos
                        modelCurrentYearPos = model.getCurrentYearPos();
                    }
                    // Slot 18 must match case 18 in onFieldChange, which casts the value to
                    // ObservableInt.
                    updateRegistration(18, modelCurrentYearPos);


                    if (modelCurrentYearPos != null) {
                        // read model.currentYearPos.get()
                        modelCurrentYearPosGet = modelCurrentYearPos.get();
                    }
            }
            // checkSalaryWithDeduct is read in slot 8 with mask 0x180100 and feeds mboundView21.
            if ((dirtyFlags & 0x180100L) != 0) {

                    if (model != null) {
                        // read model.checkSalaryWithDeduct
                        modelCheckSalaryWithDeduct = model.getCheckSalaryWithDeduct();
                    }
                    updateRegistration(8, modelCheckSalaryWithDeduct);


                    if (modelCheckSalaryWithDeduct != null) {
                        // read model.checkSalaryWithDeduct.get()
                        modelCheckSalaryWithDeductGet = modelCheckSalaryWithDeduct.get();
                    }
            }
            // checkEveningTime is read in slot 9 with mask 0x180200 and feeds mboundView16.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (model != null) {
                        // read model.checkEveningTime
                        modelCheckEveningTime = model.getCheckEveningTime();
                    }
                    updateRegistration(9, modelCheckEveningTime);


                    if (modelCheckEveningTime != null) {
                        // read model.checkEveningTime.get()
                        modelCheckEveningTimeGet = modelCheckEveningTime.get();
                    }
            }
            // checkFreeDayCount is read in slot 10 with mask 0x180400 and feeds mboundView12.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (model != null) {
                        // read model.checkFreeDayCount
                        modelCheckFreeDayCount = model.getCheckFreeDayCount();
                    }
                    updateRegistration(10, modelCheckFreeDayCount);


                    if (modelCheckFreeDayCount != null) {
                        // read model.checkFreeDayCount.get()
                        modelCheckFreeDayCountGet = modelCheckFreeDayCount.get();
                    }
            }
            // checkOverworkTime is read in slot 11 with mask 0x180800 and feeds mboundView18.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (model != null) {
                        // read model.checkOverworkTime
                        modelCheckOverworkTime = model.getCheckOverworkTime();
                    }
                    updateRegistration(11, modelCheckOverworkTime);


                    if (modelCheckOverworkTime != null) {
                        // read model.checkOverworkTime.get()
                        modelCheckOverworkTimeGet = modelCheckOverworkTime.get();
                    }
            }
            // checkOverworkMin is read in slot 12 with mask 0x181000 and feeds mboundView7.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (model != null) {
                        // read model.checkOverworkMin
                        modelCheckOverworkMin = model.getCheckOverworkMin();
                    }
                    updateRegistration(12, modelCheckOverworkMin);


                    if (modelCheckOverworkMin != null) {
                        // read model.checkOverworkMin.get()
                        modelCheckOverworkMinGet = modelCheckOverworkMin.get();
                    }
            }
            // checkShiftCount is read in slot 13 with mask 0x182000 and feeds mboundView13.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (model != null) {
                        // read model.checkShiftCount
                        modelCheckShiftCount = model.getCheckShiftCount();
                    }
                    updateRegistration(13, modelCheckShiftCount);


                    if (modelCheckShiftCount != null) {
                        // read model.checkShiftCount.get()
                        modelCheckShiftCountGet = modelCheckShiftCount.get();
                    }
            }
            // checkPrepay is read in slot 14 with mask 0x184000 and feeds mboundView19.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (model != null) {
                        // read model.checkPrepay
                        modelCheckPrepay = model.getCheckPrepay();
                    }
                    updateRegistration(14, modelCheckPrepay);


                    if (modelCheckPrepay != null) {
                        // read model.checkPrepay.get()
                        modelCheckPrepayGet = modelCheckPrepay.get();
                    }
            }
            // checkTotalInfo is read in slot 15, and this block also computes mboundView10's
            // visibility, which is GONE when the value is false or unreadable.
            if ((dirtyFlags & 0x188000L) != 0) {

                    if (model != null) {
                        // read model.checkTotalInfo
                        modelCheckTotalInfo = model.getCheckTotalInfo();
                    }
                    updateRegistration(15, modelCheckTotalInfo);


                    if (modelCheckTotalInfo != null) {
                        // read model.checkTotalInfo.get()
                        modelCheckTotalInfoGet = modelCheckTotalInfo.get();
                    }
                if((dirtyFlags & 0x188000L) != 0) {
                    if(modelCheckTotalInfoGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read !model.checkTotalInfo.get() ? View.GONE : View.VISIBLE
                    modelCheckTotalInfoVisibility = ((modelCheckTotalInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // checkNightTime is read in slot 16 with mask 0x190000 and feeds mboundView17.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (model != null) {
                        // read model.checkNightTime
                        modelCheckNightTime = model.getCheckNightTime();
                    }
                    updateRegistration(16, modelCheckNightTime);


                    if (modelCheckNightTime != null) {
                        // read model.checkNightTime.get()
                        modelCheckNightTimeGet = modelCheckNightTime.get();
                    }
            }
            // checkTotalSalary is read in slot 17 with mask 0x1a0000 and feeds mboundView20.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (model != null) {
                        // read model.checkTotalSalary
                        modelCheckTotalSalary = model.getCheckTotalSalary();
                    }
                    updateRegistration(17, modelCheckTotalSalary);


                    if (modelCheckTotalSalary != null) {
                        // read model.checkTotalSalary.get()
                        modelCheckTotalSalaryGet = modelCheckTotalSalary.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180080L) != 0) {

            // The month names come from the R.array.months_name resource and not from the model,
            // so only the position depends on model state. A null model passes position 0.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView1, this.mboundView1.getResources().getStringArray(R.array.months_name), modelCurrentMonthGet);
        }
        // Bit 20 is set only by invalidateAll, so listeners are attached on the first pass and on
        // any later full invalidation, not on ordinary field changes.
        if ((dirtyFlags & 0x100000L) != 0) {

                // Only the item-selected callback is attached; the nothing-selected handler and
                // the inverse listener are null. As a result, a spinner change reaches the model
                // only through onItemSelectedMonth.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, mCallback103, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
                // Attaches no plain OnCheckedChangeListener, only the write-back listener, so
                // every user toggle of this box goes straight into the model.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, null, mboundView11androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView12, null, mboundView12androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView13, null, mboundView13androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, null, mboundView15androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView16, null, mboundView16androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView17, null, mboundView17androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView18, null, mboundView18androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView19, null, mboundView19androidCheckedAttrChanged);
                // The year spinner uses the source-id-2 callback, so its selections reach
                // onItemSelectedYear.
                androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, mCallback104, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected) null, (androidx.databinding.InverseBindingListener) null);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView20, null, mboundView20androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView21, null, mboundView21androidCheckedAttrChanged);
            // Buttons use the click callbacks directly, with no adapter in between.
            this.mboundView22.setOnClickListener(mCallback105);
            this.mboundView23.setOnClickListener(mCallback106);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView6, null, mboundView6androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView7, null, mboundView7androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, null, mboundView8androidCheckedAttrChanged);
                // Attaching the switches last does not matter for order; every listener here is
                // independent of the others.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCheck1, null, switchCheck1androidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchCheck2, null, switchCheck2androidCheckedAttrChanged);
        }
        // The switch and its group are refreshed together under one mask, so the group's
        // visibility always matches the switch state that was just set.
        if ((dirtyFlags & 0x188000L) != 0) {

            this.mboundView10.setVisibility(modelCheckTotalInfoVisibility);
            // setChecked changes the switch only when its state differs, which stops an echo from
            // a write-back from firing the listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheck2, modelCheckTotalInfoGet);
        }
        if ((dirtyFlags & 0x180010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, modelCheckWorkDayCountGet);
        }
        if ((dirtyFlags & 0x180400L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, modelCheckFreeDayCountGet);
        }
        if ((dirtyFlags & 0x182000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, modelCheckShiftCountGet);
        }
        if ((dirtyFlags & 0x180040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, modelCheckNormOfTimeGet);
        }
        if ((dirtyFlags & 0x180020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView15, modelCheckFactTimeGet);
        }
        if ((dirtyFlags & 0x180200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView16, modelCheckEveningTimeGet);
        }
        if ((dirtyFlags & 0x190000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, modelCheckNightTimeGet);
        }
        if ((dirtyFlags & 0x180800L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView18, modelCheckOverworkTimeGet);
        }
        if ((dirtyFlags & 0x184000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, modelCheckPrepayGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {

            // The year list and its position are passed together; with a null model, loadTemp
            // receives a null array and position 0.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView2, modelYears, modelCurrentYearPosGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView20, modelCheckTotalSalaryGet);
        }
        if ((dirtyFlags & 0x180100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView21, modelCheckSalaryWithDeductGet);
        }
        // Refreshes the shift-details group and switchCheck1 together from the same
        // checkShiftsInfo value.
        if ((dirtyFlags & 0x180004L) != 0) {

            this.mboundView4.setVisibility(modelCheckShiftsInfoVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchCheck1, modelCheckShiftsInfoGet);
        }
        if ((dirtyFlags & 0x180008L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, modelCheckShiftNameGet);
        }
        // Note the crossing of names: slot 0, checkMinutes, drives mboundView6, and bit 0x1 maps
        // to that box.
        if ((dirtyFlags & 0x180001L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView6, modelCheckMinutesGet);
        }
        if ((dirtyFlags & 0x181000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, modelCheckOverworkMinGet);
        }
        if ((dirtyFlags & 0x180002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, modelCheckSalaryGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull1 = false;
        // model
        com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
        // selected year position
        int positionInt = 0;
        // selected month position
        int position = 0;



        // sourceId comes from the callback constructors: 1 is the month spinner (mCallback103) and
        // 2 is the year spinner (mCallback104). Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // With no model the selection is ignored, and the spinner keeps showing the user's
                // choice until the next rebind.
                if (modelJavaLangObjectNull) {




                    // callbackArg_2
                    position = callbackArg_2;

                    // The position is the adapter index, counted from zero: picking the third
                    // month in the list passes 2.
                    model.onItemSelectedMonth(position);
                }
                break;
            }
            // For the year spinner the index refers to model.years as last loaded into the
            // spinner, and it is passed unchanged to onItemSelectedYear.
            case 2: {
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);
                if (modelJavaLangObjectNull1) {




                    // callbackArg_2
                    positionInt = callbackArg_2;

                    // Whatever the model does with the new year is expected to come back through
                    // currentYearPos (slot 18) if the spinner is to be refilled.
                    model.onItemSelectedYear(positionInt);
                }
                break;
            }
        }
    }
    /**
     * Dispatches button clicks by source id. Both locals are read from mModel at entry, so model
     * and model1 refer to the same object and either null check covers the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull1 = false;
        // model
        com.elvator.shiftshedule.ui.export.main.ExportMainViewModel model1 = mModel;



        // Source id 3 is mboundView22 and 4 is mboundView23; other ids are ignored.
        switch(sourceId) {
            case 3: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // Reached only for source id 3, and only when a model is bound.
                    model1.onExportClick();
                }
                break;
            }
            case 4: {
                // model != null
                modelJavaLangObjectNull1 = (model1) != (null);
                if (modelJavaLangObjectNull1) {




                    // Reached only for source id 4, and only when a model is bound; without one
                    // the click does nothing.
                    model.onOverviewClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.checkMinutes
        flag 1 (0x2L): model.checkSalary
        flag 2 (0x4L): model.checkShiftsInfo
        flag 3 (0x8L): model.checkShiftName
        flag 4 (0x10L): model.checkWorkDayCount
        flag 5 (0x20L): model.checkFactTime
        flag 6 (0x40L): model.checkNormOfTime
        flag 7 (0x80L): model.currentMonth
        flag 8 (0x100L): model.checkSalaryWithDeduct
        flag 9 (0x200L): model.checkEveningTime
        flag 10 (0x400L): model.checkFreeDayCount
        flag 11 (0x800L): model.checkOverworkTime
        flag 12 (0x1000L): model.checkOverworkMin
        flag 13 (0x2000L): model.checkShiftCount
        flag 14 (0x4000L): model.checkPrepay
        flag 15 (0x8000L): model.checkTotalInfo
        flag 16 (0x10000L): model.checkNightTime
        flag 17 (0x20000L): model.checkTotalSalary
        flag 18 (0x40000L): model.currentYearPos
        flag 19 (0x80000L): model
        flag 20 (0x100000L): null
        flag 21 (0x200000L): !model.checkTotalInfo.get() ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): !model.checkTotalInfo.get() ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): !model.checkShiftsInfo.get() ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): !model.checkShiftsInfo.get() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
