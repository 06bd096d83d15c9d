/*
 * Shows one stored rest or hospital period, keyed by graph, year and day of year, with its date
 * range and an editable amount. It also lets the user delete that period. newInstance packs the
 * key and flags into arguments, and onCreateDialog reads them back and loads the record through
 * DbFunc. OK writes a changed amount back, and Delete removes the record. Both buttons then report
 * a code to the target fragment through EditShiftListener, so the caller must call
 * setTargetFragment before showing the dialog. Cancel closes without any callback.
 */
package com.elvator.shiftshedule.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RestSalaryDialog extends DialogFragment {

    /**
     * Code sent to the listener: 2 after a delete, 1 after a change when statistics are not
     * hidden, and otherwise the default 0.
     */
    private int updateType;

    /**
     * Packs the record key, the title selector and the statistics flag under the keys that
     * onCreateDialog reads.
     */
    public static RestSalaryDialog newInstance(int graph, int dayOfYear, int year, int tag, boolean isUpdStat){
        RestSalaryDialog dialog = new RestSalaryDialog();
        Bundle args = new Bundle();
        args.putInt("graph", graph);
        args.putInt("dayOfYear", dayOfYear);
        args.putInt("year", year);
        args.putInt("tag", tag);
        args.putBoolean("isUpdStat", isUpdStat);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.rest_info_dialog_layout, null);
        alertDialog.setView(view);
        final DbFunc dbFunc = new DbFunc();
        final int graph = getArguments().getInt("graph");
        final int year = getArguments().getInt("year");
        final int dayOfYear = getArguments().getInt("dayOfYear");
        final int tag = getArguments().getInt("tag");
        final boolean hideStatistics = getArguments().getBoolean("isUpdStat");
        // Array layout as used here: [1]/[2] are the start day of year and year, [3]/[4] the end,
        // and [5] the amount in hundredths. The same array is edited and passed back to
        // updateRestInfo, so its other slots are written back unchanged.
        final int restInfo[] = dbFunc.getRestInfo(graph, year, dayOfYear);

        // Only tag 1 gives the rest title; any other value gives the hospital title.
        if (tag == 1) alertDialog.setTitle(R.string.rest);
        else alertDialog.setTitle(R.string.hospital);

        final EditText salaryEd = view.findViewById(R.id.ed_salary);
        TextView periodView = view.findViewById(R.id.tv_period);
        // Year is set before day of year, so the day is resolved within the stored year; for
        // example, day 32 becomes 1 February.
        Calendar day1Cal = Calendar.getInstance();
        day1Cal.set(Calendar.YEAR, restInfo[2]);
        day1Cal.set(Calendar.DAY_OF_YEAR, restInfo[1]);
        Calendar day2Cal = Calendar.getInstance();
        day2Cal.set(Calendar.YEAR, restInfo[4]);
        day2Cal.set(Calendar.DAY_OF_YEAR, restInfo[3]);
        final int salary = restInfo[5];
        // Prints a two-digit day and the full month name in the device language, joined as "start
        // - end".
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", Locale.getDefault());

        periodView.setText(sdf.format(day1Cal.getTime()) + " - " + sdf.format(day2Cal.getTime()));
        // The amount is stored in hundredths: 1234 shows as "12.34" and 1200 as "12.0".
        salaryEd.setText(String.valueOf((double)salary / 100));

        alertDialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                int newSalary = 0;
                try {
                    // Input is scaled back to hundredths and rounded, e.g. "12.344" gives 1234;
                    // unparsable text leaves 0, which then counts as a change unless the stored
                    // salary is already 0.
                    newSalary = (int) Math.round(Double.valueOf(salaryEd.getText().toString()) * 100);
                }
                catch (NumberFormatException ignored) {}

                // Writes and changes updateType only when the rounded input differs from the
                // loaded amount; otherwise the listener still gets the code that is already set.
                if (newSalary != salary) {
                    restInfo[5] = newSalary;
                    dbFunc.updateRestInfo(restInfo);
                    updateType = hideStatistics ? 0 : 1;
                }
                // Called even when nothing changed, so the target always hears about an OK press.
                sendBackResult();
            }
        });
        // A null listener means Cancel just closes, with no database change and no callback.
        alertDialog.setNegativeButton(android.R.string.cancel, null);
        alertDialog.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                // Deletes by the same graph, year and day key that was used to load the record.
                dbFunc.deleteRestTableRow(graph, year, dayOfYear);
                updateType = 2;
                sendBackResult();
            }
        });
        alertDialog.setCancelable(true);
        return alertDialog.create();
    }

    private void sendBackResult() {
        // The target fragment must implement EditShiftListener; a missing target or another type
        // makes this cast or call fail.
        EditShiftListener listener = (EditShiftListener) getTargetFragment();
        listener.onFinishEditShift(updateType);
        dismiss();
    }

    public interface EditShiftListener {
        void onFinishEditShift(int updType);
    }
}
