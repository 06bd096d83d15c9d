/*
 * workHour and isEdit are set from outside before the dialog uses the model; nothing in this class
 * sets them. A click records which field and which break row is being edited, then emits the
 * current text. The answer comes back through setTime or setTimeValue and is written to that
 * recorded field. Breaks are two parallel lists, starts and finishes, and adding or removing a row
 * changes both at the same index.
 */
package com.elvator.shiftshedule.ui.dialogs.hours;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.util.Converter;

import javax.inject.Inject;

/**
 * Working copy of one work hour for the hours dialog: start, finish, length ("h,mm"), breaks and,
 * when editing a day, overwork minutes. A click on a field remembers it and asks the dialog to open
 * a picker (editEvent); the picker's answer comes back through setTime / setTimeValue.
 */
public class HoursDialogViewModel extends ViewModel {
    /**
     * Only matched by the switch and the OVERWORK check; no other meaning comes from the values.
     */
    public static final int START = 0, FINISH = 1, HOUR = 2, BREAK_START = 3, BREAK_FINISH = 4, OVERWORK = 5;

    public WorkHour workHour;
    public boolean isEdit;
    // field and break row the next picker result is written to
    public int editField;
    /**
     * Index of the break row. It stays 0 for fields that are not breaks.
     */
    private int editPos;

    /** Time to show in the picker: "HH:mm" for clock times, "h,mm" for lengths. */
    public final SingleLiveEvent<String> editEvent = new SingleLiveEvent<>();
    /** Position of a removed break row. */
    public final SingleLiveEvent<Integer> removeEvent = new SingleLiveEvent<>();
    /** Position of an added break row. */
    public final SingleLiveEvent<Integer> addEvent = new SingleLiveEvent<>();

    @Inject
    public HoursDialogViewModel() {}

    public WorkHour getWorkHour() {
        return workHour;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public String getHour(String hour, Context context) {
        return Converter.toHourWithLabel(hour, context);
    }

    /**
     * An empty or null time is replaced by a default, so the picker always gets a value. For
     * example, onClickStart("") emits "00:00".
     */
    private void edit(int field, int pos, String time, String empty) {
        editField = field;
        editPos = pos;
        editEvent.setValue(time == null || time.isEmpty() ? empty : time);
    }

    public void onClickStart(String start) {
        edit(START, 0, start, "00:00");
    }

    public void onClickFinish(String finish) {
        edit(FINISH, 0, finish, "00:00");
    }

    public void onClickHour(String hour) {
        edit(HOUR, 0, hour, "0,00");
    }

    public void onClickBrStart(String breakStart, int pos) {
        edit(BREAK_START, pos, breakStart, "00:00");
    }

    public void onClickBrFinish(String breakFinish, int pos) {
        edit(BREAK_FINISH, pos, breakFinish, "00:00");
    }

    public void onOverworkClick() {
        // Overwork is held in minutes and turned into "h,mm" text for the picker.
        edit(OVERWORK, 0, Converter.minToStrHour(workHour.getOverworkMin()), "0,00");
    }

    /** Answer of the time picker for the field clicked last. */
    public void setTime(String time) {
        // OVERWORK has no case here, because its answer comes through setTimeValue. Any other
        // value of editField changes nothing.
        switch (editField) {
            case START:
                workHour.setStart(time);
                break;
            case FINISH:
                workHour.setFinish(time);
                break;
            case HOUR:
                workHour.setHour(time);
                break;
            case BREAK_START:
                workHour.setBreakStart(editPos, time);
                break;
            case BREAK_FINISH:
                workHour.setBreakEnd(editPos, time);
                break;
        }
    }

    /** Answer of the hour/minute dialog: the overwork length. */
    public void setTimeValue(int hour, int minute) {
        // Stored in minutes: 1 hour and 30 minutes gives 90. The call is ignored unless the last
        // click was on overwork.
        if (editField == OVERWORK) workHour.setOverworkMin(hour * 60 + minute);
    }

    public void plusBreakLine() {
        // Both lists grow together, so row indexes stay paired. The new row starts empty.
        workHour.getBreakStart().add("");
        workHour.getBreakFinish().add("");
        // The new row is always the last one, at index size - 1.
        addEvent.setValue(workHour.getBreakStart().size() - 1);
    }

    public void onClickMinus(View view, int pos) {
        // pos must be valid in both lists. Later rows move down one place.
        workHour.getBreakStart().remove(pos);
        workHour.getBreakFinish().remove(pos);
        // the length is worked out again without the removed break
        workHour.setStart(workHour.getStart());
        removeEvent.setValue(pos);
    }
}
