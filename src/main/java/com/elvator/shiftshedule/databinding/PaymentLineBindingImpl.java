/*
 * Fills the three text views of a payment row from one observed Payment: its name, its value and
 * its total sum, with both amounts formatted by Converter.setSumTextWithHint. setPayment sets bit
 * 0x1, name and value change events from the payment set 0x2 and 0x4, and invalidateAll sets 0x8.
 * executeBindings snapshots and clears these bits under the object's lock and rewrites only the
 * text views whose masks they hit.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvator.shiftshedule.util.Converter;

public class PaymentLineBindingImpl extends PaymentLineBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public PaymentLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the row layout, 1 the name text, 2 the value text and 3 the
        // total text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PaymentLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, and it is used for the payment.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used below (0xb, 0xd, 0x9), so all three texts are
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than payment, so callers can tell that the variable is
        // not part of this layout.
        boolean variableSet = true;
        if (BR.payment == variableId) {
            setPayment((com.elvator.shiftshedule.models.Payment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPayment(@Nullable com.elvator.shiftshedule.models.Payment Payment) {
        // Moves observation slot 0 to the new payment so that events from a replaced payment stop
        // marking this row dirty.
        updateRegistration(0, Payment);
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayment((com.elvator.shiftshedule.models.Payment) object, fieldId);
        }
        return false;
    }
    private boolean onChangePayment(com.elvator.shiftshedule.models.Payment Payment, int fieldId) {
        // A whole-object change counts as a new payment (0x1); name and value get their own bits;
        // there is no event for the total sum, so it refreshes only on a new payment, a
        // whole-object change or a full refresh.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.value) {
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
            // The flags are cleared under the lock, so changes that arrive during binding set
            // fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvator.shiftshedule.models.Payment payment = mPayment;

        java.lang.String paymentName = null;
        java.lang.String paymentTotalSumText = null;
        java.lang.String paymentValueText = null;

        // The masks split by field: 0xb (0x1|0x2|0x8) for the name, 0xd (0x1|0x4|0x8) for the
        // value and 0x9 (0x1|0x8) for the total. Example: a value event leaves 0x4, so only the
        // value text is reformatted.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (payment != null) {
                    // read payment.name
                    paymentName = payment.getName();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // read Converter.setSumTextWithHint(payment.totalSum)
                paymentTotalSumText = Converter.setSumTextWithHint(payment != null ? payment.getTotalSum() : 0L);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read Converter.setSumTextWithHint(payment.value)
                paymentValueText = Converter.setSumTextWithHint(payment != null ? payment.getValue() : 0L);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, paymentName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, paymentValueText);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, paymentTotalSumText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
