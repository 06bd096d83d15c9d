/*
 * Forwards item selections from an AdapterView, through the data binding OnItemSelected interface,
 * to a Listener; parent, view, position and row id pass unchanged, preceded by the sourceId fixed
 * at construction so the Listener knows which view fired.
 */
package com.elvator.shiftshedule.generated.callback;

public final class OnItemSelected implements androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected {
    final OnItemSelected.Listener mListener;
    final int mSourceId;
    public OnItemSelected(OnItemSelected.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onItemSelected(android.widget.AdapterView parent, android.view.View view, int position, long id) {
        this.mListener._internalCallbackOnItemSelected(this.mSourceId ,parent, view, position, id);
    }
    public interface Listener {
        void _internalCallbackOnItemSelected(int sourceId , android.widget.AdapterView parent, android.view.View view, int position, long id);
    }
}
