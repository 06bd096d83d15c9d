/*
 * Second stage of alarm scheduling. It reads the graph's schedule cycles and day edits for the
 * date range on an IO thread. AlarmService then fills the received slots in two passes, and the
 * next alarm is scheduled on the main thread. The dates array and the slots must line up index by
 * index, and the alarm list is carried through unchanged.
 */
package app.shifts.core.ui.alarm;

import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.threeten.bp.LocalDate;

import java.util.List;

/**
 * Receives the three day slots (today, tomorrow, the day after) with rest days already blanked,
 * fills them from the graph's shift cycles and day edits, then schedules the nearest alarm.
 */
public class AlarmScheduleConsumer extends DisposableSingleObserver<Day[]> {

    private final AlarmService service;
    private final LocalDate[] dates;
    private final List<Alarm> alarms;

    public AlarmScheduleConsumer(AlarmService service, LocalDate[] dates, List<Alarm> alarms) {
        this.service = service;
        this.dates = dates;
        this.alarms = alarms;
    }

    @Override
    public void onSuccess(final Day[] slots) {
        final ScheduleRepository repo = service.repository;
        final int idGraph = service.graphCheckDays;
        // The range runs from the first to the last date, so dates must be non-empty and in
        // ascending order.
        final String start = DateConverter.toString(dates[0]);
        final String end = DateConverter.toString(dates[dates.length - 1]);
        Single.fromCallable(() -> {
            // The queries run inside fromCallable on Schedulers.io(), keeping database access off
            // the main thread.
            List<ScheduleWithShiftLines> cycles = repo.scheduleShiftLineDao().getSchedules(idGraph, start, end);
            List<DayEdit> dayEdits = repo.dayEditDao().getListDayEdit(idGraph, start, end);
            // assignShiftSlots works on the cycle-filled slots, so day edits are applied after the
            // cycles, not before.
            Day[] filled = service.fillCycleSlots(dates, slots, cycles);
            return service.assignShiftSlots(dates, filled, dayEdits);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> AlarmService.scheduleNextAlarm(service, result, alarms), e -> {
                });
    }

    @Override
    public void onError(Throwable e) {
    }
}
