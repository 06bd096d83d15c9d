/*
 * Keeps one CheckBox's label in step with name and records its checked state in the caller's
 * selection map under pos. Setters set a dirty bit and request a rebind; executeBindings writes
 * the label and, on a full refresh only, attaches the checked-change callback. That callback reads
 * pos and selectList at event time and adds or removes the entry.
 */
package com.elvator.shiftshedule.databinding;

import com.elvator.shiftshedule.BR;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckBoxBindingImpl extends CheckBoxBinding implements com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 pos, 0x2 selectList, 0x4 name, 0x8 full refresh; -1 marks all pending before the
     * first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.CheckBox mboundView0;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback93;

    public CheckBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one view, the CheckBox at index 0, and with a local field count of 0
        // nothing is observed, which is why onFieldChange always returns false.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CheckBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.CheckBox) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.elvator.shiftshedule.generated.callback.OnCheckedChangeListener1(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Unknown ids return false; a null pos throws NullPointerException when unboxed for
        // setPos, and a wrong type throws ClassCastException.
        if (BR.pos == variableId) {
            setPos((java.lang.Integer) variable);
        }
        else if (BR.selectList == variableId) {
            setSelectList((java.util.LinkedHashMap<java.lang.Integer, java.lang.Boolean>) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPos(int Pos) {
        this.mPos = Pos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pos);
        super.requestRebind();
    }
    @Override
    public void setSelectList(@Nullable java.util.LinkedHashMap<java.lang.Integer, java.lang.Boolean> SelectList) {
        // The map is stored by reference, so the callback writes into the caller's own map.
        this.mSelectList = SelectList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selectList);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pos = mPos;
        java.util.LinkedHashMap<java.lang.Integer, java.lang.Boolean> selectList = mSelectList;
        java.lang.String name = mName;

        // Mask 0xc is name or full refresh; pos and selectList changes also schedule a pass, but
        // nothing here reads them, since only the callback uses them.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, name);
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // The null inverse listener means no two-way binding is set up; checked changes
                // reach only mCallback93.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback93, (androidx.databinding.InverseBindingListener)null);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        int pos = mPos;
        // selectList != null
        boolean selectListJavaLangObjectNull = false;
        java.util.LinkedHashMap<java.lang.Integer, java.lang.Boolean> selectList = mSelectList;



        // Checking stores true under pos and unchecking removes the key, so this callback only
        // ever stores true, one entry per checked position; with pos 3, check then uncheck leaves
        // no key 3. A null map makes both branches do nothing.
        if (callbackArg_1) {
            selectListJavaLangObjectNull = (selectList) != (null);
            if (selectListJavaLangObjectNull) {



                selectList.put(pos, callbackArg_1);
            }
        } else {
            selectListJavaLangObjectNull = (selectList) != (null);
            if (selectListJavaLangObjectNull) {



                selectList.remove(pos);
            }
        }
    }
}
