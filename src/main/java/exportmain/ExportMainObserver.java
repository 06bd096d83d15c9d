/*
 * Routes each LiveData event of the export screen to the fragment and its two view models. One
 * instance is built per tag, and onChanged switches on that tag to cast the value to its known
 * type. Exports that write files or the calendar check permission first. When permission is
 * missing, they record pendingAction and set pendingExport before asking, so that
 * DialogRequestListener or ExportResultCallback can later call run with the same action. run is
 * the shared end point: action 0 goes through the rewarded ad, and every other action goes
 * straight to exportDocument.
 */
package exportmain;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.Statistics;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The export screen's observers, one per tag: 2 the graphs (one check box each), 3 the shifts;
 * 4 the .xls export and 1 its start after the rewarded ad; 5 and 6 the calendar, 7 the PDF file,
 * 0 the PNG file, each asked for its permission first; 8 the PDF to print; 9-11 the stages of the
 * .xls export; 12 its outcome as a toast; 13 the files overview.
 */
public class ExportMainObserver implements Observer<Object> {

    /**
     * Indexes 0 and 1 are checked separately in onChanged, and the whole array goes to the
     * launcher so both are asked for in one request.
     */
    public static final String[] CALENDAR_PERMISSIONS = {
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};

    private final ExportMainFragment fragment;
    /**
     * Chooses the branch of onChanged; a tag without a case makes this observer do nothing.
     */
    private final int tag;

    public ExportMainObserver(ExportMainFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                withStorage(5);
                break;
            case 1:
                // Starts the staged .xls export, whose parts come back to the observers of tags 9
                // to 11.
                fragment.fragmentViewModel.loadData();
                break;
            case 2:
                showGraphs((List<Graph>) value);
                break;
            case 3:
                fragment.fragmentViewModel.setShiftList((List<Shift>) value);
                break;
            case 4:
                withStorage(0);
                break;
            case 5:
            case 6: {
                // Tag 5 maps to action 1 and tag 6 to action 2. DialogRequestListener treats
                // exactly these two actions as calendar ones and then requires every permission to
                // be granted.
                int action = tag == 5 ? 1 : 2;
                Context context = fragment.requireContext();
                if (ContextCompat.checkSelfPermission(context, CALENDAR_PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, CALENDAR_PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED) {
                    run(fragment, action);
                } else {
                    // Both fields must be set before launching, because the permission callback
                    // ignores a result unless pendingExport is true and then reruns pendingAction.
                    fragment.pendingAction = action;
                    fragment.pendingExport = true;
                    fragment.singlePermissionLauncher.launch(CALENDAR_PERMISSIONS);
                }
                break;
            }
            case 7:
                withStorage(3);
                break;
            case 8: {
                PrintManager printManager = (PrintManager) fragment.requireActivity().getSystemService(Context.PRINT_SERVICE);
                // The value is the finished PDF as bytes. Null attributes leave paper size and
                // similar settings to the print dialog's defaults.
                printManager.print("ShiftSchedule", new PdfPrintAdapter((byte[]) value), null);
                break;
            }
            case 9: {
                Resource<List<Day>> resource = (Resource<List<Day>>) value;
                // Only SUCCESS and ERROR are acted on; a LOADING resource passes through without
                // effect.
                if (resource.status == Resource.Status.SUCCESS)
                    fragment.fragmentViewModel.setDaysData(resource.data);
                else if (resource.status == Resource.Status.ERROR)
                    toast("fail");
                break;
            }
            case 10:
                fragment.fragmentViewModel.setPrevMonthSumList((List<Long>) value);
                break;
            case 11:
                fragment.fragmentViewModel.setTotalInfo((List<Statistics>) value);
                break;
            case 12:
                toast((String) value);
                break;
            case 13:
                fragment.exportViewModel.openOverviewFragment((Boolean) value);
                break;
        }
    }

    /** Shows the sentence for a view model key ("success", "fail", "no data") as export_success etc. */
    private void toast(String key) {
        Context context = fragment.requireContext();
        // Spaces become underscores so the key can form a resource name: "no data" looks up
        // export_no_data. getIdentifier returns 0 when no such string exists, and then the raw key
        // itself is shown.
        int id = context.getResources().getIdentifier("export_" + key.replace(' ', '_'), "string", context.getPackageName());
        Toast.makeText(context, id != 0 ? context.getString(id) : key, Toast.LENGTH_SHORT).show();
    }

    /** Runs the action at once when files may be written, or explains and asks first. */
    private void withStorage(int action) {
        // Either the granted storage permission or, from Android 11 (R), all-files access is
        // enough. The version check keeps isExternalStorageManager from being called on older
        // systems.
        if (fragment.hasStoragePermissions()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager())) {
            run(fragment, action);
        } else {
            fragment.pendingAction = action;
            fragment.pendingExport = true;
            fragment.showPermissionRationale();
        }
    }

    /** 0 the .xls file, which the rewarded ad comes before; any other a document of onDocumentClick. */
    public static void run(ExportMainFragment fragment, int action) {
        // Called from here and from both permission callbacks, so every path to an export passes
        // through this one branch.
        if (action == 0)
            fragment.exportViewModel.showRewardedAd();
        else
            fragment.fragmentViewModel.exportDocument(action);
    }

    private void showGraphs(List<Graph> graphs) {
        fragment.fragmentViewModel.setGraphList(graphs);
        // Keys are added in list order, so three graphs give {0=false, 1=false, 2=false}. Each
        // check box listener writes into this same map object after it has been handed to the view
        // model.
        LinkedHashMap<Integer, Boolean> selected = new LinkedHashMap<>();
        // Clearing first keeps a repeated emission of the graph list from stacking a second set of
        // check boxes.
        fragment.binding.graphsContent.removeAllViews();
        for (int i = 0; i < graphs.size(); i++) {
            // The lambda needs a final copy of i to capture.
            final int pos = i;
            selected.put(pos, false);
            CheckBox checkBox = new CheckBox(fragment.requireContext());
            checkBox.setText(graphs.get(i).getName());
            checkBox.setOnCheckedChangeListener((button, isChecked) -> selected.put(pos, isChecked));
            fragment.binding.graphsContent.addView(checkBox);
        }
        // Keys are positions in the graph list, as ExportMainViewModel expects.
        fragment.fragmentViewModel.setGraphSelectedList(selected);
    }

    /** Hands the ready PDF to the print framework. */
    static class PdfPrintAdapter extends PrintDocumentAdapter {
        /**
         * Held for the adapter's whole life and written out whole on every onWrite.
         */
        private final byte[] pdf;

        PdfPrintAdapter(byte[] pdf) {
            this.pdf = pdf;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                             LayoutResultCallback callback, Bundle extras) {
            // Cancellation is answered through the callback, since the framework waits for one of
            // its methods to be called.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            // No page count is given, and true marks the content as changed, so the framework asks
            // for a write after the layout.
            callback.onLayoutFinished(new PrintDocumentInfo.Builder("shift_schedule.pdf")
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                            WriteResultCallback callback) {
            // The requested page ranges are not consulted: the whole PDF is written and reported
            // as all pages.
            try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                out.write(pdf);
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                // The IOException's message, which may be null, becomes the failure text.
                callback.onWriteFailed(e.getMessage());
            }
        }
    }
}
