/*
 * Connects the statistics screen layout to two view models. StatisticsMainViewModel (model)
 * supplies the period, the start and end texts, the loading state and the totals line;
 * StatisticsViewModel (statisticsModel) supplies the graph list, rate, currency and the switches
 * that show or hide rows. Setters and observable change callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers listeners on the observables it read, and
 * writes text and visibility to the views. Clicks and spinner selections come back through
 * numbered callback wrappers into the two _internalCallback methods, which forward them to model
 * when it is not null.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.util.Converter;

/**
 * Implements both callback listener interfaces so the wrapper objects in the mCallback fields can
 * call back into this binding with their source ids.
 */
public class FragmentStatisticsMainBindingImpl extends FragmentStatisticsMainBinding implements com.elvator.shiftshedule.generated.callback.OnClickListener.Listener, com.elvator.shiftshedule.generated.callback.OnItemSelected.Listener {

    /**
     * No other layouts are included, so mapBindings gets null for the included-layout table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for the views that carry no binding expression;
     * those are found by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs an R.id with a slot index, e.g. R.id.graph_label goes to slot 28; the
        // id-only views fill slots 28 to 38.
        sViewsWithIds.put(R.id.graph_label, 28);
        sViewsWithIds.put(R.id.type_label, 29);
        sViewsWithIds.put(R.id.start_label, 30);
        sViewsWithIds.put(R.id.guideline3, 31);
        sViewsWithIds.put(R.id.end_label, 32);
        sViewsWithIds.put(R.id.date_cont, 33);
        sViewsWithIds.put(R.id.shift_cont, 34);
        sViewsWithIds.put(R.id.addit_cont_label, 35);
        sViewsWithIds.put(R.id.addit_cont, 36);
        sViewsWithIds.put(R.id.deduct_cont_label, 37);
        sViewsWithIds.put(R.id.deduct_cont, 38);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Button in slot 1; its click goes through callback id 1 to model.onClickSalarySettings().
     */
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView1;
    /**
     * TextView in slot 10 whose text is the sum label joined to the selected currency name; its
     * Resources are also used to look up the currency array.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Row container in slot 14, shown or hidden together with slot 16 by
     * statisticsModel.checkNightDopl.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView14;
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Row in slot 18; visible when checkNormOfTime is true or rate equals 2, otherwise GONE.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Row in slot 20; its visibility follows checkCalcOvertime.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView20;
    /**
     * Row in slot 22; visible only when the totals line reports a non-zero overworkMin.
     */
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Slots 24 to 27 hold labels built from R.string.sum or R.string.total plus a comma and the
     * currency name; they are rewritten whenever currencyUtil or statisticsModel changes.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView24;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView25;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView26;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Container in slot 4; visible only while model.showPeriodCont is true.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each callback wraps this binding with a source id that the _internalCallback methods switch
     * on: 1 button, 2 graph spinner, 3 type spinner, 4 start field, 5 end field, 6 previous, 7
     * next. They are created once, so the same listener objects stay in place across rebinds.
     */
    private final android.view.View.OnClickListener mCallback87;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback84;
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected mCallback85;

