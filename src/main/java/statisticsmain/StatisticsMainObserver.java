/*
 * Each instance observes one stream of the statistics main fragment, chosen by tag, and either
 * hands the value to the statistics view model or redraws part of the fragment's layout. Lines,
 * payments and deductions are drawn by inflating one bound row per item into a cleared container,
 * so each emission replaces the previous rows. Payment streams arrive wrapped in Resource and are
 * passed on only when they carry data, while plain sums and the norm of time go straight through.
 * Values are cast per tag, so an instance must observe a stream of the type its tag expects.
 */
package statisticsmain;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.databinding.PaymentLineBinding;
import com.elvator.shiftshedule.databinding.StatisticLineBinding;
import com.elvator.shiftshedule.models.Payment;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.StatisticsLine;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * The statistics main screen's observers, one per tag: 0 the shift list; 1-7 and 16 the stages of
 * the load chain; 15 the statistics lines, drawn as rows; 8 and 9 the payment and deduction rows;
 * 10 and 11 the start and end date pickers; 12 the salary settings; 13 a graph change.
 */
public class StatisticsMainObserver implements Observer<Object> {

    private final StatisticsMainFragment fragment;
    private final int tag;

    public StatisticsMainObserver(StatisticsMainFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        StatisticsMainViewModel model = fragment.statisticsViewModel;
        switch (tag) {
            case 0:
                model.setShiftList((List<Shift>) value);
                break;
            case 15: {
                Resource<List<StatisticsLine>> resource = (Resource<List<StatisticsLine>>) value;
                // The loading state posted when a period starts carries no lines.
                if (resource == null || resource.status == Resource.Status.LOADING) break;
                List<StatisticsLine> lines = resource.data;
                LinearLayout cont = fragment.binding.shiftCont;
                // Old rows are removed before new ones are inflated, so a result with no data
                // leaves the container empty.
                cont.removeAllViews();
                // The date is refreshed even when the lines are null, so the date text follows the
                // new period after a result without data too.
                model.refreshDate();
                if (lines != null) {
                    model.setStatisticsLine(lines);
                    LayoutInflater inflater = LayoutInflater.from(cont.getContext());
                    for (StatisticsLine line : lines) {
                        // With attachToRoot set to true, each row is added to cont at once, so
                        // rows appear in list order.
                        StatisticLineBinding lineBinding = StatisticLineBinding.inflate(inflater, cont, true);
                        lineBinding.setInfo(line);
                        lineBinding.setModel(model);
                    }
                    // The total is worked out after all rows exist, from the same list.
                    model.calcTotalLine(lines);
                }
                // The date text is a plain getter, so the bound views are refreshed by hand.
                fragment.binding.invalidateAll();
                break;
            }
            case 16:
                // Results without data, such as loading states, leave the payments the view model
                // already holds untouched.
                if (((Resource<List<Payment>>) value).data != null)
                    model.setAdditPayments(((Resource<List<Payment>>) value).data);
                break;
            case 1:
                if (((Resource<List<Payment>>) value).data != null)
                    model.setAdditAfterBonusPayments(((Resource<List<Payment>>) value).data);
                break;
            case 2:
                if (((Resource<List<Payment>>) value).data != null)
                    model.setDeductPayments(((Resource<List<Payment>>) value).data);
                break;
            case 3:
                model.setPrevMonthBonusSum((Long) value);
                break;
            case 4:
                model.setBonusSum((Long) value);
                break;
            case 5:
                model.setDeductSum((Long) value);
                break;
            case 6:
                model.setPrepaySum((Long) value);
                break;
            case 7:
                model.setNormOfTime((Integer) value);
                break;
            case 8:
                fillPayments(fragment.binding.additContLabel, fragment.binding.additCont, (List<Payment>) value);
                break;
            case 9:
                fillPayments(fragment.binding.deductContLabel, fragment.binding.deductCont, (List<Payment>) value);
                break;
            case 10:
            case 11:
                // pos 0 is the start of the range, 1 its end.
                DatePickerFragment.newInstance((LocalDate) value, tag - 10)
                        .show(fragment.getParentFragmentManager(), "date_picker");
                break;
            case 12:
                fragment.viewModel.openStatisticsSalaryFragment();
                break;
            case 13:
                // The emitted value is ignored; a graph change only tells the view model to update
                // itself.
                model.updateSpData();
                break;
        }
    }

    /**
     * Shared by the payment and deduction rows: it clears cont first so a shorter list leaves no
     * stale rows, then shows or hides the label together with the container.
     */
    private void fillPayments(View label, LinearLayout cont, List<Payment> payments) {
        cont.removeAllViews();
        // Null and empty lists are treated alike: the label and container are hidden and nothing
        // is inflated.
        boolean show = payments != null && !payments.isEmpty();
        label.setVisibility(show ? View.VISIBLE : View.GONE);
        cont.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) return;
        LayoutInflater inflater = LayoutInflater.from(cont.getContext());
        for (Payment payment : payments) {
            PaymentLineBinding lineBinding = PaymentLineBinding.inflate(inflater, cont, true);
            lineBinding.setPayment(payment);
        }
    }
}
