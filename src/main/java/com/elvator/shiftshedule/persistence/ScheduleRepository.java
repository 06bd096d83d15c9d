/*
 * Gives the app one entry point to the Room-backed schedule database. It holds a ScheduleDatabase
 * from ScheduleDatabase.getInstance, hands out its DAOs and wraps write operations in RxJava
 * Completables. Each wrapped write runs only when its Completable is subscribed, and it looks up
 * its DAO at that moment through the accessor methods, so it uses whichever database the field
 * holds then. closeDB and reopenDB let callers swap that held instance.
 */
package com.elvator.shiftshedule.persistence;

import android.app.Application;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.NormOfTime;
import com.elvator.shiftshedule.models.Rest;
import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.models.Schedule;
import com.elvator.shiftshedule.models.ShiftLine;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class ScheduleRepository {

    /**
     * Only reopenDB replaces this field. closeDB leaves it as it is, so until reopenDB runs the
     * accessors keep reading from the instance fetched earlier.
     */
    private ScheduleDatabase mScheduleDatabase;

    @Inject
    public ScheduleRepository(final Application application) {
        this.mScheduleDatabase = ScheduleDatabase.getInstance(application);
    }

    public ScheduleShiftLineDao scheduleShiftLineDao() {
        return mScheduleDatabase.getScheduleShiftLineDao();
    }

    public void closeDB() {
        ScheduleDatabase.destroyInstance();
    }

    /**
     * Call this after closeDB and before any further DAO use, so the held reference is refreshed
     * from getInstance.
     */
    public void reopenDB(final Application application) {
        mScheduleDatabase = ScheduleDatabase.getInstance(application);
    }

    public GraphDao graphDao() {
        return mScheduleDatabase.getGraphDao();
    }

    public ShiftDao shiftDao() {
        return mScheduleDatabase.getShiftDao();
    }

    public DayEditDao dayEditDao() {
        return mScheduleDatabase.getDayEditDao();
    }

    public NoteDao noteDao() {
        return mScheduleDatabase.getNoteDao();
    }

    public RestDao restDao() {
        return mScheduleDatabase.getRestDao();
    }

    public AlarmDao alarmDao() {
        return mScheduleDatabase.getAlarmDao();
    }

    public SalaryDao salaryDao() {
        return mScheduleDatabase.getSalaryDao();
    }

    public NormOfTimeDao normOfTimeDao() {
        return mScheduleDatabase.getNormOfTimeDao();
    }

    public PaymentDao paymentDao() {
        return mScheduleDatabase.getPaymentDao();
    }

    public SumEditDao sumEditDao() {
        return mScheduleDatabase.getSumEditDao();
    }

    public DetailDao detailDao() {
        return mScheduleDatabase.getDetailDao();
    }

    public PieceworkDao pieceworkDao() {
        return mScheduleDatabase.getPieceworkDao();
    }

    /**
     * This is private, so DataDao is reached only through the clear operations below.
     */
    private DataDao dataDao() {
        return mScheduleDatabase.getDataDao();
    }


    /**
     * Runs the DAO's transactional replace. The graph's schedules and day edits from the
     * schedule's start date onward are dropped, then the new schedule and its lines are stored.
     */
    public Completable insertSchedule(final Schedule schedule, final List<ShiftLine> shiftLines) {
        return Completable.fromAction(() -> scheduleShiftLineDao().insertScheduleAndShiftLine(schedule, shiftLines));
    }

    public Completable insertDayEdit(final DayEdit dayEdit) {
        return Completable.fromAction(() -> dayEditDao().upsert(dayEdit));
    }

    public Completable insertListDayEdit(final List<DayEdit> dayEdit) {
        return Completable.fromAction(() -> dayEditDao().upsert(dayEdit));
    }

    public Completable insertRest(final int idGraph, final LocalDate dateStart, final LocalDate dateEnd, final int idShift) {
        return Completable.fromAction(() -> restDao().insert(idGraph, dateStart, dateEnd, idShift));
    }

    public Completable updateRest(final Rest rest) {
        return Completable.fromAction(() -> restDao().update(rest));
    }

    public Completable deleteRest(final Rest rest) {
        return Completable.fromAction(() -> restDao().delete(rest));
    }

    public Completable insertSalary(final Salary salary) {
        return Completable.fromAction(() -> salaryDao().upsert(salary));
    }

    /**
     * This returns the DAO's own Completable instead of wrapping a call. The DAO lookup and the
     * month-string conversion therefore happen when deleteSalary is called, not on subscribe.
     */
    public Completable deleteSalary(final Salary salary) {
        return salaryDao().delete(salary.getIdGraph(), MonthConverter.toString(salary.getDate()), salary.getInfo());
    }

    public Completable insertNormOfTime(final NormOfTime normOfTime) {
        return Completable.fromAction(() -> normOfTimeDao().upsert(normOfTime));
    }

    public Completable insertSumEdit(final SumEdit sumEdit) {
        return Completable.fromAction(() -> sumEditDao().upsert(sumEdit));
    }

    public Completable deleteSumEditList(final List<Day> days) {
        return Completable.fromAction(() -> sumEditDao().deleteList(days));
    }

    /**
     * Upserts the items one by one, in list order, inside a single action. An empty list completes
     * without touching the DAO.
     */
    public Completable insertSumEditList(final List<SumEdit> sumEditList) {
        return Completable.fromAction(() -> {
            for (final SumEdit sumEdit : sumEditList) {
                sumEditDao().upsert(sumEdit);
            }
        });
    }

    /**
     * The flag goes to DataDao unchanged, and its meaning is defined by that query.
     */
    public Completable clearGraphData(final int idGraph, final boolean clearWithToday) {
        return Completable.fromAction(() -> dataDao().clearDataByIdGraph(idGraph, clearWithToday));
    }

    public Completable clearShift(final int idShift) {
        return Completable.fromAction(() -> dataDao().clearDataByIdShift(idShift));
    }

    /**
     * Delegates to DayEditDao.updateIfNull for one graph, using a date string that the caller
     * formats.
     */
    public Completable updateDateEdit(final int idGraph, final String date) {
        return Completable.fromAction(() -> dayEditDao().updateIfNull(idGraph, date));
    }
}
