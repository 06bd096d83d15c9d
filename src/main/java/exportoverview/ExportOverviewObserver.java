/*
 * Forwards the files overview's LiveData events to its fragment, one instance per tag, each
 * casting the value to the type its source emits. The file list goes straight to the adapter. A
 * tap or a long press turns into the same confirmation request, differing only in its mode, and an
 * unreadable folder ends in a long toast.
 */
package exportoverview;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;

import java.io.File;
import java.util.List;

/**
 * The files overview's observers: 0 the folder's entries, 1 an .xls file tapped (open it?),
 * 2 a file long-pressed (delete it?), 3 a folder that cannot be read.
 */
public class ExportOverviewObserver implements Observer<Object> {

    private final ExportOverviewFragment fragment;
    private final int tag;

    public ExportOverviewObserver(ExportOverviewFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                fragment.adapter.setFileList((List<File>) value);
                break;
            case 1:
                // The second argument picks the question: 0 here for opening, 1 in the next case
                // for deleting.
                fragment.askAbout((File) value, 0);
                break;
            case 2:
                fragment.askAbout((File) value, 1);
                break;
            case 3:
                Toast.makeText(fragment.requireContext(), R.string.fail_get_file, Toast.LENGTH_LONG).show();
                break;
        }
    }
}
