/*
 * Declares salary lookups by graph, info code and month text, plus an upsert that tries an update
 * first and falls back to an insert.
 */
package com.elvator.shiftshedule.persistence;

import com.elvator.shiftshedule.models.Salary;
import com.elvator.shiftshedule.util.MonthConverter;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public abstract class SalaryDao {

    public abstract Maybe<Salary> getSalaryByDate(int idGraph, int info, String sumDate);

    public abstract Single<List<Salary>> getSalaryListByDate(int idGraph, int info, String sumDate);

    public abstract void insert(Salary salary);

    public void upsert(Salary salary) {
        int id = update(salary.getIdGraph(), MonthConverter.toString(salary.getDate()),
                salary.getInfo(), salary.getValue());
        // No row matched this graph, month and info, so the id is reset to 0 before a new row is
        // inserted.
        if (id == 0) {
            salary.setId(0);
            insert(salary);
        }
    }

    public abstract int update(int idDb, String date, int id, long value);


    abstract Completable delete(int idGraph, String sumDate, int info);
}
