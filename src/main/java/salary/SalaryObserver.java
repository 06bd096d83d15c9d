/*
 * Turns the salary screen's LiveData values into views and dialogs, with the tag choosing the
 * branch. List tags rebuild their rows from scratch. Edit tags open a dialog pre-filled from the
 * value: the text, time, one-off payment, payment and detail dialogs on the parent fragment
 * manager, or the fragment's own evening/night dialog. Results of those dialogs come back to the
 * screen through their own listeners, so this class only opens them and never reads their answers.
 * Amounts are handled in hundredths except overwork percentages, which are shown as whole numbers.
 */
package salary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.databinding.PerShiftLineBinding;
import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.util.Converter;

import java.util.List;

/**
 * The salary settings screen's observers: 0 the shift list, 3 a load or save error, 4 the rate per
 * shift rows, 5 a value to edit, 6 the norm of time, 7 and 8 the evening and night ranges, 9 a
 * payment or deduction, 10 the piecework details, 11 a detail to edit.
 */
public class SalaryObserver implements Observer<Object> {

    /**
     * The screen whose view model, binding and fragment manager every branch uses.
     */
    private final StatisticsSalaryFragment fragment;
    /**
     * Chooses the branch and how the untyped value is cast.
     */
    private final int tag;

    public SalaryObserver(StatisticsSalaryFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                fragment.salaryViewModel.setShiftList((List<Shift>) value);
                break;
            case 3:
                // Shows a fixed, untranslated text.
                Toast.makeText(fragment.requireContext(), "error", Toast.LENGTH_SHORT).show();
                break;
            case 4: {
                LinearLayout cont = fragment.binding.perShiftCont;
                // Rows are cleared first, so each update replaces the rows instead of adding to
                // them.
                cont.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(cont.getContext());
                for (Salary salary : (List<Salary>) value) {
                    // Inflated with attach set to true, so each row is added to the container in
                    // list order.
                    PerShiftLineBinding line = PerShiftLineBinding.inflate(inflater, cont, true);
                    line.setModel(fragment.salaryViewModel);
                    line.setSalary(salary);
                    Shift shift = fragment.salaryViewModel.getShiftsMap().get(salary.getIdShift());
                    // A rate whose shift id is not in the shift map gets an empty name.
                    line.setName(shift != null ? shift.getName() : "");
                }
                break;
            }
            case 5: {
                Salary salary = (Salary) value;
                if (salary.getDate() != null) {
                    // A dated amount of one month is a one-off payment.
                    OneShotPaymentDialogFragment dialog = new OneShotPaymentDialogFragment();
                    Bundle args = new Bundle();
                    // The one-off dialog gets the raw sum in hundredths and the info code as its
                    // type.
                    args.putLong("sum", salary.getValue());
                    args.putInt("type", salary.getInfo());
                    dialog.setArguments(args);
                    dialog.show(fragment.getParentFragmentManager(), "one_shot_payment_dialog");
                } else {
                    // Overwork percentages (8, 9) are whole numbers; other values are hundredths.
                    String text = salary.getInfo() >= 8 ? String.valueOf(salary.getValue()) : Converter.setSumText(salary.getValue());
                    TextDialogFragment.newInstance(1, fragment.getString(titleOf(salary.getInfo())), "", text)
                            .show(fragment.getParentFragmentManager(), "text_dialog");
                }
                break;
            }
            case 6: {
                NormOfTime norm = (NormOfTime) value;
                TimeValueDialogFragment dialog = new TimeValueDialogFragment();
                Bundle args = new Bundle();
                // A null norm opens the dialog at 0 hours and 0 minutes.
                args.putInt("hour", norm != null ? norm.getHour() : 0);
                args.putInt("minute", norm != null ? norm.getMinute() : 0);
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "time_value_dialog");
                break;
            }
            case 7:
                // The first argument tells the dialog which range it edits: 0 for evening, 1 for
                // night.
                fragment.showEveningNightDialog(0, (String) value);
                break;
            case 8:
                fragment.showEveningNightDialog(1, (String) value);
                break;
            case 9: {
                PaymentDialogFragment dialog = new PaymentDialogFragment();
                Bundle args = new Bundle();
                // The payment goes into the dialog's arguments as a parcelable, so the dialog
                // edits its own copy.
                args.putParcelable("payment", (Payment) value);
                dialog.setArguments(args);
                dialog.show(fragment.getParentFragmentManager(), "payment_dialog");
                break;
            }
            case 10:
                // The switch follows the graph; each detail is a row "name  price" opening its editor.
                fragment.pieceworkSwitch.setChecked(fragment.salaryViewModel.isPiecework());
                // The list is cleared before refilling, so repeated updates do not duplicate rows.
                fragment.detailsList.removeAllViews();
                for (Detail detail : (List<Detail>) value) {
                    TextView row = new TextView(fragment.requireContext());
                    // Each row is at least 48 dp tall, converted to pixels for this device.
                    row.setMinHeight(Converter.dpToPix(fragment.requireContext(), 48));
                    row.setText(detail.title + "  " + Converter.setSumText(detail.date));
                    // The lambda captures this iteration's detail, so each row opens its own
                    // detail.
                    row.setOnClickListener(v -> fragment.salaryViewModel.onDetailClick(detail));
                    fragment.detailsList.addView(row);
                }
                break;
            case 11: {
                DetailDialogFragment dialog = new DetailDialogFragment();
                Bundle args = new Bundle();
                args.putParcelable("detail", (Detail) value);
                dialog.setArguments(args);
                // The dialog shows a parceled copy of the detail; a change reaches the screen only
                // through the detail result.
                dialog.show(fragment.getParentFragmentManager(), "detail_dialog");
                break;
            }
        }
    }

    /**
     * Maps an info code to the text dialog's title; overwork codes 8 and 9 share a title, and
     * unknown codes get the generic salary title.
     */
    private static int titleOf(int info) {
        switch (info) {
            case 3:
                return R.string.evening_time;
            case 4:
                return R.string.night_time;
            case 6:
                return R.string.bonus;
            case 7:
                return R.string.tax;
            case 8:
            case 9:
                return R.string.overwork;
            default:
                return R.string.salary;
        }
    }
}
