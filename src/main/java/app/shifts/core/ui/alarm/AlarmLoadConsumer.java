/*
 * Bridges the Rx load of alarms to AlarmService. The service's shiftsById lookup supplies each
 * alarm's Shift before the list goes back to the service's static scheduler.
 */
package app.shifts.core.ui.alarm;

import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

/**
 * Receives the switched-on alarms of the alarm graph: with none, the pending alarm and its
 * notification are removed; otherwise each alarm gets its shift and the next one is scheduled.
 */
public class AlarmLoadConsumer extends DisposableSingleObserver<List<Alarm>> {

    private final AlarmService service;

    public AlarmLoadConsumer(AlarmService service) {
        this.service = service;
    }

    @Override
    public void onSuccess(List<Alarm> alarms) {
        // Null and empty are treated alike: there is nothing to ring, so whatever was pending is
        // cancelled.
        if (alarms == null || alarms.isEmpty()) {
            AlarmService.cancelAlarm(service);
            return;
        }
        for (Alarm alarm : alarms) {
            // An alarm whose shift id has no entry in shiftsById is left with a null shift.
            alarm.setShift(service.shiftsById.get(alarm.getIdShift()));
        }
        AlarmService.scheduleAlarms(service, alarms);
    }

    @Override
    public void onError(Throwable e) {
    }
}
