/*
 * Copies the detail dialog's edited title and price into its Detail object and hands that object
 * back through sendDetailResult.
 */
package detailpicks;

import android.content.DialogInterface;

import com.elvator.shiftshedule.models.Detail;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;

/**
 * OK of the detail dialog (tag 4): takes the edited title and price (in hundredths) into the detail
 * and sends it.
 */
public class ColorPickListener implements DialogInterface.OnClickListener {

    private final DetailDialogFragment dialog;
    private final StatisticsViewModel statisticsViewModel;
    private final int tag;

    public ColorPickListener(DetailDialogFragment dialog, StatisticsViewModel statisticsViewModel, int tag) {
        this.dialog = dialog;
        this.statisticsViewModel = statisticsViewModel;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Detail detail = dialog.detail;
        detail.title = dialog.titleEdit.getText().toString();
        try {
            // The price is stored in hundredths: "12.5" becomes 1250, and "3.456" rounds 345.6 up
            // to 346.
            detail.date = Math.round(Double.parseDouble(dialog.countEdit.getText().toString()) * 100);
        } catch (NumberFormatException e) {
            // Empty or non-numeric text, including a comma decimal such as "3,5", gives 0 instead
            // of an error.
            detail.date = 0;
        }
        dialog.sendDetailResult(detail);
    }
}
