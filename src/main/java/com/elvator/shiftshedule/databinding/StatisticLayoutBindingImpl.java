/*
 * Fills a statistics panel of 27 views from up to two Statistics objects and a FirstViewModel: a
 * LinearLayout root, thirteen RelativeLayout rows and thirteen TextViews. Each setter stores its
 * value, sets one bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the groups they cover. The
 * Statistics bits drive the row texts. Each line shows the statistics1 value and, when statistics2
 * is set, a "/" and the matching statistics2 value. The FirstViewModel bit drives only whether
 * each row is shown, and only the calendar-days text ignores statistics2.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.util.Converter;

/**
 * mStatistics1, mStatistics2 and mModelFirst are inherited from StatisticLayoutBinding; this class
 * maps the views and decides, from the dirty bits, which of them to refresh.
 */
public class StatisticLayoutBindingImpl extends StatisticLayoutBinding {

    /**
     * Both static tables stay null, so there are no included layouts and no views looked up by id
     * alone; mapBindings finds all 27 views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Rows and texts pair by number: each odd-numbered RelativeLayout gets a visibility and the
     * TextView numbered one higher gets the matching text. For example, mboundView1 and
     * mboundView2 hold calendar days, and mboundView21 and mboundView22 hold the total sum.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final RelativeLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final RelativeLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final RelativeLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final RelativeLayout mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final RelativeLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final RelativeLayout mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final RelativeLayout mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final RelativeLayout mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final RelativeLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and returns an array of 27 slots, indexed by the views'
     * binding tags, which the private constructor then casts into the fields.
     */
    public StatisticLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange has
     * nothing to handle. Each cast must match the view type at that slot in the layout; otherwise
     * a ClassCastException is thrown here.
     */
    private StatisticLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is the root LinearLayout; it carries no bound value, but its tag is still cleared
        // like every other mapped view's.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view; the same step
        // follows every cast below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so that later lookups of the root's binding find
        // this instance.
        setRootTag(root);
        // Requests the first full bind; without it the views would keep their layout defaults
        // until a setter ran.
        invalidateAll();
    }

    /**
     * Assigning the full-rebind bit, rather than OR-ing it in, discards any pending bits. That is
     * enough because executeBindings treats 0x8 as covering every group: the masks 0xb, 0xc and
     * 0x9 all include it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending. The lock is the same one the setters and executeBindings
     * use, so the 64-bit flag word is never read half-written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps a generic BR variable id to the typed setter and returns false for ids this layout does
     * not declare. The cast is unchecked: an object of the wrong type for a known id throws
     * ClassCastException, while null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.statistics1 == variableId) {
            setStatistics1((Statistics) variable);
        }
        else if (BR.statistics2 == variableId) {
            setStatistics2((Statistics) variable);
        }
        else if (BR.modelFirst == variableId) {
            setModelFirst((FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads the
     * new value. notifyPropertyChanged informs listeners on the bindable property. requestRebind
     * schedules executeBindings instead of running it at once, so setters called back to back
     * usually fold into one pass.
     */
    @Override
    public void setStatistics1(@Nullable Statistics Statistics1) {
        this.mStatistics1 = Statistics1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistics1);
        super.requestRebind();
    }
    /**
     * Same sequence as setStatistics1, with bit 0x2. A change here rebuilds every combined line
     * but leaves the calendar-days text untouched, since that text is gated on 0x9.
     */
    @Override
    public void setStatistics2(@Nullable Statistics Statistics2) {
        this.mStatistics2 = Statistics2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statistics2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the visibility stage of executeBindings, so changing the model alone
     * leaves all texts as they are.
     */
    @Override
    public void setModelFirst(@Nullable FirstViewModel ModelFirst) {
        this.mModelFirst = ModelFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.modelFirst);
        super.requestRebind();
    }

    /**
     * With zero observed fields, nothing is registered for change callbacks, so there is never a
     * field change to react to and the method reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in four stages. First it computes the statistics1 texts and flags which statistics2
     * parts to build. Next it derives the row visibilities from the model. Then it builds the
     * "/value" parts and joins them to the first texts. Finally it writes to the views only for
     * the groups whose bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed inside one lock. A setter that runs during this pass
        // therefore sets its bit on the fresh zero and triggers the next pass, so the change is
        // not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the lock is released, so a value may be newer than the bit
        // that was seen; this only makes the pass more current.
        Statistics statistics1 = this.mStatistics1;
        Statistics statistics2 = this.mStatistics2;
        FirstViewModel modelFirst = this.mModelFirst;
        // 0x1 statistics1, 0x2 statistics2, 0x8 full rebind
        long statisticsFlags = dirtyFlags & 0xbL;
        // These defaults matter when statisticsFlags is zero: the texts stay null and the
        // text-setting block below is skipped, so the views keep their previous text.
        boolean hasStatistics2 = false;
        String shiftsCountText = null;
        String workDaysText = null;
        String eveningHoursText = null;
        String nightHoursText = null;
        String totalSumText = null;
        String freeDaysText = null;
        String sumAfterDeductText = null;
        String shiftsCountDoneText = null;
        String prepaymentText = null;
        String calDaysText = null;
        String workHoursText = null;
        String normOfTimeText = null;
        String overworkText = null;

        // Entered for a change to statistics1, a change to statistics2 or a full rebind. Any of
        // these recomputes all twelve combined lines, not only the one whose source changed.
        if (statisticsFlags != 0) {
            int shiftsCount = 0;
            int overworkMin = 0;
            int freeDays = 0;
            long sumAfterDeduct = 0;
            int shiftsCountDone = 0;
            long prepayment = 0;
            int eveningHours = 0;
            long shiftsSum = 0;
            long restSum = 0;
            int nightHours = 0;
            int workHours = 0;
            long paymentsSum = 0;
            String normOfTime = null;
            int workDays = 0;
            // With statistics1 null, every count and sum stays 0 and normOfTime stays null. The
            // lines are then built from zeros rather than cleared, so a count shows "0".
            if (statistics1 != null) {
                shiftsCount = statistics1.getShiftsCount();
                overworkMin = statistics1.getOverworkMin();
                freeDays = statistics1.getFreeDays();
                sumAfterDeduct = statistics1.getSumAfterDeduct();
                shiftsCountDone = statistics1.getShiftsCountDone();
                prepayment = statistics1.getPrepayment();
                eveningHours = statistics1.getEveningHours();
                shiftsSum = statistics1.getShiftsSum();
                restSum = statistics1.getRestSum();
                nightHours = statistics1.getNightHours();
                workHours = statistics1.getWorkHours();
                normOfTime = statistics1.getNormOfTime();
                workDays = statistics1.getWorkDays();
                paymentsSum = statistics1.getPaymentsSum();
            }
            // hasStatistics2 is computed only here and stays false outside this block. That does
            // no harm, because the joined lines are built only under the same condition.
            hasStatistics2 = statistics2 != null;
            // mark which "/value" parts of statistics2 have to be built
            if (hasStatistics2) {
                // The bits set here are exactly the ones tested one by one after the visibility
                // stage. Each "/value" part is therefore built only when statistics2 is present
                // and a statistics group is dirty; without this step no slash part would ever
                // appear.
                dirtyFlags |= 0x800L | 0x2000L | 0x20000L | 0x800000L | 0x2000000L | 0x80000000L
                        | 0x200000000L | 0x800000000L | 0x2000000000L | 0x20000000000L | 0x200000000000L
                        | 0x8000000000000L;
            }
            else {
                // When statistics2 is null, a different set of bits is set, none of which the
                // "/value" tests check. No statistics2 part is built, and each join appends ""
                // instead.
                dirtyFlags |= 0x400L | 0x1000L | 0x10000L | 0x400000L | 0x1000000L | 0x40000000L
                        | 0x100000000L | 0x400000000L | 0x1000000000L | 0x10000000000L | 0x100000000000L
                        | 0x4000000000000L;
            }

            shiftsCountText = String.valueOf(shiftsCount);
            // Overwork, evening, night and work hours all go through two steps: minToStrHour on
            // the int from Statistics, then toHourWithLabel with the root view's Context to add
            // the label.
            String overworkHours = Converter.minToStrHour(overworkMin);
            freeDaysText = String.valueOf(freeDays);
            sumAfterDeductText = Converter.setSumTextWithHint(sumAfterDeduct);
            shiftsCountDoneText = String.valueOf(shiftsCountDone);
            prepaymentText = Converter.setSumTextWithHint(prepayment);
            String eveningHoursValue = Converter.minToStrHour(eveningHours);
            String nightHoursValue = Converter.minToStrHour(nightHours);
            String workHoursValue = Converter.minToStrHour(workHours);
            // normOfTime arrives as a String, so it skips minToStrHour and goes straight to
            // toHourWithLabel; it is null when statistics1 is null.
            normOfTimeText = Converter.toHourWithLabel(normOfTime, getRoot().getContext());
            workDaysText = String.valueOf(workDays);
            overworkText = Converter.toHourWithLabel(overworkHours, getRoot().getContext());
            eveningHoursText = Converter.toHourWithLabel(eveningHoursValue, getRoot().getContext());
            nightHoursText = Converter.toHourWithLabel(nightHoursValue, getRoot().getContext());
            workHoursText = Converter.toHourWithLabel(workHoursValue, getRoot().getContext());
            // The total adds three parts in long before formatting. For example, shiftsSum 30000
            // plus restSum 5000 plus paymentsSum 2000 gives 37000.
            totalSumText = Converter.setSumTextWithHint(shiftsSum + restSum + paymentsSum);
            // Calendar days follow only statistics1 and a full rebind (bits 0x1 and 0x8). A pass
            // caused only by statistics2 reaches this block but leaves calDaysText null, and the
            // view write for it uses the same mask.
            if ((dirtyFlags & 0x9L) != 0) {
                calDaysText = String.valueOf(statistics1 != null ? statistics1.getCalDays() : 0);
            }
        }

        // 0x4 modelFirst, 0x8 full rebind
        int prepaidVisibility = 0;
        int shiftsCountVisibility = 0;
        int calDaysVisibility = 0;
        int overworksVisibility = 0;
        int salaryVisibility = 0;
        int shiftsCountDoneVisibility = 0;
        int workHoursVisibility = 0;
        int normOfTimeVisibility = 0;
        int workDaysVisibility = 0;
        int freeDaysVisibility = 0;
        int nightHoursVisibility = 0;
        int salaryWithDeductVisibility = 0;
        int eveningHoursVisibility = 0;

        // Entered for a model change or a full rebind. A null model leaves every show flag false,
        // which hides all thirteen rows.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean modelFirstShowPrepaid = false;
            boolean modelFirstShowShiftsCount = false;
            boolean modelFirstShowCalDays = false;
            boolean modelFirstShowOverworks = false;
            boolean modelFirstShowSalary = false;
            boolean modelFirstShowShiftsCountDone = false;
            boolean modelFirstShowWorkHours = false;
            boolean modelFirstShowNormOfTime = false;
            boolean modelFirstShowWorkDays = false;
            boolean modelFirstShowFreeDays = false;
            boolean modelFirstShowNightHours = false;
            boolean modelFirstShowSalaryWithDeduct = false;
            boolean modelFirstShowEveningHours = false;
            // Each isShow getter is read once per pass and is not observed. A change inside the
            // model therefore appears only after setModelFirst or invalidateAll runs again.
            if (modelFirst != null) {
                // read modelFirst.showPrepaid
                modelFirstShowPrepaid = modelFirst.isShowPrepaid();
                // read modelFirst.showShiftsCount
                modelFirstShowShiftsCount = modelFirst.isShowShiftsCount();
                // read modelFirst.showCalDays
                modelFirstShowCalDays = modelFirst.isShowCalDays();
                // read modelFirst.showOverworks
                modelFirstShowOverworks = modelFirst.isShowOverworks();
                // read modelFirst.showSalary
                modelFirstShowSalary = modelFirst.isShowSalary();
                // read modelFirst.showShiftsCountDone
                modelFirstShowShiftsCountDone = modelFirst.isShowShiftsCountDone();
                // read modelFirst.showWorkHours
                modelFirstShowWorkHours = modelFirst.isShowWorkHours();
                // read modelFirst.showNormOfTime
                modelFirstShowNormOfTime = modelFirst.isShowNormOfTime();
                // read modelFirst.showWorkDays
                modelFirstShowWorkDays = modelFirst.isShowWorkDays();
                // read modelFirst.showFreeDays
                modelFirstShowFreeDays = modelFirst.isShowFreeDays();
                // read modelFirst.showNightHours
                modelFirstShowNightHours = modelFirst.isShowNightHours();
                // read modelFirst.showSalaryWithDeduct
                modelFirstShowSalaryWithDeduct = modelFirst.isShowSalaryWithDeduct();
                // read modelFirst.showEveningHours
                modelFirstShowEveningHours = modelFirst.isShowEveningHours();
            }
            // Each of these thirteen branches records in dirtyFlags which way the matching show
            // flag went; the visibility values themselves are taken straight from the booleans
            // afterwards.
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowPrepaid) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowShiftsCount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowCalDays) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowOverworks) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowSalary) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowShiftsCountDone) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowWorkHours) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowNormOfTime) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowWorkDays) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowFreeDays) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowNightHours) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowSalaryWithDeduct) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(modelFirstShowEveningHours) {
                        dirtyFlags |= 0x20000000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000000L;
                }
            }
            // View.VISIBLE when shown, View.GONE otherwise
            prepaidVisibility = modelFirstShowPrepaid ? 0 : 8;
            // Example: isShowCalDays false gives 8, so mboundView1 becomes GONE and takes no
            // layout space.
            calDaysVisibility = modelFirstShowCalDays ? 0 : 8;
            overworksVisibility = modelFirstShowOverworks ? 0 : 8;
            shiftsCountVisibility = modelFirstShowShiftsCount ? 0 : 8;
            salaryVisibility = modelFirstShowSalary ? 0 : 8;
            shiftsCountDoneVisibility = modelFirstShowShiftsCountDone ? 0 : 8;
            workHoursVisibility = modelFirstShowWorkHours ? 0 : 8;
            normOfTimeVisibility = modelFirstShowNormOfTime ? 0 : 8;
            workDaysVisibility = modelFirstShowWorkDays ? 0 : 8;
            freeDaysVisibility = modelFirstShowFreeDays ? 0 : 8;
            nightHoursVisibility = modelFirstShowNightHours ? 0 : 8;
            salaryWithDeductVisibility = modelFirstShowSalaryWithDeduct ? 0 : 8;
            eveningHoursVisibility = modelFirstShowEveningHours ? 0 : 8;
        }

        // Each "/value" part starts null and is built only when its bit from the hasStatistics2
        // branch is set. Every builder also guards statistics2 against null, falling back to zero
        // or null.
        String sumAfterDeduct2Text = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            sumAfterDeduct2Text = "/" + Converter.setSumTextWithHint(statistics2 != null ? statistics2.getSumAfterDeduct() : 0L);
        }
        String workHours2Text = null;
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            workHours2Text = "/" + Converter.toHourWithLabel(Converter.minToStrHour(statistics2 != null
                    ? statistics2.getWorkHours() : 0), getRoot().getContext());
        }
        // Same three-part long total as on the statistics1 side, taken from statistics2's shifts,
        // rest and payments sums.
        String totalSum2Text = null;
        if ((dirtyFlags & 0x800000000L) != 0) {
            long shiftsSum = 0;
            long paymentsSum = 0;
            long restSum = 0;
            if (statistics2 != null) {
                shiftsSum = statistics2.getShiftsSum();
                paymentsSum = statistics2.getPaymentsSum();
                restSum = statistics2.getRestSum();
            }
            totalSum2Text = "/" + Converter.setSumTextWithHint(shiftsSum + restSum + paymentsSum);
        }
        String shiftsCountDone2Text = null;
        if ((dirtyFlags & 0x2000L) != 0) {
            shiftsCountDone2Text = "/" + String.valueOf(statistics2 != null ? statistics2.getShiftsCountDone() : 0);
        }
        String normOfTime2Text = null;
        if ((dirtyFlags & 0x200000000000L) != 0) {
            // normOfTime from statistics2 is passed as a String, or as null when statistics2 is
            // null, with no minutes conversion.
            normOfTime2Text = "/" + Converter.toHourWithLabel(statistics2 != null ? statistics2.getNormOfTime() : null,
                    getRoot().getContext());
        }
        String workDays2Text = null;
        if ((dirtyFlags & 0x80000000L) != 0) {
            workDays2Text = "/" + String.valueOf(statistics2 != null ? statistics2.getWorkDays() : 0);
        }
        String shiftsCount2Text = null;
        if ((dirtyFlags & 0x2000000000L) != 0) {
            shiftsCount2Text = "/" + String.valueOf(statistics2 != null ? statistics2.getShiftsCount() : 0);
        }
        String eveningHours2Text = null;
        if ((dirtyFlags & 0x800L) != 0) {
            eveningHours2Text = "/" + Converter.toHourWithLabel(Converter.minToStrHour(statistics2 != null
                    ? statistics2.getEveningHours() : 0), getRoot().getContext());
        }
        String freeDays2Text = null;
        if ((dirtyFlags & 0x20000L) != 0) {
            freeDays2Text = "/" + String.valueOf(statistics2 != null ? statistics2.getFreeDays() : 0);
        }
        String overwork2Text = null;
        if ((dirtyFlags & 0x20000000000L) != 0) {
            overwork2Text = "/" + Converter.toHourWithLabel(Converter.minToStrHour(statistics2 != null
                    ? statistics2.getOverworkMin() : 0), getRoot().getContext());
        }
        String nightHours2Text = null;
        if ((dirtyFlags & 0x200000000L) != 0) {
            nightHours2Text = "/" + Converter.toHourWithLabel(Converter.minToStrHour(statistics2 != null
                    ? statistics2.getNightHours() : 0), getRoot().getContext());
        }
        String prepayment2Text = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            prepayment2Text = "/" + Converter.setSumTextWithHint(statistics2 != null ? statistics2.getPrepayment() : 0L);
        }

        // each line shows "statistics1 value" or "statistics1 value/statistics2 value"
        String eveningHoursLine = null;
        String shiftsCountDoneLine = null;
        String freeDaysLine = null;
        String sumAfterDeductLine = null;
        String prepaymentLine = null;
        String workDaysLine = null;
        String nightHoursLine = null;
        String totalSumLine = null;
        String shiftsCountLine = null;
        String overworkLine = null;
        String normOfTimeLine = null;
        String workHoursLine = null;
        // Uses the same statisticsFlags gate as the first stage, so every piece joined here has
        // just been computed. For example, workDays 20 in statistics1 and 22 in statistics2 gives
        // "20/22"; with statistics2 null it gives "20".
        if (statisticsFlags != 0) {
            eveningHoursLine = eveningHoursText + (hasStatistics2 ? eveningHours2Text : "");
            shiftsCountDoneLine = shiftsCountDoneText + (hasStatistics2 ? shiftsCountDone2Text : "");
            freeDaysLine = freeDaysText + (hasStatistics2 ? freeDays2Text : "");
            sumAfterDeductLine = sumAfterDeductText + (hasStatistics2 ? sumAfterDeduct2Text : "");
            prepaymentLine = prepaymentText + (hasStatistics2 ? prepayment2Text : "");
            workDaysLine = workDaysText + (hasStatistics2 ? workDays2Text : "");
            nightHoursLine = nightHoursText + (hasStatistics2 ? nightHours2Text : "");
            totalSumLine = totalSumText + (hasStatistics2 ? totalSum2Text : "");
            shiftsCountLine = shiftsCountText + (hasStatistics2 ? shiftsCount2Text : "");
            overworkLine = overworkText + (hasStatistics2 ? overwork2Text : "");
            normOfTimeLine = normOfTimeText + (hasStatistics2 ? normOfTime2Text : "");
            workHoursLine = workHoursText + (hasStatistics2 ? workHours2Text : "");
        }

        // Applies all thirteen row visibilities together, and only when the model or a full rebind
        // is dirty, so statistics changes never reset visibility.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setVisibility(calDaysVisibility);
            this.mboundView11.setVisibility(workHoursVisibility);
            this.mboundView13.setVisibility(overworksVisibility);
            this.mboundView15.setVisibility(normOfTimeVisibility);
            this.mboundView17.setVisibility(eveningHoursVisibility);
            this.mboundView19.setVisibility(nightHoursVisibility);
            // mboundView21 is the row whose text is the total sum line, and its visibility follows
            // the showSalary flag.
            this.mboundView21.setVisibility(salaryVisibility);
            this.mboundView23.setVisibility(prepaidVisibility);
            this.mboundView25.setVisibility(salaryWithDeductVisibility);
            this.mboundView3.setVisibility(workDaysVisibility);
            this.mboundView5.setVisibility(freeDaysVisibility);
            this.mboundView7.setVisibility(shiftsCountVisibility);
            this.mboundView9.setVisibility(shiftsCountDoneVisibility);
        }
        // The twelve combined lines go to their text views here. mboundView2 is left out because
        // its calendar-days text has a separate gate below.
        if (statisticsFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, shiftsCountDoneLine);
            TextViewBindingAdapter.setText(this.mboundView12, workHoursLine);
            TextViewBindingAdapter.setText(this.mboundView14, overworkLine);
            TextViewBindingAdapter.setText(this.mboundView16, normOfTimeLine);
            TextViewBindingAdapter.setText(this.mboundView18, eveningHoursLine);
            TextViewBindingAdapter.setText(this.mboundView20, nightHoursLine);
            TextViewBindingAdapter.setText(this.mboundView22, totalSumLine);
            TextViewBindingAdapter.setText(this.mboundView24, prepaymentLine);
            TextViewBindingAdapter.setText(this.mboundView26, sumAfterDeductLine);
            TextViewBindingAdapter.setText(this.mboundView4, workDaysLine);
            TextViewBindingAdapter.setText(this.mboundView6, freeDaysLine);
            TextViewBindingAdapter.setText(this.mboundView8, shiftsCountLine);
        }
        // Shares the 0x9 mask with the calDaysText computation. The text is written only when it
        // was just computed and is never overwritten with null by a pass caused only by
        // statistics2.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, calDaysText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
