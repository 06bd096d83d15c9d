/*
 * Manages rows of hand-set pay, where a row is found by graph, date string and shift type. The two
 * concrete methods combine the abstract queries: upsert tries an update first and inserts only
 * when no row matched, and deleteList clears slot 0 for each given day.
 */
package com.elvator.shiftshedule.persistence;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.SumEdit;
import com.elvator.shiftshedule.util.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Pay set by hand for a shift of a day, stored in pay_edit_tab and keyed by graph, date and shift
 * type (slot 0 or 1 of the day).
 */
@Dao
public abstract class SumEditDao {

    /**
     * BETWEEN includes both ends, so rows dated on dateStart or dateEnd are returned.
     */
    @Query("select * from pay_edit_tab where id_graph = :idGraph and date between :dateStart and :dateEnd")
    public abstract Single<List<SumEdit>> getSumEdits(int idGraph, String dateStart, String dateEnd);

    @Query("delete from pay_edit_tab where id_graph = :idGraph and date = :date and shift_type = :shiftType")
    public abstract Completable delete(int idGraph, String date, int shiftType);

    /**
     * Blocking twin of delete, used by deleteList once per day.
     */
    @Query("delete from pay_edit_tab where id_graph = :idGraph and date = :date and shift_type = :shiftType")
    abstract void deleteSumEdit(int idGraph, String date, int shiftType);

    /**
     * @return number of updated rows
     */
    @Query("update pay_edit_tab set shift = :idShift, pay = :payment where id_graph = :idGraph and date = :date and shift_type = :shiftType")
    abstract int update(int idGraph, String date, int shiftType, int idShift, long payment);

    @Insert
    abstract void insert(SumEdit sumEdit);

    /**
     * Updates the row of the same graph, date and shift type, or inserts a new one.
     */
    @Transaction
    public void upsert(SumEdit sumEdit) {
        // The update changes only the shift and the pay. It returns 0 when no row has this graph,
        // date and shift type, and that is the only case that leads to an insert.
        if (update(sumEdit.getIdGraph(), DateConverter.toString(sumEdit.getDate()), sumEdit.getShiftType(),
                sumEdit.getIdShift(), sumEdit.getPayment()) == 0) {
            // The insert statement turns id 0 into a newly generated key. A leftover id could
            // clash with an existing row and make the insert fail.
            sumEdit.setId(0);
            insert(sumEdit);
        }
    }

    /**
     * Removes the first-shift pay (shift type 0) of every day, as the many-days editor sets it.
     */
    @Transaction
    public void deleteList(List<Day> days) {
        for (Day day : days) {
            // Only shift type 0 is cleared, so rows for slot 1 of the same days stay.
            deleteSumEdit(day.getIdGraph(), DateConverter.toString(day.getDate()), 0);
        }
    }
}
