/*
 * Backs a dialog that assigns one shift, its working hours and an optional manual payment to
 * several days of one schedule at once. setShifts must come before setDays, which reads the
 * schedule id from the first day, loads pay settings from preferences and asks SalaryData for
 * per-shift amounts. setShiftsSum must then supply those amounts before a shift is picked. Picking
 * a shift or editing hours recalculates sumField through calcPayment. saveChange and saveSumEdits
 * write rows through the repository on an io thread and report back on the main thread through
 * SingleLiveEvents.
 */
package com.elvator.shiftshedule.ui.main.dialogs.days;

import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.DayEdit;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.models.WorkHour;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.Resource;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.util.Converter;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.YearMonth;

public class DaysDialogViewModel extends ViewModel {
    private static final String TAG="DaysDialogViewModel";

    private SalaryData salaryData;

    private ArrayList<Shift> shifts;
    private ArrayList<Day> days;

    @Inject
    ScheduleRepository repo;

    @Inject
    Preferences sp;

    private String daysText;

    /**
     * This single WorkHour is edited by the dialog, and saveChange hands this same object to every
     * selected day and to each DayEdit.
     */
    private WorkHour workHour=new WorkHour("","","","",0);
    /**
     * null means the "no shift" entry, spinner position 0, is selected.
     */
    private ObservableField<Shift> shift=new ObservableField<>(null);

    /**
     * The computed payment is kept in hundredths; saveSumEdits divides it by 100 before comparing
     * it with the typed sum.
     */
    private ObservableInt sumField=new ObservableInt();

    private SingleLiveEvent<WorkHour> mOpenHourEvent=new SingleLiveEvent<>();

    private SingleLiveEvent<Boolean> saveState=new SingleLiveEvent<>();

    private SingleLiveEvent<Void> sumEditEvent=new SingleLiveEvent<>();//для обновления таблицы после вызова insertSumEditList

    /**
     * Indexed like shifts. calcPayment uses the entry at the shift's index as the whole payment
     * when rate is 1, and otherwise as the amount it multiplies by minutes/60.
     */
    private long[] shiftsSum;

    /**
     * Receives the result of the SalaryData.loadShiftsSum request started in setDays.
     */
    private SingleLiveEvent<Resource<long[]>> shiftsSumData=new SingleLiveEvent<>();



    // настройки ЗП
    private int idGraph;
    private boolean calcOverwork;
    private double overworkFirstVal;
    private double overworkOther;
    private long evenVal;
    private long nightVal;
    /**
     * A value of 1 selects hourly pay in calcPayment; any other value uses the salary formula.
     */
    private int rate;
    /**
     * A value of 0 reads the ..._perc keys and the percentage formula in calcPayment; any other
     * value reads the absolute amount keys.
     */
    private int eveningNightType;

    @Inject
    public DaysDialogViewModel(SalaryData salaryData) {
        this.salaryData=salaryData;
    }

    public void setShifts(ArrayList<Shift> shifts) {
        this.shifts = shifts;
    }

    public ArrayList<Shift> getShifts() {
        return shifts;
    }

    /**
     * Requires a non-empty list, because the schedule id and the month come from the first day; an
     * empty list throws IndexOutOfBoundsException. For days dated the 3rd, 4th and 10th, daysText
     * becomes "3,4,10" once the trailing comma is removed.
     */
    public void setDays(ArrayList<Day> days) {
        this.days=days;
        idGraph = days.get(0).getIdGraph();


        StringBuilder daysSb=new StringBuilder();
        for (Day day : days) {
            daysSb.append(day.getDate().getDayOfMonth());
            daysSb.append(",");
        }
        daysSb.deleteCharAt(daysSb.length()-1);
        daysText=daysSb.toString();

        // The sum is reset and the settings are reloaded before the shift amounts are requested,
        // since calcPayment reads both.
        sumField.set(0);
        loadSalaryData();
        // Uses the list from setShifts, so setShifts has to be called first.
        salaryData.setData(shifts,false);

        salaryData.subscribeShiftsSum(shiftsSumData,salaryData.loadShiftsSum(YearMonth.from(days.get(0).getDate()),idGraph));
    }

