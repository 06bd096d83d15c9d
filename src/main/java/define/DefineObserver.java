/*
 * Drives the alarm definition screen from its LiveData, with one instance per tag. Loaded graphs
 * go into the view model. Shifts and alarms are kept on the fragment and merged by showAlarms,
 * which draws only once both have arrived, in either order. Other tags open the rename, time and
 * snooze-interval dialogs on the parent fragment manager, re-arm every alarm through AlarmUtils,
 * start AlarmService for the next-alarm notification, or open the sound picker.
 */
package define;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.util.TimeConverter;

import alarms.AlarmUtils;

import java.util.List;

/**
 * Observers of the alarm definition screen. Tags: 0 graphs, 1 chosen sound name, 2 shifts,
 * 3 the graph's alarms, 4 a new alarm saved, 5 error, 6 rename dialog, 7 time picker,
 * 8 re-arm the alarms, 9 show or hide the next-alarm notification, 10 snooze interval dialog,
 * 11 open the sound picker.
 */
public class DefineObserver implements Observer<Object> {

    private final DefineFragment fragment;
    private final int tag;

    public DefineObserver(DefineFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        switch (tag) {
            case 0:
                // A null or empty list is skipped, so the view model keeps the graphs it already
                // had.
                if (value != null && !((List<Graph>) value).isEmpty()) {
                    fragment.viewModel.setGraphList((List<Graph>) value);
                }
                break;
            case 1:
                fragment.viewModel.getMediaName().set((String) value);
                break;
            case 2:
                // Stored before showAlarms reads it; if the alarms have not arrived yet, nothing
                // is drawn until case 3 calls showAlarms again.
                fragment.items = (List<Shift>) value;
                showAlarms();
                break;
            case 3: {
                Resource<List<Alarm>> resource = (Resource<List<Alarm>>) value;
                // The spinner follows every status, so both SUCCESS and ERROR hide it again.
                fragment.setLoadingVisible(resource.status == Resource.Status.LOADING);
                if (resource.status == Resource.Status.SUCCESS) {
                    fragment.alarms = resource.data;
                    showAlarms();
                } else if (resource.status == Resource.Status.ERROR) {
                    Toast.makeText(fragment.requireContext(), R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 4: {
                Alarm alarm = (Alarm) value;
                // The index from getNewAlarmIndex tells addItemView where the new alarm's row
                // goes.
                fragment.addItemView(alarm, fragment.viewModel.getNewAlarmIndex(alarm));
                break;
            }
            case 5:
                Toast.makeText(fragment.requireContext(), R.string.hint_smth_wrong, Toast.LENGTH_SHORT).show();
                break;
            case 6: {
                Alarm alarm = (Alarm) value;
                // Id 0 and the current name prefill the text dialog; the typed name comes back
                // under "textRequestKey" on the parent fragment manager.
                TextDialogFragment.newInstance(0, fragment.getString(R.string.alarm),
                        fragment.getString(R.string.alarm_name), alarm.getName())
                        .show(fragment.getParentFragmentManager(), "text_dialog");
                break;
            }
            case 7: {
                Alarm alarm = (Alarm) value;
                TimePickerFragment timePicker = new TimePickerFragment();
                Bundle bundle = new Bundle();
                // The picker starts from the alarm's current time, passed as a string made by
                // TimeConverter.
                bundle.putString("time", TimeConverter.toString(alarm.getTime()));
                timePicker.setArguments(bundle);
                timePicker.show(fragment.getParentFragmentManager(), "time_picker");
                break;
            }
            case 8:
                AlarmUtils.rescheduleAll(fragment.requireContext());
                break;
            case 9: {
                // 2 removes the next-alarm notification, 1 shows it again
                Intent intent = new Intent(fragment.requireContext(), AlarmService.class);
                // Only Boolean.TRUE selects 2; both false and null show the notification.
                intent.putExtra("type", Boolean.TRUE.equals(value) ? 2 : 1);
                ContextCompat.startForegroundService(fragment.requireContext(), intent);
                break;
            }
            case 10:
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.alarm_interval)
                        .setItems(R.array.alarm_interval_min, (dialog, which) -> fragment.viewModel.changeRate(which))
                        .show();
                break;
            case 11:
                fragment.sharedViewModel.openMediaFragment();
                break;
        }
    }

    /**
     * One row group per shift: the shift's alarms, or a new (switched-off) alarm when the shift has
     * none yet. Waits until both the shifts and the alarms are loaded.
     */
    @SuppressWarnings("unchecked")
    private void showAlarms() {
        List<Alarm> alarms = fragment.alarms;
        List<Shift> shifts = (List<Shift>) fragment.items;
        // binding is null once the view is gone, and then nothing is drawn.
        if (alarms == null || shifts == null || fragment.binding == null) {
            return;
        }
        // The views and the view model's list are both rebuilt from scratch, so a second call, for
        // example when shifts change after the alarms loaded, does not add rows twice.
        fragment.binding.alarmCont.removeAllViews();
        fragment.viewModel.recreateAlarmList();
        for (Shift shift : shifts) {
            boolean found = false;
            for (Alarm alarm : alarms) {
                // Every alarm of a shift gets a row, so a shift with two alarms shows two, and an
                // alarm whose shift is not in the list gets none. For example, shifts A and B with
                // one alarm for A draw A's alarm plus a new alarm for B.
                if (alarm.getIdShift() == shift.getIdShift()) {
                    // Links the alarm to its shift object before its row is built.
                    alarm.setShift(shift);
                    fragment.addItemView(alarm, fragment.viewModel.getNewAlarmIndex(alarm));
                    found = true;
                }
            }
            if (!found) {
                fragment.viewModel.addNewAlarm(shift);
            }
        }
    }
}
