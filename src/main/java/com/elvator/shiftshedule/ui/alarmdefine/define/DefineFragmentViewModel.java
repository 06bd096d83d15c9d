/*
 * Backs an alarm settings screen: it mirrors four alarm preferences into bindable fields, keeps
 * the available graphs in a map keyed by graph id, and loads the alarms of the selected graph from
 * the repository. Database work runs on the IO scheduler and results come back on the main thread
 * through single-shot events the fragment observes. Each alarm edit clones the alarm, changes it
 * in place, persists it, and on failure restores the changed fields. Other events ask the fragment
 * to open dialogs, whose answers come back through setAlarmName, setAlarmTime, changeRate and
 * similar setters. setGraphList must run before loading or selection, and recreateAlarmList before
 * getNewAlarmIndex or setHideNotif use alarmList.
 */
package com.elvator.shiftshedule.ui.alarmdefine.define;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.util.TimeConverter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DefineFragmentViewModel extends ViewModel {
    private static final String TAG = "DefineFragmentViewModel";

    /**
     * Bindable settings state, seeded from Preferences in the constructor and exposed to the
     * layout through public getters.
     */
    private ObservableBoolean checkNotif = new ObservableBoolean();
    private ObservableInt rateVal = new ObservableInt();
    private ObservableField<String> mediaName = new ObservableField<>();
    private ObservableBoolean checkVibrate = new ObservableBoolean();
    // хранит список графиков
    private ObservableArrayMap<Integer, Graph> graphsMap = new ObservableArrayMap<>();
    // хранит id последнего проверяемого графика
    private int idGraph;
    // общий список будильников по id графика
    private SingleLiveEvent<Resource<List<Alarm>>> alarmData = new SingleLiveEvent<>();
    // список будильников для каждого фргамента
    private List<Alarm> alarmList;
    /**
     * Emits a newly inserted alarm once it carries its database id.
     */
    private SingleLiveEvent<Alarm> saveAlarm = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> errorMess = new SingleLiveEvent<>();
    /**
     * Also serves as the edit target: setAlarmName reads back the last alarm posted here, so
     * onClickName must run before it.
     */
    private SingleLiveEvent<Alarm> mOpenNameEvent = new SingleLiveEvent<>();
    /**
     * Fired when the set of active alarms may have changed: after a graph switch or an update that
     * leaves an alarm on or changes its on state.
     */
    private SingleLiveEvent<Void> mCheckAlarm = new SingleLiveEvent<>();
    /**
     * Same pattern as the name event, read back by setAlarmTime.
     */
    private SingleLiveEvent<Alarm> mOpenTimeEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Boolean> mShowNotifEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mOpenRateEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mOpenMediaEvent = new SingleLiveEvent<>();

    private Preferences sp;
    /**
     * Field-injected after construction, so repo is still null inside the constructor and must not
     * be used there.
     */
    @Inject
    ScheduleRepository repo;



    @Inject
    public DefineFragmentViewModel(final Preferences sp) {
        super();
        this.sp = sp;
        // Defaults apply when a key is absent: notifications not hidden, interval 5, sound name
        // "default", no vibration.
        checkNotif.set(sp.getBoolean("pref_notif_off", false));
        rateVal.set(sp.getInt("pref_alarm_interval", 5));
        mediaName.set(sp.getString("pref_alarm_sound_name", "default"));
        checkVibrate.set(sp.getBoolean("pref_alarm_vibrate", false));

    }

    /**
     * Expects a non-empty list: when the stored graph id is not in the map, the first graph in the
     * list is used instead, and its id is what gets loaded.
     */
    public void setGraphList(List<Graph> graphList) {
        graphsMap.clear();
        for (Graph graph : graphList) {
            graphsMap.put(graph.getGraphId(), graph);
        }
        // Restores the graph chosen last time, falling back to id 1 when nothing is stored.
        idGraph = sp.getInt("pref_check_graph_for_alarm", 1);
        if (graphsMap.get(idGraph) == null) {
            idGraph = graphList.get(0).getGraphId();
        }
        loadData();
    }

    //проверка в списке id, при выборе графика в сметной
    public void onItemSelectedGraph(int id) {
        // id is a position in graphsMap, not a graph id; keyAt turns it into the graph id, so the
        // map order must match the order of the spinner items.
        if (idGraph != graphsMap.keyAt(id)) {
            idGraph = graphsMap.keyAt(id);
            // Persists the choice so setGraphList restores it next time.
            sp.setInt("pref_check_graph_for_alarm", idGraph);

            mCheckAlarm.call();
            loadData();
        }
    }

    private void loadData() {
        // Observers first get a loading state, then exactly one success or error.
        alarmData.setValue(Resource.loading(null));
        // A null result is turned into an empty list, so a success never carries null data.
        repo.alarmDao().getAlarmsByGraphId(idGraph).map(alarms -> Resource.success(alarms == null ? new ArrayList<Alarm>() : alarms))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Resource<List<Alarm>>>() {
                    @Override
                    public void onSuccess(Resource<List<Alarm>> resource) {
                        alarmData.setValue(resource);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors carry null data and only a fixed message; the cause goes to the
                        // log.
                        alarmData.setValue(Resource.error("some error", null));
                        Log.e(TAG, "onError loadData: ", e);
                    }
                });
    }

    /**
     * Inserts the alarm into alarmList right after the first alarm with the same shift and returns
     * that position, or appends it and returns -1 when no alarm of that shift exists. Example:
     * shifts [A, B, B, C] and a new B alarm: the first B is at 1, so it is inserted at 2, giving
     * [A, B, new, B, C], and 2 is returned.
     */
    public int getNewAlarmIndex(final Alarm alarm) {
        int index = -1;

        for (int i = 0; i < alarmList.size(); i++) {
            if (alarmList.get(i).getIdShift() == alarm.getIdShift()) {
                index = i;
                break;
            }
        }
        // -1 stays the "append" marker; a match is shifted by one so the new alarm lands after it.
        if (index == -1) index = -1;
        else index++;

        //добавляемый будильник всегда после основного
        if (index == -1) {
            alarmList.add(alarm);
        } else {
            alarmList.add(index, alarm);
        }
        return index;
    }

    // новый будильник создаётся выключенным, на 12:00, с типом 1
    public void addNewAlarm(Shift shift) {
        final Alarm alarm = new Alarm(idGraph, shift.getIdShift(), shift.getName(), TimeConverter.fromString("12:00"), 1, 0);
        alarm.setShift(shift);
        // The insert returns the new row id, which is set on the alarm before it is emitted, so
        // later updates and deletes address the stored row.
        repo.alarmDao().insertWithIdReturn(alarm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Long>() {
                    @Override
                    public void onSuccess(Long id) {
                        alarm.setId(id);
                        saveAlarm.setValue(alarm);
                    }

                    @Override
                    public void onError(Throwable e) {
                        errorMess.call();
                    }
                });
    }

    public void onClickName(Alarm alarm) {
        //вызываем диалоговое окно в фрагменте
        mOpenNameEvent.setValue(alarm);
    }

    public void setAlarmName(String name) {
        // Null when no name dialog has been opened, in which case nothing happens.
        Alarm alarm = mOpenNameEvent.getValue();
        if (alarm != null) {
            // The clone is taken before the change so equals can tell whether anything changed and
            // updateAlarm can roll back to it.
            final Alarm alarmOld = (Alarm) alarm.clone();
            alarm.setName(name);
            if (!alarm.equals(alarmOld)) {
                updateAlarm(alarm, alarmOld);
            }
        }
    }


    public void onClickTime(Alarm alarm) {
        mOpenTimeEvent.setValue(alarm);
    }

    public void setAlarmTime(String time) {
        Alarm alarm = mOpenTimeEvent.getValue();
        if (alarm != null) {
            final Alarm alarmOld = (Alarm) alarm.clone();
            alarm.setTime(TimeConverter.fromString(time));
            if (!alarm.equals(alarmOld)) {
                updateAlarm(alarm, alarmOld);
            }
        }
    }


    /**
     * alarm has already been changed in memory; alarmOld holds the state to compare against on
     * success and to restore on failure.
     */
    private void updateAlarm(final Alarm alarm, final Alarm alarmOld) {
        repo.alarmDao().update(alarm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Example: turning an alarm off gives turnOn 0 against 1, so the check
                        // still fires; renaming an alarm that is off changes nothing relevant and
                        // fires nothing.
                        if (!alarm.equals(alarmOld)) {
                            // если будильник включен или он был включен стоит проверить все будильники
                            if (alarm.getTurnOn() == 1 || alarm.getTurnOn() != alarmOld.getTurnOn())
                                mCheckAlarm.call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Restores only the fields that differ, so the in-memory alarm matches the
                        // stored row again before the error is shown.
                        if (!alarm.getName().equals(alarmOld.getName())){
                            alarm.setName(alarmOld.getName());
                        }
                        if (!alarm.getTime().equals(alarmOld.getTime())){
                            alarm.setTime(alarmOld.getTime());
                        }
                        if (alarm.getType() != alarmOld.getType()){
                            alarm.setType(alarmOld.getType());
                        }
                        if (alarm.getTurnOn() != alarmOld.getTurnOn()){
                            alarm.setTurnOn(alarmOld.getTurnOn());
                        }
                        errorMess.call();

                    }
                });

    }

    /**
     * minus deletes the given alarm; otherwise a new alarm is added for the same shift, and its
     * result arrives through saveAlarm.
     */
    public void onClickPlusOrMinus(final View view, boolean minus, final Alarm alarm) {
        if (minus) {
            repo.alarmDao().delete(alarm)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        // Removes view's parent from its own parent, so the clicked view must sit
                        // two levels below the list container; the alarm is dropped from alarmList
                        // only after the delete succeeds.
                        @Override
                        public void onComplete() {
                            ((ViewGroup)view.getParent().getParent()).removeView((ViewGroup)view.getParent());
                            alarmList.remove(alarm);
                        }

                        @Override
                        public void onError(Throwable e) {
                            errorMess.call();
                        }
                    });

        } else {
            addNewAlarm(alarm.getShift());
        }
    }

    /**
     * type is the selected spinner position, stored as the alarm type unchanged.
     */
    public void onItemSelectedAlarmType(int type, Alarm alarm) {
        final Alarm alarmOld = (Alarm) alarm.clone();
        alarm.setType(type);
        if (!alarm.equals(alarmOld)) {
            updateAlarm(alarm, alarmOld);
        }
    }

    public void applyAlarm(Alarm alarm, boolean isChecked) {
        final Alarm alarmOld = (Alarm) alarm.clone();
        // The boolean is stored as 1 for on and 0 for off, the same encoding updateAlarm tests.
        alarm.setTurnOn(isChecked ? 1 : 0);

        if (!alarm.equals(alarmOld)) {
            updateAlarm(alarm, alarmOld);
        }
    }

    public void onClickNotifCont() {
        // Sets the flag to the opposite of the stored preference, not of the current flag; the
        // preference itself is written only by setHideNotif.
        checkNotif.set(!sp.getBoolean("pref_notif_off", false));
    }

    public void setHideNotif(boolean isNotVisible) {
        // Writes only when the value differs, so repeated calls with the same value fire nothing.
        if (sp.getBoolean("pref_notif_off", false) != isNotVisible) {
            sp.setBoolean("pref_notif_off", isNotVisible);
            boolean checkAlarm = false;
            // The event fires only when at least one alarm in alarmList is on; an empty list or
            // all alarms off skips it.
            for (Alarm alarm : alarmList) {
                if (alarm.getTurnOn() == 1) {
                    checkAlarm = true;
                    break;
                }
            }

            if (checkAlarm) mShowNotifEvent.setValue(isNotVisible);
        }
    }

    public void showRateChoose() {
        mOpenRateEvent.call();
    }

    public void showMusicChoose() {
        mOpenMediaEvent.call();
    }

    public void changeRate(int value) {
        // Maps a choice position to minutes in steps of 5: 0 gives 5, the default, 1 gives 10 and
        // 3 gives 20.
        value = value * 5 + 5;
        sp.setInt("pref_alarm_interval", value);
        rateVal.set(value);
    }

    public void onClickVibrateCont() {
        // Same toggle pattern as onClickNotifCont: inverts the stored value, while setVibrate
        // writes the preference.
        checkVibrate.set(!sp.getBoolean("pref_alarm_vibrate", false));

    }

    public void setVibrate(boolean isVibrate) {
        if (sp.getBoolean("pref_alarm_vibrate", false) != isVibrate) {
            sp.setBoolean("pref_alarm_vibrate", isVibrate);
        }

    }

    public void recreateAlarmList() {
        // Starts a fresh empty list that getNewAlarmIndex fills and setHideNotif and the delete
        // path read; until it runs alarmList is null.
        alarmList = new ArrayList<>();
    }


    /**
     * Event getters are package-private, so only classes in this package can observe them, while
     * the bindable fields have public getters.
     */
    SingleLiveEvent<Boolean> getmShowNotifEvent() {
        return mShowNotifEvent;
    }

    SingleLiveEvent<Void> getmOpenRateEvent() {
        return mOpenRateEvent;
    }

    SingleLiveEvent<Void> getmOpenMediaEvent() {
        return mOpenMediaEvent;
    }

    public int getIdGraph() {
        return idGraph;
    }

    public ObservableBoolean getCheckNotif() {
        return checkNotif;
    }

    public ObservableInt getRateVal() {
        return rateVal;
    }

    public ObservableField<String> getMediaName() {
        return mediaName;
    }

    public ObservableBoolean getCheckVibrate() {
        return checkVibrate;
    }

    public ObservableArrayMap<Integer, Graph> getGraphsMap() {
        return graphsMap;
    }

    SingleLiveEvent<Resource<List<Alarm>>> getAlarmData() {
        return alarmData;
    }

    SingleLiveEvent<Alarm> getSaveAlarm() {
        return saveAlarm;
    }

    SingleLiveEvent<Void> getErrorMess() {
        return errorMess;
    }

    SingleLiveEvent<Alarm> getmOpenNameEvent() {
        return mOpenNameEvent;
    }

    SingleLiveEvent<Alarm> getmOpenTimeEvent() {
        return mOpenTimeEvent;
    }

    SingleLiveEvent<Void> getmCheckAlarm() {
        return mCheckAlarm;
    }


}
