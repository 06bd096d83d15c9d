/*
 * Handles the payment dialog's two buttons. OK parses the entered amount into hundredths, stores
 * it and the chosen unit in the dialog's payment, and sends it with code 1. Remove sends the
 * payment unchanged with code 0, which the receiver treats as a delete.
 */
package salary;

import android.content.DialogInterface;

import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;

/**
 * The payment dialog's buttons: 0 OK takes the amount and its unit and saves, 1 Remove deletes.
 */
public class PaymentButtonListener implements DialogInterface.OnClickListener {

    private final PaymentDialogFragment dialog;
    private final int tag;

    public PaymentButtonListener(PaymentDialogFragment dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Tag 0 is OK; every other tag acts as Remove.
        if (tag == 0) {
            long value;
            try {
                // Amounts are kept in hundredths, percents times 100.
                value = Math.round(Double.parseDouble(dialog.binding.valueEdit.getText().toString()) * 100);
            } catch (NumberFormatException e) {
                // Empty or unparsable input, such as "1,5" with a comma, is saved as 0 rather than
                // rejected.
                value = 0;
            }
            dialog.payment.setValue(value);
            // The unit is the spinner's position, so the spinner's order defines the stored type.
            dialog.payment.setType(dialog.binding.currencySpinner.getSelectedItemPosition());
            dialog.sendPaymentResult(1, dialog.payment);
        } else {
            dialog.sendPaymentResult(0, dialog.payment);
        }
    }
}
