/*
 * Handles the return from the all-files-access page for the export screen. It acts only for tag 3
 * with an export parked in the fragment, and clears that mark. It then checks the access itself
 * rather than reading the activity result, and either resumes the parked action through
 * ExportMainObserver.run or shows a long hint toast.
 */
package exportresults;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;

import exportmain.ExportMainObserver;

/**
 * Return from the system page that grants access to all files (tag 3, Android 11 and later): the
 * pending export goes on once the access is there.
 */
public class ExportResultCallback implements ActivityResultCallback<ActivityResult> {

    private final ExportMainFragment fragment;
    private final int tag;
    private final Context context;

    public ExportResultCallback(ExportMainFragment fragment, int tag, Context context) {
        this.fragment = fragment;
        this.tag = tag;
        this.context = context;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (tag != 3 || !fragment.pendingExport) return;
        fragment.pendingExport = false;
        // The ActivityResult is not read; what counts is the access state at the moment of return.
        // The version check guards isExternalStorageManager, which exists only from Android 11.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())
            ExportMainObserver.run(fragment, fragment.pendingAction);
        else
            Toast.makeText(context, R.string.hint_permissions, Toast.LENGTH_LONG).show();
    }
}