    /**
     * Per-schedule keys end with idGraph. The overwork multipliers use global keys whose defaults,
     * 150 and 200, become 1.5 and 2.0. When the night-hours option is off, evenVal, nightVal and
     * eveningNightType are not touched and keep their earlier values, which are zero on a new
     * instance.
     */
    private void loadSalaryData(){
        if (sp.getBoolean("pref_cons_night_hour" + idGraph, false)){
            eveningNightType =sp.getInt("pref_evening_night_unit" + idGraph,0);
            if (eveningNightType ==0){
                evenVal =sp.getLong("pref_evening_salary_perc"+ idGraph,0);
                nightVal =sp.getLong("pref_night_salary_perc"+ idGraph,0);
            }else {
                evenVal =sp.getLong("pref_evening_salary"+ idGraph,0);
                nightVal =sp.getLong("pref_night_salary"+ idGraph,0);
            }
        }
        rate =sp.getInt("pref_rate" + idGraph,0);

        calcOverwork =sp.getBoolean("pref_set_overwork" + idGraph, false);
        int overworkVal1 = sp.getInt("pref_overwork_first", 150);
        int overworkVal2 = sp.getInt("pref_overwork_other", 200);
        overworkFirstVal = (double)overworkVal1/100;
        overworkOther = (double)overworkVal2/100;

    }

    /**
     * Position 0 is the "no shift" entry, so spinner positions run one ahead of shifts: position 2
     * selects shifts.get(1). The shared workHour is refilled from the chosen shift before
     * calcPayment reads it.
     */
    public void onItemSelectedShift(int i) {//выбор смены в спиннере
        if (i==0){
            workHour.updateWorkHour(null);
            shift.set(null);
            sumField.set(0);
        }else {
            workHour.updateWorkHour(shifts.get((i-1)).getWorkHour());
            shift.set(shifts.get(i-1));
            calcPayment(i-1);
        }
    }

    /**
     * With rate 1 the result is simply shiftsSum[shiftIndex]. Otherwise, take 540 worked minutes
     * with 180 of overwork, shiftsSum 10000 and multipliers 1.5 and 2.0. Overwork gives
     * 10000*120*1.5/60 = 30000 plus 10000*60*2.0/60 = 20000, and the remaining 360 minutes give
     * 360*10000/60 = 60000, so the total is 110000 before the evening and night parts. Integer
     * divisions truncate.
     */
    private void calcPayment(int shiftIndex){
        // расчет оплаты
        long salary = 0; // А
        if (rate==1){// почасовая оплата
            salary=shiftsSum [shiftIndex];// SH
        }else{// оклад
            int workHourTime = Converter.strHourToMin(workHour.getHour());
            long evenSalary = 0;//B
            if (evenVal !=0) {
                if (eveningNightType == 0) {
                    // In percent mode, evenVal 20, shiftsSum 10000 and 120 evening minutes give
                    // 20*10000*120/10000/60 = 40.
                    evenSalary = evenVal * shiftsSum[shiftIndex] * workHour.getEvenMin() / 10000 / 60;
                }else{//в час от оклада
                    // In amount mode, evening minutes are paid at evenVal minus the shift amount
                    // per hour, and nothing is paid when that difference is negative.
                    long f= evenVal - shiftsSum[shiftIndex];
                    if (f>=0) evenSalary=workHour.getEvenMin()* f/60;
                }
            }
            long nightSalary = 0;//C
            if (nightVal != 0) {
                if (eveningNightType == 0) {
                    nightSalary = nightVal * shiftsSum[shiftIndex] * workHour.getNightMin() / 10000 / 60;
                }else{//в час от оклада
                    long f= nightVal - shiftsSum[shiftIndex];
                    if (f>=0) nightSalary=workHour.getNightMin()* f/60;
                }
            }
            long overWorkSalary = 0;//D
            if (calcOverwork) {//переработка
                int overWorkMin = workHour.getOverworkMin();
                if (overWorkMin > 0) {
                    // Overwork minutes leave the base time so they are not paid twice. The first
                    // 120 minutes use overworkFirstVal and the rest use overworkOther.
                    workHourTime -=overWorkMin;//переводим переработку в нормальную работу
                    if (overWorkMin<=120){
                        // The compound assignment truncates the double product back into the long
                        // total.
                        overWorkSalary+=shiftsSum [shiftIndex]*overWorkMin*overworkFirstVal/60;
                    }else{
                        overWorkSalary+=shiftsSum [shiftIndex]*120*overworkFirstVal/60;
                        overWorkSalary+=shiftsSum [shiftIndex]*(overWorkMin-120)*overworkOther/60;
                    }
                }
            }
            long interSalary = workHourTime * shiftsSum [shiftIndex]/60; // обычная плата за отработанное время
            salary = interSalary + evenSalary + nightSalary + overWorkSalary;
        }
        sumField.set((int) salary);
    }


