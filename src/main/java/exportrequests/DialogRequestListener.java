/*
 * Serves two kinds of callback with one class; each instance acts only for its own tag and returns
 * at once otherwise. Tag 7 receives the permission map from ExportMainFragment's launcher and
 * finishes the export that ExportMainObserver parked in pendingAction. Tag 8 receives the overview
 * dialog's answer and confirms the open or delete that was asked about.
 */
package exportrequests;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;

import java.util.Map;

import exportmain.ExportMainObserver;

/**
 * Results on the export screens: 7 the permissions asked for a pending export (the calendar needs
 * both of its permissions, storage either of two), 8 the answer to the overview's open or delete
 * question.
 */
public class DialogRequestListener implements ActivityResultCallback<Map<String, Boolean>>, FragmentResultListener {

    /**
     * An ExportMainFragment for tag 7 or an ExportOverviewFragment for tag 8; the casts below
     * depend on that pairing.
     */
    private final Object owner;
    private final int tag;

    public DialogRequestListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (tag != 7) return;
        ExportMainFragment fragment = (ExportMainFragment) owner;
        if (!fragment.pendingExport) return;
        // Clearing the flag before running keeps a second result from starting the same export
        // twice.
        fragment.pendingExport = false;
        boolean calendar = fragment.pendingAction == 1 || fragment.pendingAction == 2;
        // For the calendar every entry must be true; for storage one true entry is enough. An
        // empty map therefore counts as granted for the calendar and as refused for storage.
        if (calendar ? !result.containsValue(false) : result.containsValue(true))
            ExportMainObserver.run(fragment, fragment.pendingAction);
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        if (tag != 8) return;
        // 0 is the positive button: open, or delete, the chosen file.
        if (result.getInt("messageKey") == 0)
            ((ExportOverviewFragment) owner).onMessageConfirmed();
    }
}
