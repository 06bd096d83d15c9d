package results;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;

import org.threeten.bp.LocalDate;

/**
 * Dialog results for the screens that registered them; tag tells which one (17: the date chosen on
 * the statistics screen, pos 0 the start and 1 the end of a custom range).
 */
public class DialogRequestListener implements FragmentResultListener {

    private final Object owner;
    private final int tag;

    public DialogRequestListener(Object owner, int tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        switch (tag) {
            case 17: {
                StatisticsMainFragment fragment = (StatisticsMainFragment) owner;
                LocalDate date = (LocalDate) result.getSerializable("date");
                if (result.getInt("pos") == 0)
                    fragment.statisticsViewModel.setStartText(date);
                else
                    fragment.statisticsViewModel.setEndText(date);
                break;
            }
        }
    }
}
