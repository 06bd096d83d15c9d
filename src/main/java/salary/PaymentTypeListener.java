/*
 * Keeps the payment's calc type in step with the payment dialog's four check boxes. Checking box 3
 * sets type 3 outright. Checking another box while box 3 is on keeps only the newly checked box.
 * Otherwise the type is the combination of the three other boxes' current states, mapped by
 * calcType.
 */
package salary;

import android.widget.CompoundButton;

import com.elvator.shiftshedule.databinding.DialogPaymentBinding;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;

/**
 * A check box of the payment dialog (0 evening/night, 1 overwork, 2 bonus or tax, 3 after the
 * bonus): works the payment's calc type out of the boxes, as the dialog layout shows it.
 */
public class PaymentTypeListener implements CompoundButton.OnCheckedChangeListener {

    private final PaymentDialogFragment dialog;
    private final int tag;

    public PaymentTypeListener(PaymentDialogFragment dialog, int tag) {
        this.dialog = dialog;
        this.tag = tag;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DialogPaymentBinding binding = dialog.binding;
        int calcType;
        // Unchecking box 3 falls through and recomputes from the other boxes.
        if (tag == 3 && isChecked) {
            calcType = 3;
        } else {
            // The pressed box already shows its new state here.
            boolean evening = binding.addToEveningNight.isChecked();
            boolean overwork = binding.addToOverworks.isChecked();
            boolean bonus = binding.addBonusOrTax.isChecked();
            // Leaving "after the bonus" for another box clears it.
            if (tag != 3 && isChecked && binding.addAfterBonus.isChecked()) {
                // For example, with box 3 on and overwork (tag 1) checked: evening false, overwork
                // true, bonus false, giving 6.
                evening = tag == 0;
                overwork = tag == 1;
                bonus = tag == 2;
            }
            calcType = calcType(evening, overwork, bonus);
        }
        // Writes only on a change, so a repeated identical state leaves the payment untouched.
        if (dialog.payment.getCalcType() != calcType)
            dialog.payment.setCalcType(calcType);
    }

    /** 1 bonus, 2 evening/night, 4 both, 5 all three, 6 overwork, 7 overwork and bonus, 8 evening/night and overwork. */
    static int calcType(boolean evening, boolean overwork, boolean bonus) {
        if (evening && overwork && bonus) return 5;
        if (evening && overwork) return 8;
        if (evening && bonus) return 4;
        if (overwork && bonus) return 7;
        if (evening) return 2;
        if (overwork) return 6;
        if (bonus) return 1;
        return 0;
    }
}
