/*
 * Adapts RadioGroup checked-change events to a shared Listener, tagging each call with the fixed
 * sourceId given at construction so one Listener can tell which view fired. The RadioGroup (in the
 * parameter named checkedId) and the checked id pass through unchanged.
 */
package com.elvator.shiftshedule.generated.callback;

public final class OnCheckedChangeListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    final OnCheckedChangeListener.Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(OnCheckedChangeListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup checkedId, int callbackArg_1) {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId ,checkedId, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.RadioGroup checkedId, int callbackArg_1);
    }
}
