/*
 * Binds the norm-of-time salary settings layout to a StatisticsSalaryViewModel and three plain
 * variables: overtime, checked and infoType. The layout has a month spinner, a year spinner, a
 * text field and an overtime checkbox, all inside a root LinearLayout. Setters and the observable
 * change handlers only set bits in mDirtyFlags. executeBindings later takes and clears those bits
 * and refreshes just the views whose masks they hit. The model's currentNormOfTime, currentMonth
 * and currentYearPos observables are registered under local ids 0 to 2, so their changes come back
 * through onFieldChange. View events go the other way: each callback object carries a source id,
 * and the _internalCallback methods use that id to pick the model method to call.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import com.elvator.shiftshedule.R;

/**
 * Implements the three callback listener interfaces, so one object receives every view event and
 * tells the events apart by source id.
 */
public class SalarySettingsNormOfTimeBindingImpl extends SalarySettingsNormOfTimeBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener, com.elvator.shiftshedule.generated.callback.OnClickListener.Listener {

    // Included layout traits
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null: the layout has no included layouts and no extra views located only by id, so
     * mapBindings collects just the bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // Bound views
    private final LinearLayout mboundView0;
    private final Spinner mboundView1;
    private final Spinner mboundView2;
    private final EditText mboundView3;
    private final CheckBox mboundView4;
    /**
     * Two-way half of the checkbox binding. When the user toggles mboundView4, the new state is
     * written into this binding's own overtime variable through setOvertime. That sets bit 0x10,
     * so the next pass pushes the same value back with setChecked.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Checked state of the overtime checkbox
            boolean modelOvertime = mboundView4.isChecked();
            boolean vmSetOvertimeOvertime3 = mOvertime;
            // Pushed back into this binding's overtime variable
            SalarySettingsNormOfTimeBindingImpl vmSetOvertime = SalarySettingsNormOfTimeBindingImpl.this;
            boolean modelOvertimeJavaLangObjectNull = false;

            modelOvertimeJavaLangObjectNull = (vmSetOvertime) != (null);
            if (modelOvertimeJavaLangObjectNull) {



                vmSetOvertime.setOvertime(((boolean) (modelOvertime)));
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in currentNormOfTime, currentMonth and currentYearPos.
     * Bits 0x8, 0x10, 0x20 and 0x40 mark model, overtime, checked and infoType, and 0x80 means
     * refresh everything. Bits 0x100 to 0x800 are only added to the local copy inside
     * executeBindings. The field starts at -1 (every bit set) until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public SalarySettingsNormOfTimeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 5 tells mapBindings how many bound views to collect. The private constructor casts
        // indices 0 to 4 of the resulting array, so a layout whose views differ in type or order
        // fails with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SalarySettingsNormOfTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots; it matches local field ids 0, 1 and 2, which
        // updateRegistration uses and onFieldChange switches on.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Spinner) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Spinner) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 4);
        // Source ids are 1 for the month spinner, 2 for the year spinner, 3 for the text-field
        // click and 4 for the checkbox. They must agree with the switch cases in the
        // _internalCallback methods.
        mCallback37 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        mCallback38 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 3);
        mCallback36 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 1);
        // Queues the first binding pass. The callbacks above are already set by then, and the
        // listeners are attached during that pass because it carries bit 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, and it replaces any pending bits with
                // 0x80. Every mask tested in executeBindings includes 0x80, so the next pass
                // refreshes every view and re-attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x40 from infoType, which changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a generic variable id to its typed setter and returns false for ids this
        // layout does not use. The boolean and int casts unbox, so a null for overtime, checked or
        // infoType throws NullPointerException; a null model is accepted.
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel) variable);
        }
        else if (BR.overtime == variableId) {
            setOvertime((boolean) variable);
        }
        else if (BR.checked == variableId) {
            setChecked((boolean) variable);
        }
        else if (BR.infoType == variableId) {
            setInfoType((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 lies in the 0x89, 0x8a and 0x8c masks. Swapping the model therefore re-reads all
     * three observables, re-registers them under ids 0 to 2, and refreshes both spinners and the
     * text field.
     */
    public void setModel(@Nullable com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Only the 0x90 mask tests bit 0x10, so this variable affects nothing but the checkbox's
     * checked state. The inverse listener above also calls it on user toggles.
     */
    public void setOvertime(boolean Overtime) {
        this.mOvertime = Overtime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.overtime);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives the 0xa0 branch: true shows the whole root layout, and false sets it to
     * GONE.
     */
    public void setChecked(boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in no mask in executeBindings, so this only schedules a pass that changes
     * no view. The value matters when a spinner selection is reported, because
     * _internalCallbackOnItemSelected reads mInfoType at that moment.
     */
    public void setInfoType(int InfoType) {
        this.mInfoType = InfoType;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.infoType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a registered observable's change by the local id it was registered under: 0 for
        // currentNormOfTime, 1 for currentMonth and 2 for currentYearPos. Returning true asks the
        // base class for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCurrentNormOfTime((androidx.databinding.ObservableField<com.elvator.shiftshedule.models.NormOfTime>) object, fieldId);
            case 1 :
                return onChangeModelCurrentMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelCurrentYearPos((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCurrentNormOfTime(androidx.databinding.ObservableField<com.elvator.shiftshedule.models.NormOfTime> ModelCurrentNormOfTime, int fieldId) {
        // Only BR._all, the id observable fields use for a whole-value change, marks the bit; any
        // other field id leaves the flags untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentMonth(androidx.databinding.ObservableInt ModelCurrentMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentYearPos(androidx.databinding.ObservableInt ModelCurrentYearPos, int fieldId) {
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
            // Copying and clearing under the lock means a setter that runs while views are being
            // updated sets fresh bits for the next pass, instead of having them wiped at the end
            // of this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        boolean overtime = mOvertime;
        boolean checked = mChecked;
        androidx.databinding.ObservableInt modelCurrentMonth = null;
        int modelCurrentMonthGet = 0;
        java.lang.String modelCurrentNormOfTimeGet = null;
        com.elvator.shiftshedule.models.NormOfTime modelCurrentNormOfTimeGet1 = null;
        int modelCurrentNormOfTimeGetMinute = 0;
        int invisibleOvertimeConvinvisible = 0;
        int infoType = mInfoType;
        androidx.databinding.ObservableField<com.elvator.shiftshedule.models.NormOfTime> modelCurrentNormOfTime = null;
        androidx.databinding.ObservableInt modelCurrentYearPos = null;
        java.lang.String stringValueOfModelCurrentNormOfTimeGetM = null;
        int modelCurrentNormOfTimeGetHour = 0;
        java.lang.String[] modelYearsAnyNull = null;
        java.lang.String stringValueOfModelCurrentNormOfTimeGetH = null;
        boolean modelCurrentNormOfTimeGetJavaLangObjectNull = false;
        int modelCurrentYearPosGet = 0;

        // 0x8f covers the three observable bits, the model bit and the full-refresh bit; any of
        // them means model data must be read again.
        if ((dirtyFlags & 0x8fL) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {

                if (model != null) {
                    // read model.currentNormOfTime
                    modelCurrentNormOfTime = model.getCurrentNormOfTime();
                }
                // Registers whatever observable the current model returns, or null when there is
                // no model, in slot 0. A later set() on it then reaches onFieldChange as id 0.
                updateRegistration(0, modelCurrentNormOfTime);


                // A missing model or observable leaves the value null, which is treated the same
                // as a NormOfTime that is absent.
                if (modelCurrentNormOfTime != null) {
                    // read model.currentNormOfTime.get()
                    modelCurrentNormOfTimeGet1 = modelCurrentNormOfTime.get();
                }


                // read model.currentNormOfTime.get() == null
                modelCurrentNormOfTimeGetJavaLangObjectNull = (modelCurrentNormOfTimeGet1) == (null);
                // Records which text branch applies. 0x800 means there is no NormOfTime, so the
                // text stays empty. 0x400 means there is one, which lets the formatting step below
                // run.
                if((dirtyFlags & 0x89L) != 0) {
                    if(modelCurrentNormOfTimeGetJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {

                if (model != null) {
                    // read model.currentMonth
                    modelCurrentMonth = model.getCurrentMonth();
                }
                // Slot 1 follows currentMonth, so changing its value sets bit 0x2 and reloads only
                // the month spinner.
                updateRegistration(1, modelCurrentMonth);


                // With no model or no currentMonth, the position passed to the spinner stays 0.
                if (modelCurrentMonth != null) {
                    // read model.currentMonth.get()
                    modelCurrentMonthGet = modelCurrentMonth.get();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {

                // years is read as a plain array and is not registered. Replacing it only reaches
                // the spinner when the model, currentYearPos or full-refresh bit is set.
                if (model != null) {
                    // read model.years
                    modelYearsAnyNull = model.getYears();
                    // read model.currentYearPos
                    modelCurrentYearPos = model.getCurrentYearPos();
                }
                updateRegistration(2, modelCurrentYearPos);


                if (modelCurrentYearPos != null) {
                    // read model.currentYearPos.get()
                    modelCurrentYearPosGet = modelCurrentYearPos.get();
                }
            }
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            if (checked) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // Visibility is computed only when checked or a full refresh is pending. The same 0xa0
        // test guards setVisibility, so the default 0 is never applied.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read checked ? View.VISIBLE : View.GONE
                invisibleOvertimeConvinvisible = ((checked) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x400L) != 0) {

                if (modelCurrentNormOfTimeGet1 != null) {
                    // read model.currentNormOfTime.get().hour
                    modelCurrentNormOfTimeGetHour = modelCurrentNormOfTimeGet1.getHour();
                    // read model.currentNormOfTime.get().minute
                    modelCurrentNormOfTimeGetMinute = modelCurrentNormOfTimeGet1.getMinute();
                }


                // For example, hour 8 and minute 15 give "8 " + the h string + " 15 " + the min
                // string, both read from the text field's resources. A minute of 5 prints as "5",
                // since String.valueOf adds no padding.
                stringValueOfModelCurrentNormOfTimeGetH = java.lang.String.valueOf(modelCurrentNormOfTimeGetHour);
                stringValueOfModelCurrentNormOfTimeGetM = java.lang.String.valueOf(modelCurrentNormOfTimeGetMinute);


                // read hour + ' ' + @string/h + ' ' + minute + ' ' + @string/min
                modelCurrentNormOfTimeGet = (stringValueOfModelCurrentNormOfTimeGetH) + (" ") + (mboundView3.getResources().getString(R.string.h)) + (" ") + (stringValueOfModelCurrentNormOfTimeGetM) + (" ") + (mboundView3.getResources().getString(R.string.min));
        }

        if ((dirtyFlags & 0x89L) != 0) {
                // A missing NormOfTime shows as empty text rather than a formatted zero time.
                if (modelCurrentNormOfTimeGetJavaLangObjectNull) {
                    // read model.currentNormOfTime.get() == null ? '' : hour + ' ' + @string/h + ' ' + minute + ' ' + @string/min
                    modelCurrentNormOfTimeGet = "";
                }

        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // The root LinearLayout itself is hidden, so when checked is false the whole
                // norm-of-time block disappears.
                this.mboundView0.setVisibility(invisibleOvertimeConvinvisible);
        }
        // Month spinner: gets the months_name array and the current month as its position, and
        // reloads on model, currentMonth or full-refresh bits.
        if ((dirtyFlags & 0x8aL) != 0) {

                // read @array/months_name
                com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView1, mboundView1.getResources().getStringArray(R.array.months_name), modelCurrentMonthGet);
        }
        // Listeners are attached only when bit 0x80 is set, and only invalidateAll sets it;
        // ordinary variable or observable changes never re-attach them.
        if ((dirtyFlags & 0x80L) != 0) {

                // Only item selections are forwarded. Nothing-selected events are dropped and no
                // inverse listener is attached, so this binding itself writes nothing back into
                // currentMonth or currentYearPos.
                AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView1, mCallback36, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
                AdapterViewBindingAdapter.setOnItemSelectedListener(this.mboundView2, mCallback37, (AdapterViewBindingAdapter.OnNothingSelected) null, (InverseBindingListener) null);
                this.mboundView3.setOnClickListener(mCallback38);
                // Both listeners go on the checkbox: mCallback39 reports the change to the model,
                // and the inverse listener updates the overtime variable.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback39, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

                // Year spinner: gets the model's years array and currentYearPos as its position;
                // with no model these are null and 0.
                com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.mboundView2, modelYearsAnyNull, modelCurrentYearPosGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

                // The text field shows the formatted norm, or empty text, and refreshes on the
                // model, currentNormOfTime or full-refresh bits.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrentNormOfTimeGet);
        }
        if ((dirtyFlags & 0x90L) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, overtime);
        }
    }
    // callback impls
    private final AdapterViewBindingAdapter.OnItemSelected mCallback36;
    /**
     * The callbacks are final and created in the constructor before invalidateAll, so the first
     * binding pass finds them set.
     */
    private final AdapterViewBindingAdapter.OnItemSelected mCallback37;
    private final View.OnClickListener mCallback38;
    private final CompoundButton.OnCheckedChangeListener mCallback39;
    // callback impl
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView __internalObj__, android.view.View __internalObj__2, int position, long __internalObj__3) {
        // Handles both spinners: sourceId 1 is the month spinner and 2 the year spinner. The
        // position is forwarded together with infoType as it stands at event time, and events that
        // arrive while no model is set are dropped.
        int infoType = mInfoType;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemSelectedMonth(position, infoType);
                }
                break;
            }
            case 2: {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onItemSelectedYear(position, infoType);
                }
                break;
            }
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;



        // There is only one click source (id 3, the text field), so sourceId is not checked; the
        // click is dropped when no model is set.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onTimeNormClick();
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton __internalObj__, boolean checked) {
        // model
        com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            // Passes the new checked state to the model with the fixed second argument 12. The
            // same toggle also updates overtime through the inverse listener.
            model.setCheckedChange(checked, 12);
        }
    }

}
