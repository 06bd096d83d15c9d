/*
 * Applies the salary screen's dialog results to its view model, with the tag naming the dialog.
 * Values are read from fixed bundle keys. The payment and detail results carry a flag that chooses
 * save or remove. The one-off sum arrives in hundredths and is converted back to a decimal string
 * before being stored as the entered value.
 */
package salary;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

/**
 * The salary settings screen's dialog results: 0 an entered value, 1 a norm of time, 2 an evening
 * or night range, 3 a payment saved or removed, 4 a one-off payment, 5 a piecework detail saved or
 * removed.
 */
public class ResultListener implements FragmentResultListener {

    private final StatisticsSalaryFragment fragment;
    private final int tag;

    public ResultListener(StatisticsSalaryFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        // Read on every result, so the fragment's view model must already be set.
        StatisticsSalaryViewModel model = fragment.salaryViewModel;
        switch (tag) {
            case 0:
                model.setSalaryInfo(result.getString("textKey"));
                break;
            case 1:
                model.setTimeNorm(result.getInt("hour"), result.getInt("minute"));
                break;
            case 2:
                model.setEveningNightHour(result.getInt("type"), result.getString("time"));
                break;
            case 3: {
                Payment payment = result.getParcelable("payment");
                // isSavePayment true saves; false, or a missing key, deletes.
                if (result.getBoolean("isSavePayment"))
                    model.savePayment(payment);
                else
                    model.deletePayment(payment);
                break;
            }
            case 4:
                // Divides by 100 as a double: a sum of 1250 becomes "12.5".
                model.setSalaryInfo(String.valueOf(result.getLong("sum") / 100d));
                break;
            case 5:
                // RESULT_OK means save; any other code is passed as false, which the view model
                // treats as removal.
                model.saveDetail(result.getParcelable("detail"), result.getInt("code") == Activity.RESULT_OK);
                break;
        }
    }
}