    /**
     * Returns "start-end" plus the converted interval in parentheses when a start time exists.
     * With no start time it returns only the converted interval, and it returns an empty string
     * when both are null or empty. In the first branch interval must be non-null, since isEmpty is
     * called on it directly.
     */
    public String getHourText(String hourStr,String hourTo,String interval,Context context){
        StringBuilder sb=new StringBuilder();
        if (hourStr!=null && !hourStr.isEmpty()){
            sb.append(hourStr);
            sb.append("-");
            sb.append(hourTo);
            if (!interval.isEmpty()){
                sb.append(" (");
                sb.append(Converter.toHourWithLabel(interval,context));
                sb.append(")");
            }

        }else if (interval!=null && !interval.isEmpty()){
            sb.append(Converter.toHourWithLabel(interval,context));
        }
        return sb.toString();
    }

    /**
     * Only a selected shift marked as a work day opens the hours editor, and the event carries the
     * shared workHour object itself.
     */
    public void onClickHour(){
        if (shift.get()!=null && shift.get().isWorkDay()){
            mOpenHourEvent.setValue(workHour);
        }
    }

    public void saveChange(){//сохранение смены и сигнал saveState для обновления
        // -1 stands for "no shift" and is stored in each DayEdit in that case.
        int idShift = (shift.get() == null) ? -1 : shift.get().getIdShift();

        List<DayEdit> dayEditList=new ArrayList<>();
        for (Day day : days) {
            dayEditList.add(new DayEdit(idGraph,day.getDate(),0,idShift,workHour));
        }

        repo.insertListDayEdit(dayEditList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // изменения смен в массиве,
                        for (Day day : days) {
                            // Each day's first shift and hours are replaced by the selection, and
                            // a second entry is carried over when the day has exactly two. The
                            // in-memory days change only after the write succeeds.
                            List<Shift> shifts=new ArrayList<>();
                            List<WorkHour> workHours=new ArrayList<>();
                            shifts.add(shift.get());
                            workHours.add(workHour);
                            if (day.getShifts().size()==2){
                                shifts.add(day.getShifts().get(1));
                                workHours.add(day.getWorkHours().get(1));
                            }
                            day.setShifts(shifts);
                            day.setWorkHours(workHours);
                        }
                        saveState.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // false tells observers that the write failed, and the in-memory days stay
                        // unchanged.
                        saveState.setValue(false);
                        Log.e(TAG, "onError saveChange: ",e );
                    }
                });
    }

    public void setShiftsSum(long[] shiftsSum) {
        this.shiftsSum = shiftsSum;
    }

    /**
     * When night hours are counted, empty evening or night ranges take the stored global defaults,
     * falling back to "20:00 - 22:00" and "22:00 - 06:00", before the minutes are recalculated.
     * calcPayment reads the workHour field, so the new sum reflects the argument only when it is
     * that same object. If the current shift is not found in shifts, sumField is left as it is.
     */
    public void updateSumData(WorkHour workHour){
        if (sp.getBoolean("pref_cons_night_hour" + idGraph, false)){
            if (workHour.getEveningTime()==null || workHour.getEveningTime().isEmpty()) workHour.setEveningTime(sp.getString("pref_evening_time","20:00 - 22:00"));
            if (workHour.getNightTime()==null || workHour.getNightTime().isEmpty()) workHour.setNightTime(sp.getString("pref_night_time","22:00 - 06:00"));
            workHour.calcEvening();
            workHour.calcNight();

        }
        int shiftIndex=shifts.indexOf(shift.get());
        if (shiftIndex!=-1) calcPayment(shiftIndex);//recalculate sum
    }

    /**
     * sumField is in hundredths, so 12345 is compared as 123.45 against the typed text. A
     * different value is saved as a SumEdit in cents for every day, so "150" becomes 15000. An
     * equal value with empty text, which happens when sumField is 0, deletes the days' SumEdits.
     * An equal non-empty value does nothing, and unparsable text returns at once.
     */
    public void saveSumEdits(String sum){//сохранение в sumEdit,sumOfDb,обновление массива shifts
        double sumDialogDouble, sumTableByShift;
        if (sumField.get()==0){
            sumTableByShift =0;
        }else {
            sumTableByShift = (double)sumField.get()/100;
        }
        String sumDialog=sum;

        try {
            sumDialogDouble = sumDialog.isEmpty() ? 0:Double.parseDouble(sumDialog);
        } catch (NumberFormatException e) {
            return;
        }
        sumTableByShift = String.valueOf(sumTableByShift).isEmpty() ? 0:Double.parseDouble(String.valueOf(sumTableByShift));//не возвращает ошибку
        if (sumDialogDouble!= sumTableByShift){
            try {
                // Exceptions thrown while building or subscribing are caught below, and the method
                // then ends without saving or signalling.
                int sumInCents = (int) Math.round(Double.parseDouble(sumDialog) * 100);

                int idShift = shift.get().getIdShift();
                List<SumEdit> sumEdits=new ArrayList<>();
                for (Day day : days) {
                    sumEdits.add(new SumEdit(idGraph, day.getDate(), 0, idShift, sumInCents));
                }
                repo.insertSumEditList(sumEdits)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // The SumEdits differ only in date, so the first one is stored as
                                // each day's first sum.
                                for (Day day : days) day.getSumOfDb().set(0,sumEdits.get(0));
                                sumEditEvent.call();//обновление данных для таблицы
                            }

                            @Override
                            public void onError(Throwable e) {
                                saveState.setValue(false);
                                Log.e(TAG, "onError saveSumEdits: ",e );
                            }
                        });
            }catch (Exception e){

            }


        }else {
            if (sum.isEmpty()){
                repo.deleteSumEditList(days)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CompletableObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onComplete() {
                                // Clearing slot 0 mirrors the deletion in memory before the table
                                // is refreshed.
                                for (Day day : days) day.getSumOfDb().set(0,null);
                                sumEditEvent.call();//обновление данных для таблицы
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Failure is reported on saveState, the same event that saveChange
                                // uses.
                                saveState.setValue(false);
                            }
                        });

            }

        }
    }


    // геттеры-сеттеры
    public ObservableInt getSumField() {
        return sumField;
    }

    public SingleLiveEvent<Resource<long[]>> getShiftsSumData() {
        return shiftsSumData;
    }

    public String getDaysText() {
        return daysText;
    }

    public WorkHour getWorkHour() {
        return workHour;
    }

    public ObservableField<Shift> getShift() {
        return shift;
    }

    public SingleLiveEvent<WorkHour> getOpenHourEvent() {
        return mOpenHourEvent;
    }

    public SingleLiveEvent<Boolean> getSaveState() {
        return saveState;
    }

    public SingleLiveEvent<Void> getSumEditEvent() {
        return sumEditEvent;
    }
}
