/*
 * Builds calendar day lists for one or several graphs by creating empty Day objects for a date
 * range and then layering stored data onto them in a fixed order: cycle schedules, day edits,
 * rests, sum edits and notes. The reactive path (defineDays) zips each repository Single onto the
 * list, while the widget path runs the same steps synchronously. setIdGraphs must run before
 * setShiftsMap and getDaysSeveralGraphs, because idGraphs, shiftsMapList and calcEvenNightTime are
 * all indexed by the same graph position. setShiftsMapStatistics supplies the shared map used by
 * the single-graph and widget-back queries.
 */
package com.elvator.shiftshedule.ui;

import android.util.Log;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.ScheduleWithShiftLines;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

public class GraphData {
    private static final String TAG = "GraphData";

    /**
     * Selected graph ids in display order; position i matches shiftsMapList.get(i) and
     * calcEvenNightTime.get(i).
     */
    private List<Integer> idGraphs = new ArrayList<>();
    /**
     * Per-graph flags telling defineDays whether to copy the evening and night ranges onto work
     * hours.
     */
    private List<Boolean> calcEvenNightTime;
    private Preferences sp;
    private ScheduleRepository repo;
    private String eveningTime;
    private String nightTime;
    /**
     * Shift map used by the public getDaysOneGraph and by daysForWidgetBack; defineCycleDays
     * writes work hours onto these Shift objects.
     */
    private LinkedHashMap<Integer, Shift> shiftsMap;
    /**
     * One copied shift map per graph, so the cycle and edit passes for one graph do not touch
     * another graph's Shift objects.
     */
    private List<LinkedHashMap<Integer, Shift>> shiftsMapList;
    /**
     * Holds the day-edit lookups started by setShiftsMap; it is cleared on each call so older
     * lookups stop writing into replaced maps.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Inject
    public GraphData(final Preferences sp, final ScheduleRepository repo) {
        this.sp = sp;
        this.repo = repo;
    }

    /**
     * Clones every shift into a separate map for each selected graph. It then subscribes to the
     * day edit of every graph/shift pair and copies the edit's work hour into that graph's copy,
     * but only when the copy has none or an empty hour and the edit's hour is not empty. Updates
     * arrive later on the main thread, so the copies fill in after this method returns.
     */
    public void setShiftsMap(LinkedHashMap<Integer, Shift> shiftsMap) {
        compositeDisposable.clear();
        shiftsMapList = new ArrayList<>();
        for (int i = 0; i < idGraphs.size(); i++) {
            // make a map copy
            LinkedHashMap<Integer, Shift> shiftsCopy = new LinkedHashMap<>();
            for (Map.Entry<Integer, Shift> entry : shiftsMap.entrySet())
                shiftsCopy.put(entry.getKey(), (Shift) entry.getValue().clone());
            shiftsMapList.add(shiftsCopy);
        }

        for (int i = 0; i < idGraphs.size(); i++) {
            // Captured as a final copy so the lambda below can read the graph position.
            final int index = i;
            for (Shift shift : shiftsMap.values()) {
                Disposable disposable = repo.dayEditDao().getDayEditByShiftId(idGraphs.get(index), shift.getIdShift())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dayEdit -> {
                            // A shift id missing from the copy, or a null work hour on the edit,
                            // throws here; the error is logged and that edit is skipped.
                            try {
                                if ((shiftsMapList.get(index).get(dayEdit.getIdShift()).getWorkHour() == null
                                        || shiftsMapList.get(index).get(dayEdit.getIdShift()).getWorkHour().getHour().isEmpty())
                                        && !dayEdit.getWorkHourData().getHour().isEmpty()) {

                                    shiftsMapList.get(index).get(dayEdit.getIdShift()).setWorkHour(dayEdit.getWorkHourData());
                                }
                            } catch (Exception e) {
                                Log.e("GraphData", "setShiftsMap: ", e);
                            }

        });
                compositeDisposable.add(disposable);
            }
        }
    }

    /**
     * Re-reads the evening and night ranges so that later defineDays calls stamp the current
     * preference values.
     */
    public void setShiftsMapStatistics(LinkedHashMap<Integer, Shift> shiftsMap) {
        this.shiftsMap = shiftsMap;

        eveningTime = sp.getString("pref_evening_time", "20:00 - 22:00");
        nightTime = sp.getString("pref_night_time", "22:00 - 06:00");
    }

    public ArrayList<Shift> getGraphShifts(int graph) {
        // An id that is not in idGraphs gives -1, and the get below throws
        // IndexOutOfBoundsException; setShiftsMap must already have run.
        int ind = idGraphs.indexOf(graph);
        return new ArrayList<>(shiftsMapList.get(ind).values());
    }

    public void setIdGraphs() {
        idGraphs.clear();
        // A negative choice means compare mode: ids come from the comma-separated list, so "3,5"
        // gives [3, 5]. A non-numeric entry makes parseInt throw NumberFormatException.
        int gch = sp.getInt("pref_graph_choose", 1);
        if (gch < 0) {
            String[] ids = sp.getString("pref_compare_graphs", "").split(",");
            for (String id : ids)
                idGraphs.add(Integer.parseInt(id));
        } else
            idGraphs.add(gch);

        // Rebuilt here so the night-hour flags stay aligned with the new idGraphs.
        defineEveningNightHours();
    }

    private void defineEveningNightHours() {
        calcEvenNightTime = new ArrayList<>();
        eveningTime = sp.getString("pref_evening_time", "20:00 - 22:00");
        nightTime = sp.getString("pref_night_time", "22:00 - 06:00");

        for (Integer idGraph : idGraphs) {
            // Each graph has its own flag key, the id appended to the name; it is false when
            // unset.
            calcEvenNightTime.add(sp.getBoolean("pref_cons_night_hour" + idGraph, false));
        }
    }

    public Single<List<Day>> getDaysSeveralGraphs(LocalDate startDate, LocalDate endDate, LocalDate dateMonth) {
        // With one graph its list is returned directly. With several, each graph's list is built,
        // a header list of bare dates is put first, and all lists are joined in order. For
        // example, 2 graphs over 35 days give 105 entries: 35 headers, then graph one, then graph
        // two.
        if (idGraphs.size() == 1) {
            return getDaysOneGraph(startDate, endDate, dateMonth, 0, idGraphs.get(0));
        } else {
            List<Single<List<Day>>> singleDays = new ArrayList<>();
            for (int i = 0; i < idGraphs.size(); i++) {
                Single<List<Day>> singleListDay = getDaysOneGraph(startDate, endDate, dateMonth, i, idGraphs.get(i));
                singleDays.add(singleListDay);
            }

            // The header copies only the date and the current-month flag from the first graph's
            // list. Because zip subscribes to every source, the first graph's queries run twice:
            // once for the header and once for its own block.
            singleDays.add(0, singleDays.get(0).map(daysIn -> {
                List<Day> daysTmp = new ArrayList<>();
                for (Day day : daysIn) {
                    daysTmp.add(new Day(day.getDate(), day.isCurrentMonth()));
                }
                return daysTmp;
            }).subscribeOn(Schedulers.io()));
            return getMergedDays(singleDays);
        }
    }

    // first day of month with padding days
    private Single<List<Day>> getDaysOneGraph(LocalDate startDate, LocalDate endDate, LocalDate dateMonth,
                                              int indGraph, int idGraph) {

        // A day counts as current month when it falls between the first day set by
        // pref_first_day_month and the day before that date one month later, both ends included.
        // With the preference "5", that is the 5th of dateMonth's month through the 4th of the
        // next month.
        return defineDays(Single.fromCallable(() -> {
                    List<Day> days = new ArrayList<>();
                    LocalDate tmp = LocalDate.from(startDate);
                    // The +1 includes both ends, so equal start and end dates give one day.
                    int countDays = (int) ChronoUnit.DAYS.between(startDate, endDate) + 1;

                    // withDayOfMonth throws DateTimeException if the preference day does not exist
                    // in that month, for example 31 in a 30-day month.
                    LocalDate first = dateMonth.withDayOfMonth(
                            Integer.parseInt(sp.getString("pref_first_day_month", "1")));
                    LocalDate last = first.plusMonths(1).minusDays(1);

                    for (int i = 0; i < countDays; i++) {
                        LocalDate date = LocalDate.from(tmp);
                        boolean currentMonth = (date.isAfter(first) || date.isEqual(first)) &&
                                (date.isBefore(last) || date.isEqual(last));
                        days.add(defineEmptyDay(new Day(date, currentMonth), idGraph));
                        tmp = tmp.plusDays(1);
                    }
                    return days;
                }).subscribeOn(Schedulers.single())
                , idGraph, startDate, endDate, shiftsMapList.get(indGraph), calcEvenNightTime.get(indGraph));
    }


    // first day of month without padding days
    public Single<List<Day>> getDaysOneGraph(LocalDate startDate, LocalDate endDate, int idGraph, boolean emptyCellWhenScroll) {
        // When scrolling leaves empty cells and the graph's pref_move_hours flag is set, one extra
        // day before the start is loaded. Every day built here is marked as current month.
        if (emptyCellWhenScroll) {
            if (sp.getBoolean("pref_move_hours" + idGraph, false)) startDate = startDate.minusDays(1);
        }
        // Copied into an effectively final variable so the lambda can read the adjusted start.
        LocalDate finalStartDate = startDate;
        return defineDays(Single.fromCallable(() -> {
                    List<Day> days = new ArrayList<>();
                    LocalDate tmp = LocalDate.from(finalStartDate);
                    int countDays = (int) ChronoUnit.DAYS.between(finalStartDate, endDate) + 1;
                    for (int i = 0; i < countDays; i++) {
                        days.add(defineEmptyDay(new Day(LocalDate.from(tmp), true), idGraph));
                        tmp = tmp.plusDays(1);
                    }
                    return days;
                }).subscribeOn(Schedulers.single())
                , idGraph, finalStartDate, endDate, shiftsMap, sp.getBoolean("pref_cons_night_hour" + idGraph, false));
    }

    /**
     * sumOfDb gets two null slots, so defineDays can set sum edits by shift type 0 or 1; any other
     * type would throw IndexOutOfBoundsException there. The fresh lists let the later passes add
     * shifts and hours.
     */
    private Day defineEmptyDay(Day day, int idGraph) {
        List<SumEdit> sumOfDb = new ArrayList<>();
        sumOfDb.add(null);
        sumOfDb.add(null);
        day.setIdGraph(idGraph);
        day.setShifts(new ArrayList<>());
        day.setWorkHours(new ArrayList<>());
        day.setSumOfDb(sumOfDb);
        day.setRest(null);
        day.setNote(null);
        return day;
    }

    // fills the list of days with schedules, edits, rests, sums and notes of the period
    private Single<List<Day>> defineDays(Single<List<Day>> list, int idGraph,
                                         final LocalDate startDate, final LocalDate endDate,
                                         LinkedHashMap<Integer, Shift> shiftsMap,
                                         boolean calcEvenNightTime) {
        // Stage order matters: cycle schedules fill shift slot 0, then type-0 edits replace that
        // slot and other edit types append, and after that rests, sum overrides and notes are
        // attached. After the first zip the list becomes a map, and later stages look days up by
        // day of year; a record dated outside the range finds no day and throws
        // NullPointerException. Database queries subscribe on io and the combining steps on
        // single.
        String sDate = DateConverter.toString(startDate);
        String eDate = DateConverter.toString(endDate);
        return list.zipWith(repo.scheduleShiftLineDao().getSchedulesInMonth(idGraph, sDate, eDate)
                        .subscribeOn(Schedulers.io())
                , (listDays, cycleDays) -> {
                    if (cycleDays.size() > 0)
                        defineCycleDays(cycleDays, listDays, shiftsMap, calcEvenNightTime);
                    return listDays;
                }).subscribeOn(Schedulers.single())
                .map(Converter::toMapArr).subscribeOn(Schedulers.single())
                .zipWith(repo.dayEditDao().getListInMonth(idGraph, sDate, eDate)
                                .subscribeOn(Schedulers.io())
                        , (mapDays, edits) -> {
                            if (edits.size() > 0)
                                defineDaysEdit(edits, mapDays, shiftsMap, calcEvenNightTime);
                            return mapDays;
                        }).subscribeOn(Schedulers.single())
                .zipWith(repo.restDao().getRests(idGraph, sDate, eDate).subscribeOn(Schedulers.io())
                        , (mapDays, rests) -> {
                            if (rests.size() > 0)
                                defineRestDays(rests, startDate, endDate, mapDays);
                            return mapDays;
                        }).subscribeOn(Schedulers.single())
                .zipWith(repo.sumEditDao().getSumEdits(idGraph, sDate, eDate).subscribeOn(Schedulers.io())
                        , (mapDays, sumEdits) -> {
                            // Each sum edit goes into the slot matching its shift type, replacing
                            // any earlier edit for that slot.
                            for (SumEdit sumEdit : sumEdits) {
                                mapDays.get(sumEdit.getDate().getDayOfYear()).getSumOfDb()
                                        .set(sumEdit.getShiftType(), sumEdit);
                            }
                            return mapDays;
                        }).subscribeOn(Schedulers.single())

                // attach notes
                .zipWith(repo.noteDao().getNotes(idGraph, sDate, eDate).subscribeOn(Schedulers.io())
                        , (mapDays, notes) -> {
                            defineNoteDays(notes, mapDays);
                            return mapDays;
                        })
                .subscribeOn(Schedulers.single())

                .map(mapDays -> (List<Day>) new ArrayList<>(mapDays.values()))
                .subscribeOn(Schedulers.single());
    }

    public Single<List<Day>> getMergedDays(List<Single<List<Day>>> singleList) {
        // Zips the lists pairwise from left to right, appending each next list to the running
        // result, so the first list object is changed and returned. An empty input list throws on
        // get(0).
        Single<List<Day>> mergedDays = singleList.get(0);
        Single<List<Day>> nextDay;
        for (int i = 1; i < singleList.size(); i++) {
            nextDay = singleList.get(i);
            mergedDays = mergedDays.zipWith(nextDay, (mergedList, next) -> {
                mergedList.addAll(next);
                return mergedList;
            }).subscribeOn(Schedulers.single());
        }

        return mergedDays;
    }

    public void subscribeDays(Single<List<Day>> singleDays, SingleLiveEvent<Resource<List<Day>>> days) {
        // A null list becomes an error Resource. This subscription is not added to
        // compositeDisposable, so clearing it does not cancel this work.
        singleDays.<Resource<List<Day>>>map(daysIn -> {
                    if (daysIn == null)
                        return Resource.error("Something went wrong", null);
                    else
                        return Resource.success(daysIn);
                }).subscribeOn(Schedulers.single())
                .subscribe(new DisposableSingleObserver<Resource<List<Day>>>() {
                    @Override
                    public void onSuccess(Resource<List<Day>> ds) {
                        days.postValue(ds);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures from any stage reach the event as an error Resource, so
                        // observers always get a value.
                        days.postValue(Resource.error("some error", null));
                        Log.e(TAG, "onError subscribeDays: ", e);
                    }
                });
    }

    private void defineDaysEdit(final List<DayEdit> dayEdits, final LinkedHashMap<Integer, Day> mapDays, LinkedHashMap<Integer, Shift> shiftsMap, boolean calcEvenNightTime) {
        // Each edit's work hour is changed in place when night-hour counting is on. A shift id
        // missing from shiftsMap puts a null into the day's shift list.
        for (DayEdit dayEdit : dayEdits) {
            int date = dayEdit.getDate().getDayOfYear();
            WorkHour workHour = dayEdit.getWorkHourData();
            if (calcEvenNightTime) {
                workHour.setEveningTime(eveningTime);
                workHour.setNightTime(nightTime);
            }

            // Type 0 is the main slot; every other type appends, so several additional edits on
            // one day stack up in query order.
            if (dayEdit.getShiftType() == 0) {
                if (mapDays.get(date).getShifts().size() == 0) {
                    // set first shift
                    mapDays.get(date).getShifts().add(shiftsMap.get(dayEdit.getIdShift()));
                    mapDays.get(date).getWorkHours().add(workHour);
                } else {
                    // replace first shift
                    mapDays.get(date).getShifts().set(0, shiftsMap.get(dayEdit.getIdShift()));
                    mapDays.get(date).getWorkHours().set(0, workHour);
                }
            } else {
                // add an additional shift
                mapDays.get(date).getShifts().add(shiftsMap.get(dayEdit.getIdShift()));
                mapDays.get(date).getWorkHours().add(workHour);
            }
        }
    }

    private void defineCycleDays(List<ScheduleWithShiftLines> cycleDaysList, List<Day> listDay, LinkedHashMap<Integer,
            Shift> shiftsMap, boolean calcEvenNightTime) {
        // convert list to one line shift
        for (ScheduleWithShiftLines shiftsWithSchedule : cycleDaysList) {
            List<Integer> cycleShifts = new ArrayList<>();
            List<WorkHour> cycleHours = new ArrayList<>();
            for (ShiftLine cycleDay : shiftsWithSchedule.shiftLines) {
                for (int i1 = 0; i1 < cycleDay.getDayCount(); i1++) {
                    WorkHour workHour = new WorkHour(cycleDay.getWorkStart(),
                            cycleDay.getWorkEnd(),
                            cycleDay.getWorkHour(),
                            cycleDay.getBreakHour(),
                            0);

                    if (calcEvenNightTime) {
                        workHour.setEveningTime(eveningTime);
                        workHour.setNightTime(nightTime);
                    }

                    // store work hours on the shift itself
                    if (cycleDay.getIdShift() != -1) shiftsMap.get(cycleDay.getIdShift()).setWorkHour(workHour);

                    // An id of -1 stays in the cycle; unless the map has key -1, matching days get
                    // a null shift.
                    cycleShifts.add(cycleDay.getIdShift());
                    cycleHours.add(workHour);
                }
            }

            for (Day day : listDay) {
                int daysCount = (int) ChronoUnit.DAYS.between(
                        shiftsWithSchedule.schedule.getDateStart(), day.getDate());
                if (daysCount >= 0) {
                    int shiftPosition = daysCount % cycleShifts.size();

                    if (day.getShifts().isEmpty()) {
                        day.getShifts().add(shiftsMap.get(cycleShifts.get(shiftPosition)));
                        // Cloned so that days sharing a cycle position do not share one WorkHour
                        // object.
                        day.getWorkHours().add((WorkHour) cycleHours.get(shiftPosition).clone());
                    } else {
                        day.getShifts().set(0, shiftsMap.get(cycleShifts.get(shiftPosition)));
                        day.getWorkHours().set(0, (WorkHour) cycleHours.get(shiftPosition).clone());
                    }
                }
            }
        }
    }

    private void defineRestDays(List<Rest> restDays, LocalDate startDate, LocalDate endDate,
                                LinkedHashMap<Integer, Day> mapDays) {
        // Each rest is clipped to the requested range, then days are marked by stepping the
        // day-of-year number and wrapping after the last day of the start date's year. For
        // example, a clipped range from day 365 of a 365-day year to day 2 marks 365, 1 and 2.
        for (Rest rest : restDays) {
            LocalDate startR;
            if (startDate.isBefore(rest.getDateStart()))
                startR = LocalDate.from(rest.getDateStart());
            else
                startR = LocalDate.from(startDate);

            int startYear = startR.getDayOfYear();
            int currentYear = startR.lengthOfYear();

            LocalDate endR;
            if (endDate.isAfter(rest.getDateEnd()))
                endR = LocalDate.from(rest.getDateEnd());
            else
                endR = LocalDate.from(endDate);

            int endYear = endR.getDayOfYear();

            if (startR.isEqual(endR)) {
                // if for one day
                mapDays.get(startYear).setRest(rest);
            } else {
                // The loop ends only when the counter reaches the end's day of year.
                while (true) {
                    mapDays.get(startYear).setRest(rest);
                    startYear += 1;
                    if (startYear == currentYear + 1)
                        startYear = 1;

                    if (startYear == endYear) {
                        mapDays.get(startYear).setRest(rest);
                        break;
                    }
                }
            }
        }
    }

    private void defineNoteDays(List<Note> notes, LinkedHashMap<Integer, Day> mapDays) {
        // When several notes share a date, the last one in the list wins.
        for (Note note : notes)
            mapDays.get(note.getDate().getDayOfYear()).setNote(note);
    }

    // for widget
    public List<Day> daysForWidget(LocalDate startDate, LocalDate endDate, LocalDate dateMonth,
                                   final int idGraph, boolean emptyCellWhenScroll) {
        // A synchronous version of the same steps for widgets. DAO list queries run on the calling
        // thread, and all shifts are loaded into a fresh map. Unlike defineDays, it sets no graph
        // id and no sum slots, applies no sum edits, and never stamps evening or night time.
        LinkedHashMap<Integer, Shift> shiftsMap = new LinkedHashMap<>();
        for (Shift shift : repo.shiftDao().getShifts()) shiftsMap.put(shift.getIdShift(), shift);

        String sDate = DateConverter.toString(startDate);
        String eDate = DateConverter.toString(endDate);

        List<Day> listDays = new ArrayList<>();
        LocalDate tmp = LocalDate.from(startDate);
        int countDays = (int) ChronoUnit.DAYS.between(startDate, endDate) + 1;

        LocalDate first = dateMonth.withDayOfMonth(Integer.parseInt(sp.getString("pref_first_day_month", "1")));
        LocalDate last = first.plusMonths(1).minusDays(1);

        for (int i = 0; i < countDays; i++) {
            LocalDate date = LocalDate.from(tmp);

            boolean currentMonth;
            // Without scroll padding every day counts as current month, so dateMonth is unused.
            if (emptyCellWhenScroll) {
                currentMonth = (date.isAfter(first) || date.isEqual(first)) &&
                        (date.isBefore(last) || date.isEqual(last));
            } else {
                currentMonth = true;
            }

            Day day = new Day(date, currentMonth);
            day.setShifts(new ArrayList<>());
            day.setWorkHours(new ArrayList<>());
            day.setRest(null);
            day.setNote(null);
            listDays.add(day);

            tmp = tmp.plusDays(1);
        }

        List<ScheduleWithShiftLines> cycleDays = repo.scheduleShiftLineDao().getSchedules(idGraph, sDate, eDate);
        if (cycleDays.size() > 0)
            defineCycleDays(cycleDays, listDays, shiftsMap, false);

        LinkedHashMap<Integer, Day> mapDays = Converter.toMapArr(listDays);
        List<DayEdit> dayEdits = repo.dayEditDao().getListDayEdit(idGraph, sDate, eDate);
        if (dayEdits.size() > 0)
            defineDaysEdit(dayEdits, mapDays, shiftsMap, false);

        List<Rest> restDays = repo.restDao().getRestList(idGraph, sDate, eDate);
        if (restDays.size() > 0)
            defineRestDays(restDays, startDate, endDate, mapDays);

        List<Note> notes = repo.noteDao().getNoteList(idGraph, sDate, eDate);
        defineNoteDays(notes, mapDays);

        return new ArrayList<>(mapDays.values());
    }

    public List<Day> daysForWidgetCompare(LocalDate startDate, LocalDate endDate, List<Integer> idGraphs) {
        // With several graphs, a header block of bare dates comes first, then each graph's days,
        // with a null entry before every block as a separator. For example, 2 graphs over 7 days
        // give 3 blocks of 1 + 7, which is 24 entries. A single graph returns its list with no
        // header and no null.
        if (idGraphs.size() == 1) {
            return daysForWidget(startDate, endDate, startDate, idGraphs.get(0), false);
        } else {
            List<List<Day>> daysList = new ArrayList<>();
            for (int i = 0; i < idGraphs.size(); i++) {
                daysList.add(daysForWidget(startDate, endDate, startDate, idGraphs.get(i), false));
            }

            List<Day> daysTmp = new ArrayList<>();
            for (Day day : daysList.get(0)) {
                daysTmp.add(new Day(day.getDate(), true));
            }
            daysList.add(0, daysTmp);

            List<Day> daysRes = new ArrayList<>();
            for (List<Day> days : daysList) {
                daysRes.add(null);
                daysRes.addAll(days);
            }

            return daysRes;
        }
    }

    // for widget back
    public Single<List<Day>> daysForWidgetBack(LocalDate startDate, LocalDate endDate, int idGraph) {
        // Builds one graph's days without moving the start date. It uses the map from
        // setShiftsMapStatistics, so that must be called first.
        return defineDays(Single.fromCallable(() -> {
                    List<Day> days = new ArrayList<>();
                    LocalDate tmp = LocalDate.from(startDate);
                    int countDays = (int) ChronoUnit.DAYS.between(startDate, endDate) + 1;
                    for (int i = 0; i < countDays; i++) {
                        days.add(defineEmptyDay(new Day(LocalDate.from(tmp), true), idGraph));
                        tmp = tmp.plusDays(1);
                    }
                    return days;
                }).subscribeOn(Schedulers.single())
                , idGraph, startDate, endDate, shiftsMap, sp.getBoolean("pref_cons_night_hour" + idGraph, false));
    }

    public Single<List<Alarm>> getAlarmsT(int currentGraph) {
        // Only alarms returned by the "on" query for the graph; the query runs on the io
        // scheduler.
        return repo.alarmDao().getAlarmsOnByGraphId(currentGraph).subscribeOn(Schedulers.io());
    }

    public Single<List<Shift>> shiftsForWidgetBack() {
        // The shift query runs on the io scheduler; results come back on whatever thread the
        // caller observes on.
        return repo.shiftDao().getAllShift()
                .subscribeOn(Schedulers.io());
    }

}
