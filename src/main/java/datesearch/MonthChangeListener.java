/*
 * Keeps a year picker in step with a wrapping month picker: one step from the last month to the
 * first adds a year, the reverse step takes one away, and any other change leaves the year alone.
 */
package datesearch;

import android.widget.NumberPicker;

/**
 * Month picker listener of the search dialog: scrolling past December to January moves the year
 * picker one year on, and from January back to December one year back.
 */
public final class MonthChangeListener implements NumberPicker.OnValueChangeListener {
    private final NumberPicker yearPicker;

    public MonthChangeListener(NumberPicker yearPicker) {
        this.yearPicker = yearPicker;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // With a 0..11 picker, going from 11 to 0 means the wheel crossed into January, so the
        // year goes up; going from 0 to 11 moves it back.
        if (oldVal == picker.getMaxValue() && newVal == picker.getMinValue()) {
            yearPicker.setValue(yearPicker.getValue() + 1);
        } else if (oldVal == picker.getMinValue() && newVal == picker.getMaxValue()) {
            yearPicker.setValue(yearPicker.getValue() - 1);
        }
    }
}
