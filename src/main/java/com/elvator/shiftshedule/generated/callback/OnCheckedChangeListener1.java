/*
 * Adapts CompoundButton checked-change events to a Listener, adding the sourceId fixed at
 * construction as the first argument, so one Listener can serve many buttons and branch on that
 * id. Button and new boolean state pass unchanged.
 */
package com.elvator.shiftshedule.generated.callback;

public final class OnCheckedChangeListener1 implements android.widget.CompoundButton.OnCheckedChangeListener {
    final OnCheckedChangeListener1.Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener1(OnCheckedChangeListener1.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.CompoundButton checked, boolean callbackArg_1) {
        this.mListener._internalCallbackOnCheckedChanged1(this.mSourceId ,checked, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.CompoundButton checked, boolean callbackArg_1);
    }
}