    /**
     * Locates the 39 views of the inflated layout (slots 0 to 38) from their binding tags and from
     * sViewsWithIds, then hands the filled array to the private constructor.
     */
    public FragmentStatisticsMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private FragmentStatisticsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observable slots this binding can
        // listen to, matching localFieldId 0 to 10 in onFieldChange; the remaining arguments feed
        // the named view fields of the base class from their slots.
        super(bindingComponent, root, 11
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.EditText) bindings[6]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[28]
                , (android.widget.Spinner) bindings[2]
                , (androidx.constraintlayout.widget.Guideline) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[23]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[29]
                , (android.widget.Spinner) bindings[3]
        );
        // The tags were only needed to locate the views; clearing them leaves each bound view with
        // no tag.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.dateLabel.setTag(null);
        this.dayTotal.setTag(null);
        this.endEdit.setTag(null);
        this.eveningHourText.setTag(null);
        this.graphSpinner.setTag(null);
        this.hourTotal.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.nightHourText.setTag(null);
        this.overtimeText.setTag(null);
        this.overworkHourText.setTag(null);
        this.startEdit.setTag(null);
        this.sumTotal.setTag(null);
        this.timeNormHourText.setTag(null);
        this.typeSpinner.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up again
        // from the root.
        setRootTag(root);
        // listeners
        mCallback89 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 6);
        // The callbacks are assigned before invalidateAll so the first full rebind has them ready
        // to attach.
        mCallback87 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 4);
        mCallback86 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 3);
        mCallback90 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 7);
        mCallback88 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 5);
        mCallback84 = new com.elvator.shiftshedule.generated.callback.OnClickListener(this, 1);
        mCallback85 = new com.elvator.shiftshedule.generated.callback.OnItemSelected(this, 2);
        // Schedules the first full bind; until it runs, the views show only what the layout itself
        // sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 27: model, 54: statisticsModel
        if (BR.model == variableId) {
            setModel((com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel) variable);
        } else if (BR.statisticsModel == variableId) {
            setStatisticsModel((com.elvator.shiftshedule.ui.statistics.StatisticsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setStatisticsModel(@androidx.annotation.Nullable com.elvator.shiftshedule.ui.statistics.StatisticsViewModel StatisticsModel) {
        this.mStatisticsModel = StatisticsModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.statisticsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelTotalLine((com.elvator.shiftshedule.models.StatisticsLine) object, fieldId);
            case 1:
                return onChangeStatisticsModelGraphsMap((androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph>) object, fieldId);
            case 2:
                return onChangeModelEndText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeModelStartText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeStatisticsModelCheckNightDopl((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeModelShowPeriodCont((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeStatisticsModelRate((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeStatisticsModelCurrencyUtil((androidx.databinding.ObservableInt) object, fieldId);
            case 9:
                return onChangeStatisticsModelCheckNormOfTime((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10:
                return onChangeStatisticsModelCheckCalcOvertime((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * The totals line reports changes per property, and each known property sets its own bit so
     * only the matching TextView is refreshed. For example a count change sets 0x2000, which
     * passes the outer totals mask 0x3fe801 and the count mask 0x202801 but none of the other
     * per-field masks, so only dayTotal is rewritten.
     */
    private boolean onChangeModelTotalLine(com.elvator.shiftshedule.models.StatisticsLine ModelTotalLine, int fieldId) {
        // BR._all means any property may have changed, so bit 0x1 is used, which every totals mask
        // contains.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.count) {
            // count
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == BR.minute) {
            // minute
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == BR.sum) {
            // sum
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == BR.eveningMin) {
            // eveningMin
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.nightMin) {
            // nightMin
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == BR.normOfTimeMin) {
            // normOfTimeMin
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == BR.overtimeMin) {
            // overtimeMin
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == BR.overworkMin) {
            // overworkMin
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // Unknown property ids are ignored and cause no rebind.
        return false;
    }
    /**
     * The map only reports whole changes, so it has a single bit, 0x2; that bit also makes idGraph
     * be read again, since both are read in the same step.
     */
    private boolean onChangeStatisticsModelGraphsMap(androidx.databinding.ObservableArrayMap<java.lang.Integer, com.elvator.shiftshedule.models.Graph> StatisticsModelGraphsMap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the following handlers each map one observable to one bit from 0x4 to 0x400,
     * following the slot numbers used in onFieldChange; a change with any field id other than
     * BR._all is ignored.
     */
    private boolean onChangeModelEndText(androidx.databinding.ObservableField<java.lang.String> ModelEndText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only startEdit.
     */
    private boolean onChangeModelStartText(androidx.databinding.ObservableField<java.lang.String> ModelStartText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the visibility of rows 14 and 16.
     */
    private boolean onChangeStatisticsModelCheckNightDopl(androidx.databinding.ObservableBoolean StatisticsModelCheckNightDopl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the visibility of container 4.
     */
    private boolean onChangeModelShowPeriodCont(androidx.databinding.ObservableBoolean ModelShowPeriodCont, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 goes through the norm-of-time mask 0x201240, so a rate change re-reads
     * checkNormOfTime before rate is read again.
     */
    private boolean onChangeStatisticsModelRate(androidx.databinding.ObservableInt StatisticsModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the date label, which shows either the loading text or model.dateText.
     */
    private boolean onChangeModelLoading(androidx.databinding.ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rebuilds all five currency labels at once.
     */
    private boolean onChangeStatisticsModelCurrencyUtil(androidx.databinding.ObservableInt StatisticsModelCurrencyUtil, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-evaluates the norm-of-time row.
     */
    private boolean onChangeStatisticsModelCheckNormOfTime(androidx.databinding.ObservableBoolean StatisticsModelCheckNormOfTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-evaluates the overtime row.
     */
    private boolean onChangeStatisticsModelCheckCalcOvertime(androidx.databinding.ObservableBoolean StatisticsModelCheckCalcOvertime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a change reported while this method
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied to locals once, so a setter called during the pass does not
        // mix two models in one bind.
        com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
        com.elvator.shiftshedule.ui.statistics.StatisticsViewModel statisticsModel = mStatisticsModel;
        // Every local starts at null, 0 or false, which is what a view receives when the model,
        // statisticsModel or an observable it needs is null.
        StatisticsLine modelTotalLine = null;
        String sumValue = null;
        int overworkMin = 0;
        int overworkVisibility = 0;
        String overworkValue = null;
        String countValue = null;
        String nightValue = null;
        String normOfTimeValue = null;
        String overtimeValue = null;
        String eveningValue = null;
        String minuteValue = null;
        int modelPeriodType = 0;
        ObservableField<String> modelEndText = null;
        String endValue = null;
        ObservableField<String> modelStartText = null;
        String startValue = null;
        ObservableBoolean modelShowPeriodCont = null;
        boolean showPeriodContValue = false;
        int periodContVisibility = 0;
        ObservableBoolean modelLoading = null;
        boolean loadingValue = false;
        ObservableArrayMap<Integer, Graph> statisticsModelGraphsMap = null;
        int idGraph = 0;
        ObservableBoolean checkNightDopl = null;
        boolean checkNightDoplValue = false;
        int nightDoplVisibility = 0;
        ObservableInt statisticsModelCurrencyUtil = null;
        String sumLabel10 = null;
        String sumLabel24 = null;
        String totalLabel25 = null;
        String sumLabel26 = null;
        String totalLabel27 = null;
        ObservableBoolean statisticsModelCheckNormOfTime = null;
        boolean checkNormOfTimeValue = false;
        ObservableBoolean statisticsModelCheckCalcOvertime = null;
        boolean checkCalcOvertimeValue = false;
        int calcOvertimeVisibility = 0;
        String modelDateText = null;
        ObservableInt statisticsModelRate = null;
        boolean normOfTimeShown = false;
        String dateLabelValue = null;
        int normOfTimeVisibility = 0;

        // 0x3fe8ad collects every bit that depends on model: its own bit 0x800, the full-rebind
        // bit, the totals line and its properties, and the start, end, period-container and
        // loading observables.
        if ((dirtyFlags & 0x3fe8adL) != 0) {
            // The totals line is read whenever the model changes, the line changes as a whole, or
            // any one of its properties changes.
            if ((dirtyFlags & 0x3fe801L) != 0) {
                if (model != null) {
                    // read model.totalLine
                    modelTotalLine = model.getTotalLine();
                }
                // Registers slot 0 on the current totals line and drops any earlier one, so
                // property changes of a line that was replaced no longer reach this binding; null
                // simply unregisters.
                updateRegistration(0, modelTotalLine);
                // A missing totals line counts as a sum of 0L.
                if ((dirtyFlags & 0x208801L) != 0) {
                    // read Converter.setSumTextWithHint(model.totalLine.sum)
                    sumValue = Converter.setSumTextWithHint(modelTotalLine != null ? modelTotalLine.getSum() : 0L);
                }
                // Example: overworkMin 90 gives hasOverwork true, visibility 0 and a text built
                // from Converter.minToStrHour(90); overworkMin 0 gives visibility 8, so row 22 is
                // GONE while its text is still set.
                if ((dirtyFlags & 0x300801L) != 0) {
                    if (modelTotalLine != null) {
                        // read model.totalLine.overworkMin
                        overworkMin = modelTotalLine.getOverworkMin();
                    }
                    boolean hasOverwork = overworkMin != 0;
                    if (hasOverwork) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                    overworkVisibility = hasOverwork ? 0 : 8;
                    overworkValue = Converter.toHourWithLabel(Converter.minToStrHour(overworkMin), getRoot().getContext());
                }
                // Shown as a plain decimal, e.g. a count of 12 becomes "12"; a missing line shows
                // "0".
                if ((dirtyFlags & 0x202801L) != 0) {
                    // read String.valueOf(model.totalLine.count)
                    countValue = String.valueOf(modelTotalLine != null ? modelTotalLine.getCount() : 0);
                }
                // This block and the four after it each turn a minute count from the line, 0 when
                // the line is missing, into an hour string with Converter.minToStrHour and label
                // it using the root view's context; each has its own property bit so only one
                // TextView is redone.
                if ((dirtyFlags & 0x220801L) != 0) {
                    // read Converter.toHourWithLabel(Converter.minToStrHour(model.totalLine.nightMin), getRoot().getContext())
                    nightValue = Converter.toHourWithLabel(Converter.minToStrHour(modelTotalLine != null ? modelTotalLine.getNightMin() : 0), getRoot().getContext());
                }
                // The result goes to timeNormHourText.
                if ((dirtyFlags & 0x240801L) != 0) {
                    // read Converter.toHourWithLabel(Converter.minToStrHour(model.totalLine.normOfTimeMin), getRoot().getContext())
                    normOfTimeValue = Converter.toHourWithLabel(Converter.minToStrHour(modelTotalLine != null ? modelTotalLine.getNormOfTimeMin() : 0), getRoot().getContext());
                }
                // The result goes to overtimeText.
                if ((dirtyFlags & 0x280801L) != 0) {
                    // read Converter.toHourWithLabel(Converter.minToStrHour(model.totalLine.overtimeMin), getRoot().getContext())
                    overtimeValue = Converter.toHourWithLabel(Converter.minToStrHour(modelTotalLine != null ? modelTotalLine.getOvertimeMin() : 0), getRoot().getContext());
                }
                // The result goes to eveningHourText.
                if ((dirtyFlags & 0x210801L) != 0) {
                    // read Converter.toHourWithLabel(Converter.minToStrHour(model.totalLine.eveningMin), getRoot().getContext())
                    eveningValue = Converter.toHourWithLabel(Converter.minToStrHour(modelTotalLine != null ? modelTotalLine.getEveningMin() : 0), getRoot().getContext());
                }
                // model.totalLine.minute ends up in hourTotal.
                if ((dirtyFlags & 0x204801L) != 0) {
                    // read Converter.toHourWithLabel(Converter.minToStrHour(model.totalLine.minute), getRoot().getContext())
                    minuteValue = Converter.toHourWithLabel(Converter.minToStrHour(modelTotalLine != null ? modelTotalLine.getMinute() : 0), getRoot().getContext());
                }
            }
            // periodType is a plain int, not an observable, so it is only re-read when model is
            // set or on a full rebind; changing it inside the model alone does not reach
            // typeSpinner.
            if ((dirtyFlags & 0x200800L) != 0) {
                if (model != null) {
                    // read model.periodType
                    modelPeriodType = model.getPeriodType();
                }
            }
            // The end text observable is fetched, registered at slot 2 so later set() calls mark
            // bit 0x4 and rewrite endEdit, and its current value read; with no model or no
            // observable the field gets null.
            if ((dirtyFlags & 0x200804L) != 0) {
                if (model != null) {
                    // read model.endText
                    modelEndText = model.getEndText();
                }
                updateRegistration(2, modelEndText);
                if (modelEndText != null) {
                    // read model.endText.get()
                    endValue = modelEndText.get();
                }
            }
            // Same steps for the start text at slot 3.
            if ((dirtyFlags & 0x200808L) != 0) {
                if (model != null) {
                    // read model.startText
                    modelStartText = model.getStartText();
                }
                updateRegistration(3, modelStartText);
                if (modelStartText != null) {
                    // read model.startText.get()
                    startValue = modelStartText.get();
                }
            }
            // Registered at slot 5; its boolean decides whether container 4 is VISIBLE or GONE.
            if ((dirtyFlags & 0x200820L) != 0) {
                if (model != null) {
                    // read model.showPeriodCont
                    modelShowPeriodCont = model.getShowPeriodCont();
                }
                updateRegistration(5, modelShowPeriodCont);
                if (modelShowPeriodCont != null) {
                    // read model.showPeriodCont.get()
                    showPeriodContValue = modelShowPeriodCont.get();
                }
                if (showPeriodContValue) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
                // read model.showPeriodCont.get() ? View.VISIBLE : View.GONE
                periodContVisibility = showPeriodContValue ? 0 : 8;
            }
            // Registered at slot 7. Its value chooses the date label source further down: the
            // loading branch sets bit 0x2000000 and the other branch sets 0x1000000, and only the
            // latter makes model.dateText be read.
            if ((dirtyFlags & 0x200880L) != 0) {
                if (model != null) {
                    // read model.loading
                    modelLoading = model.getLoading();
                }
                updateRegistration(7, modelLoading);
                if (modelLoading != null) {
                    // read model.loading.get()
                    loadingValue = modelLoading.get();
                }
                // These branch bits live only in the local copy and steer the later dateText read
                // within this pass.
                if (loadingValue) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // 0x201752 collects every bit that depends on statisticsModel: its own bit 0x1000, the
        // full-rebind bit, and the graphs map, night, rate, currency, norm-of-time and overtime
        // observables.
        if ((dirtyFlags & 0x201752L) != 0) {
            // idGraph is read together with the map and passed with it to the spinner, so a new
            // selected id reaches the view only when the map changes, statisticsModel is set, or
            // on a full rebind.
            if ((dirtyFlags & 0x201002L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.graphsMap
                    statisticsModelGraphsMap = statisticsModel.getGraphsMap();
                    // read statisticsModel.idGraph
                    idGraph = statisticsModel.getIdGraph();
                }
                // Slot 1 follows the current map; whole-map changes set bit 0x2.
                updateRegistration(1, statisticsModelGraphsMap);
            }
            // Registered at slot 4; one visibility value drives both rows 14 and 16.
            if ((dirtyFlags & 0x201010L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.checkNightDopl
                    checkNightDopl = statisticsModel.getCheckNightDopl();
                }
                updateRegistration(4, checkNightDopl);
                if (checkNightDopl != null) {
                    // read statisticsModel.checkNightDopl.get()
                    checkNightDoplValue = checkNightDopl.get();
                }
                if (checkNightDoplValue) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
                // read statisticsModel.checkNightDopl.get() ? View.VISIBLE : View.GONE
                nightDoplVisibility = checkNightDoplValue ? 0 : 8;
            }
            // Registered at slot 8; the currency index is read here and used to build all five
            // labels.
            if ((dirtyFlags & 0x201100L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.currencyUtil
                    statisticsModelCurrencyUtil = statisticsModel.getCurrencyUtil();
                }
                updateRegistration(8, statisticsModelCurrencyUtil);
                // A null observable counts as index 0. Example: index 1 picks the second entry of
                // R.array.currency_util, and each label becomes its base string, a comma, and that
                // entry; getFromArray returns null for an index outside the array.
                int currencyIndex = statisticsModelCurrencyUtil != null ? statisticsModelCurrencyUtil.get() : 0;
                // currency name picked from R.array.currency_util by statisticsModel.currencyUtil.get()
                String currency = getFromArray(mboundView10.getResources().getStringArray(R.array.currency_util), currencyIndex);
                sumLabel24 = mboundView24.getResources().getString(R.string.sum) + "," + currency;
                sumLabel10 = mboundView10.getResources().getString(R.string.sum) + "," + currency;
                sumLabel26 = mboundView26.getResources().getString(R.string.sum) + "," + currency;
                totalLabel27 = mboundView27.getResources().getString(R.string.total) + "," + currency;
                totalLabel25 = mboundView25.getResources().getString(R.string.total) + "," + currency;
            }
            // Registered at slot 9. A true value sets 0x200000000 and a false value sets
            // 0x100000000; only the false case leads to reading rate below, since a true value
            // already makes the row visible.
            if ((dirtyFlags & 0x201240L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.checkNormOfTime
                    statisticsModelCheckNormOfTime = statisticsModel.getCheckNormOfTime();
                }
                updateRegistration(9, statisticsModelCheckNormOfTime);
                if (statisticsModelCheckNormOfTime != null) {
                    // read statisticsModel.checkNormOfTime.get()
                    checkNormOfTimeValue = statisticsModelCheckNormOfTime.get();
                }
                if (checkNormOfTimeValue) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Registered at slot 10; its boolean decides whether row 20 is VISIBLE or GONE.
            if ((dirtyFlags & 0x201400L) != 0) {
                if (statisticsModel != null) {
                    // read statisticsModel.checkCalcOvertime
                    statisticsModelCheckCalcOvertime = statisticsModel.getCheckCalcOvertime();
                }
                updateRegistration(10, statisticsModelCheckCalcOvertime);
                if (statisticsModelCheckCalcOvertime != null) {
                    // read statisticsModel.checkCalcOvertime.get()
                    checkCalcOvertimeValue = statisticsModelCheckCalcOvertime.get();
                }
                if (checkCalcOvertimeValue) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
                // read statisticsModel.checkCalcOvertime.get() ? View.VISIBLE : View.GONE
                calcOvertimeVisibility = checkCalcOvertimeValue ? 0 : 8;
            }
        }
        // 0x1000000 is present only when the loading block ran in this pass and found loading
        // false, so dateText is skipped while loading.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (model != null) {
                // read model.dateText
                modelDateText = model.getDateText();
            }
        }
        // Reached only when checkNormOfTime was read as false in this pass; rate is then
        // registered at slot 6 and compared with 2. Example: rate 2 gives normOfTimeShown true,
        // rate 1 or a null rate gives false.
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (statisticsModel != null) {
                // read statisticsModel.rate
                statisticsModelRate = statisticsModel.getRate();
            }
            updateRegistration(6, statisticsModelRate);
            // read statisticsModel.rate.get() == 2
            normOfTimeShown = (statisticsModelRate != null ? statisticsModelRate.get() : 0) == 2;
        }
        // Example: loading true shows R.string.loading; loading false shows model.dateText, which
        // is null when model is null.
        if ((dirtyFlags & 0x200880L) != 0) {
            // read model.loading.get() ? R.string.loading : model.dateText
            dateLabelValue = loadingValue ? dateLabel.getResources().getString(R.string.loading) : modelDateText;
        }
        // Combines the two inputs: a true checkNormOfTime forces the row visible, otherwise the
        // rate comparison above decides. Example: checkNormOfTime false and rate 3 give visibility
        // 8, so row 18 is GONE.
        if ((dirtyFlags & 0x201240L) != 0) {
            if (checkNormOfTimeValue) {
                normOfTimeShown = true;
            }
            if (normOfTimeShown) {
                dirtyFlags |= 0x8000000L;
            } else {
                dirtyFlags |= 0x4000000L;
            }
            // read statisticsModel.checkNormOfTime.get() || statisticsModel.rate.get() == 2 ? View.VISIBLE : View.GONE
            normOfTimeVisibility = normOfTimeShown ? 0 : 8;
        }
        // Listeners are attached only on a full rebind, which the constructor requests; setting a
        // new model does not re-attach them, but the callbacks read mModel when fired, so they
        // follow the current model. The spinners get no nothing-selected callback and no
        // inverse-binding listener.
        if ((dirtyFlags & 0x200000L) != 0) {
            this.btnNext.setOnClickListener(mCallback90);
            this.btnPrev.setOnClickListener(mCallback89);
            this.endEdit.setOnClickListener(mCallback88);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.graphSpinner, mCallback85, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView1.setOnClickListener(mCallback84);
            this.startEdit.setOnClickListener(mCallback87);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, mCallback86, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, (androidx.databinding.InverseBindingListener)null);
        }
        // From here on each view is written only when its own mask matched, using the values
        // computed above.
        if ((dirtyFlags & 0x200880L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateLabel, dateLabelValue);
        }
        if ((dirtyFlags & 0x202801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTotal, countValue);
        }
        if ((dirtyFlags & 0x200804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endEdit, endValue);
        }
        if ((dirtyFlags & 0x210801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eveningHourText, eveningValue);
        }
        // The map and idGraph are handed to BindingAdapters.loadGraphs for the graph spinner.
        if ((dirtyFlags & 0x201002L) != 0) {
            com.elvator.shiftshedule.util.BindingAdapters.loadGraphs(this.graphSpinner, statisticsModelGraphsMap, idGraph);
        }
        if ((dirtyFlags & 0x204801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hourTotal, minuteValue);
        }
        // All five currency labels are written together because they share one input.
        if ((dirtyFlags & 0x201100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sumLabel10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, sumLabel24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, totalLabel25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, sumLabel26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, totalLabel27);
        }
        if ((dirtyFlags & 0x201010L) != 0) {
            // Rows 14 and 16 share one visibility value.
            this.mboundView14.setVisibility(nightDoplVisibility);
            this.mboundView16.setVisibility(nightDoplVisibility);
        }
        if ((dirtyFlags & 0x201240L) != 0) {
            this.mboundView18.setVisibility(normOfTimeVisibility);
        }
        if ((dirtyFlags & 0x201400L) != 0) {
            this.mboundView20.setVisibility(calcOvertimeVisibility);
        }
        // Row 22 and its text are updated together; the text is set even when the row is GONE.
        if ((dirtyFlags & 0x300801L) != 0) {
            this.mboundView22.setVisibility(overworkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overworkHourText, overworkValue);
        }
        if ((dirtyFlags & 0x200820L) != 0) {
            this.mboundView4.setVisibility(periodContVisibility);
        }
        if ((dirtyFlags & 0x220801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightHourText, nightValue);
        }
        if ((dirtyFlags & 0x280801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overtimeText, overtimeValue);
        }
        if ((dirtyFlags & 0x200808L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startEdit, startValue);
        }
        if ((dirtyFlags & 0x208801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumTotal, sumValue);
        }
        if ((dirtyFlags & 0x240801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeNormHourText, normOfTimeValue);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            // The type spinner receives the R.array.period entries and the period type from model;
            // this runs only on a model change or full rebind, as periodType is not observed.
            com.elvator.shiftshedule.util.BindingAdapters.loadTemp(this.typeSpinner, this.typeSpinner.getResources().getStringArray(R.array.period), modelPeriodType);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click dispatch: the source id given to each callback at construction selects the model
        // method; with no model the click does nothing.
        switch(sourceId) {
            // Id 1 is the button in slot 1.
            case 1: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                // mModel is read once into a local so the null check and the call use the same
                // object even if setModel runs on another thread.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickSalarySettings();
                }
                break;
            }
            // Id 4 is the start field.
            case 4: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickStartDate();
                }
                break;
            }
            // Id 5 is the end field.
            case 5: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.onClickEndDate();
                }
                break;
            }
            // Id 6 is btnPrev; the period moves back one step.
            case 6: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changePeriod(-1);
                }
                break;
            }
            // Id 7 is btnNext, the mirror of id 6 with a step of +1.
            case 7: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    model.changePeriod(1);
                }
                break;
            }
        }
    }
    /**
     * Spinner selections arrive here with the AdapterView, the chosen view, its position and its
     * row id; for both spinners only the position is passed to the model.
     */
    @Override
    public final void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        switch(sourceId) {
            // Id 2 is graphSpinner.
            case 2: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    // The position is the index in the spinner's adapter, e.g. choosing the third
                    // entry passes 2.
                    model.onItemSelectedGraph(((int) callbackArg_2));
                }
                break;
            }
            // Id 3 is typeSpinner, whose entries are supplied from R.array.period through
            // loadTemp.
            case 3: {
                // localize variables for thread safety
                // model
                com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {




                    model.onItemSelectedPeriodType(((int) callbackArg_2));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
