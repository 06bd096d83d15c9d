/*
 * Brings the calendar up to date after a day dialog reports a change. The widgets are refreshed
 * first for both tags. The changed days are then found in the fragment's shown list by identity,
 * and their positions are passed to the fragment so it can redraw those cells.
 */
package mainscreen;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.main.CommonFragment;
import com.elvator.shiftshedule.util.Converter;

import java.util.ArrayList;
import java.util.List;

/**
 * Results of the day dialogs for the calendar screens: 0 the selected days were edited together
 * ("editDaysRequestKey"), 1 the day last opened was edited ("editDayRequestKey"). The dialogs
 * change the days in place; the screen redraws their cells, and the home-screen widgets are redrawn.
 */
public class CommonResultListener implements FragmentResultListener {

    private final CommonFragment fragment;
    private final int tag;

    public CommonResultListener(CommonFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
        Converter.updateWidget(fragment.requireContext());
        if (tag == 0) {
            List<Day> selected = fragment.editViewModel.getListDayEdit();
            ArrayList<Integer> positions = new ArrayList<>();
            // A selected day not found in items gives -1 and is left out of the positions.
            for (Day day : selected) {
                int position = positionOf(day);
                if (position >= 0) positions.add(position);
            }
            // Cleared only after the positions are collected, because positionOf needs the
            // selected instances.
            selected.clear();
            fragment.onDaysChanged(positions);
        } else {
            // The day last opened is read from the open-day event's current value; a value not in
            // items, null included, gives -1 and nothing is redrawn.
            int position = positionOf(fragment.editViewModel.getOpenDayEvent().getValue());
            if (position >= 0) fragment.onDayPicked(position);
        }
    }

    // Days of several schedules can share a date, so the shown instance is looked for.
    private int positionOf(Day day) {
        for (int i = 0; i < fragment.items.size(); i++) {
            // For example, with items [a, b, c] and day b this returns 1, while a different object
            // equal to b returns -1.
            if (fragment.items.get(i) == day) return i;
        }
        return -1;
    }
}
