/*
 * Keeps one statistics row in step with a StatisticsLine and its Shift. The row shows the shift's
 * label, the entry count, the minute total and the sum, hides rows of negative-id shifts that have
 * no entries, and passes check-box toggles to the view model. Setters and observed-field callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those
 * bits and writes only the views whose inputs changed. The line is observed as local field 0 and
 * its current shift as local field 1; the shift is registered again on each pass, so the observer
 * follows whatever shift the line holds.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.util.Converter;

/**
 * Also serves as the target of the check-box listener, which reaches this class through
 * _internalCallbackOnCheckedChanged1.
 */
public class StatisticLineBindingImpl extends StatisticLineBinding implements OnCheckedChangeListener1.Listener {

    /**
     * Both are null: the layout includes no other layouts and has no id-only views, so all six
     * views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final CheckBox mboundView5;
    /**
     * Created once in the constructor with source id 1, and attached to the check box only on a
     * full rebind (bit 0x100).
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback102;

    public StatisticLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the number of tagged views: the root, three text views, the sum total at index 4
        // (handed to the base class) and the check box at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StatisticLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observed fields: 0 for the line and 1 for its shift.
        super(bindingComponent, root, 2,
                (TextView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate views in mapBindings, so they are cleared once each view
        // is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.sumTotal.setTag(null);
        // Tags the root so a later lookup from that view finds this binding.
        setRootTag(root);
        // listeners
        mCallback102 = new OnCheckedChangeListener1(this, 1);
        // Bit 0x100 is in every view-writing mask of executeBindings, so the first pass fills all
        // views and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, because 0x100 already covers every mask that any narrower
            // pending bit would select.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true for the initial all-ones value, before the constructor narrows it to
            // 0x100.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        if (BR.model == variableId) {
            setModel((StatisticsMainViewModel) variable);
        } else if (BR.info == variableId) {
            setInfo((StatisticsLine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable StatisticsMainViewModel Model) {
        // Bit 0x4 is in none of the masks in executeBindings, so a new model repaints nothing. The
        // model is used only when the check box fires, and the callback reads mModel at that
        // moment.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setInfo(@Nullable StatisticsLine Info) {
        // Registering before storing moves the observer from the old line to this one; a null Info
        // drops the observation.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized (this) {
            // Bit 0x1 is in every value mask, so a new line refreshes every view; only the
            // listener is left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that a rebind is needed; an unknown local field id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeInfo((StatisticsLine) object, fieldId);
            case 1:
                return onChangeInfoShift((Shift) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(StatisticsLine Info, int fieldId) {
        // A whole-object change sets the same bit as replacing the line. A single property sets
        // only its own bit: for example, a sum change (0x20) matches only mask 0x121 and rewrites
        // just sumTotal.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            // count
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.minute) {
            // minute
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.sum) {
            // sum
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            // checked
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInfoShift(Shift InfoShift, int fieldId) {
        // A whole-shift change (0x2) reaches the label and visibility masks. A name change (0x80)
        // is in 0x183 but not in 0x10b, so it relabels the row without recomputing visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            // name
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticsMainViewModel model = mModel;
        StatisticsLine info = mInfo;
        Shift infoShift = null;
        int infoShiftIdShift = 0;
        boolean infoShiftIsRest = false;
        boolean infoShiftIsNegative = false;
        boolean infoShiftIsSickLeave = false;
        int infoCount = 0;
        String infoCountString = null;
        String infoSumText = null;
        String infoMinuteText = null;
        boolean infoChecked = false;
        boolean hideLine = false;
        int lineVisibility = 0;
        String infoShiftName = null;

        // 0x1fb is every input bit except the model's 0x4, so a pass caused only by setModel skips
        // all reads.
        if ((dirtyFlags & 0x1fbL) != 0) {
            if ((dirtyFlags & 0x18bL) != 0) {
                if (info != null) {
                    // read info.shift
                    infoShift = info.getShift();
                }
                // Registering on each pass makes local field 1 follow the shift the line holds
                // now. A null line or shift leaves idShift at 0.
                updateRegistration(1, infoShift);
                if (infoShift != null) {
                    // read info.shift.idShift
                    infoShiftIdShift = infoShift.getIdShift();
                }
                // Bits 0x200 and above are derived flags. They live only in this local copy, and
                // record choices made in this pass for the steps below.
                if ((dirtyFlags & 0x183L) != 0) {
                    // read info.shift.idShift == -2
                    infoShiftIsRest = infoShiftIdShift == -2;
                    if (infoShiftIsRest) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // 0x10000 marks idShift < 0, the only case in which the row can be hidden.
                if ((dirtyFlags & 0x10bL) != 0) {
                    // read info.shift.idShift < 0
                    infoShiftIsNegative = infoShiftIdShift < 0;
                    if (infoShiftIsNegative) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x141L) != 0 && info != null) {
                // read info.checked
                infoChecked = info.getChecked();
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (info != null) {
                    // read info.count
                    infoCount = info.getCount();
                }
                // read String.valueOf(info.count)
                infoCountString = String.valueOf(infoCount);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read Converter.setSumTextWithHint(info.sum)
                infoSumText = Converter.setSumTextWithHint(info != null ? info.getSum() : 0L);
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read Converter.toHourWithLabel(Converter.minToStrHour(info.minute), getRoot().getContext())
                infoMinuteText = Converter.toHourWithLabel(Converter.minToStrHour(info != null ? info.getMinute() : 0),
                        getRoot().getContext());
            }
        }
        // A row is a hide candidate when idShift is negative and the count is zero. Example:
        // idShift -2 with count 0 gives hideLine true; the same shift with count 3 stays visible.
        if ((dirtyFlags & 0x10000L) != 0 && (info != null ? info.getCount() : infoCount) == 0) {
            hideLine = true;
        }
        // Sick leave is tested only for non-rest shifts: idShift -1 sets 0x1000, and any other
        // non-rest id sets 0x800.
        if ((dirtyFlags & 0x200L) != 0) {
            // read info.shift.idShift == -1
            infoShiftIsSickLeave = infoShiftIdShift == -1;
            if (infoShiftIsSickLeave) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // only lines of special shifts (idShift < 0) without entries are hidden
            if (!infoShiftIsNegative) {
                hideLine = false;
            }
            // Example: idShift 4 with count 0 makes infoShiftIsNegative false, so hideLine is
            // reset and the row stays VISIBLE.
            dirtyFlags |= hideLine ? 0x4000L : 0x2000L;
            lineVisibility = hideLine ? View.GONE : View.VISIBLE;
        }
        // Only shifts that are neither -2 nor -1 read their own name.
        if ((dirtyFlags & 0x800L) != 0) {
            if (info != null) {
                infoShift = info.getShift();
            }
            updateRegistration(1, infoShift);
            if (infoShift != null) {
                // read info.shift.name
                infoShiftName = infoShift.getName();
            }
        }
        // An ordinary shift keeps its name, and -1 takes the sick_leave string. For idShift -2,
        // bit 0x200 is not set, so the else clears the name and the next block sets the rest
        // string.
        if ((dirtyFlags & 0x200L) != 0) {
            if (infoShiftIsSickLeave) {
                infoShiftName = mboundView1.getResources().getString(R.string.sick_leave);
            }
        } else {
            infoShiftName = null;
        }
        if ((dirtyFlags & 0x183L) != 0) {
            if (infoShiftIsRest) {
                infoShiftName = mboundView1.getResources().getString(R.string.rest);
            }
        } else {
            infoShiftName = null;
        }
        // batch finished
        if ((dirtyFlags & 0x10bL) != 0) {
            // Visibility is written only when the count, the line or the shift changed.
            this.mboundView0.setVisibility(lineVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, infoShiftName);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, infoCountString);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, infoMinuteText);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // The adapter skips the call when the box already shows that state, so a rebind with
            // an unchanged value does not fire the listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView5, infoChecked);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full rebind. With a null inverse listener, a toggle does not
            // write back into the line; it only reaches the callback below.
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, mCallback102, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.sumTotal, infoSumText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        StatisticsMainViewModel model = mModel;
        // info
        StatisticsLine info = mInfo;

        // Without a model the toggle is dropped. Otherwise the model gets the new state together
        // with the line as it is at click time.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.updateTotal(callbackArg_1, info);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
