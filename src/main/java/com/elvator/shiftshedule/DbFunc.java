/*
 * Reads and writes the shift-schedule SQLite tables, usually for one schedule id (id_graph) at a
 * time, through the connection taken in the constructor. Several writers use the same upsert
 * pattern: fill ContentValues, query by the row's key, then update if a row exists or insert
 * otherwise. A cyclical schedule spans two tables: a cyclical_graphics_tab row holds the start
 * date and step count, and its _id is the id_cycle of its cycle_info_tab step rows. Days are
 * ordered by year first and then by day within the year, and month-keyed tables store their date
 * as MM.yyyy text.
 */
package com.elvator.shiftshedule;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// функции работы с БД
public class DbFunc
{
    /* Раздел описания работы с таблицами
    БД (таблица - key)
    1 - cyclical_graphics_tab - значения цикловых графиков
    2 - cycle_info_tab - значения смен, рабочего времени и перерывов на отдельных сменах в ц.г.
    3 - edit_tab - значённые вручную смены
    4 - rest_tab - значения отдельных выходных
    5 - time_norm_tab - норма рабочих часов
    6 - premium_tab - премия
    7 - pay_edit_tab - зарплата
    8 - notes_tab - заметки
    9 - addit_pay_table - значения добавочных выплат
    10 - deduct_table - значения удержаний
    11 - prepayment_tab - аванс
    */

    private SQLiteDatabase db;
    /**
     * The connection is fetched once per instance, and every method below works through this
     * field; no method here closes it.
     */
    public DbFunc()
    {
        db = MyDatabaseApplication.getConnection();
    }

    // методы получения данных из курсора разных видов
    private String getStrData(Cursor cursor, String strName)
    {
        // getColumnIndex gives -1 for a column outside the cursor's projection, so the named
        // column must be among the queried ones; the three helpers differ only in the getter they
        // call.
        return cursor.getString(cursor.getColumnIndex(strName));
    }
    private int getIntData(Cursor cursor, String strName)
    {
        return cursor.getInt(cursor.getColumnIndex(strName));
    }
    private double getDoubleData(Cursor cursor, String strName)
    {
        return cursor.getDouble(cursor.getColumnIndex(strName));
    }

    /*
    * Раздел с функциями работы с БД
    * */
    /*
    Удаление строки в edit_tab по переданным параметрам
     */
    void deleteEditTableRow(int idGraf, int day, int year)
    {
        // все строки графиков больше или равны дня day.year
        db.delete("edit_tab", "id_graph = ? AND ((year > ?) OR (year = ? AND day >= ?))",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(year), String.valueOf(day)});
    }

    /**
     * Removes only the shift_type 1 entry of one day; entries of other shift types on that day
     * stay. Month is not matched, so day must identify the day within the year on its own.
     */
    public void deleteEditTableOneRow(int idGraf, int day, int year)
    {
        db.delete("edit_tab", "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day), String.valueOf(1)});
    }

    /*
    Удаление строк в cyclical_graphics_tab по переданным параметрам
     */
    void deleteCyclicalGraphsRows(int idGraf, int day, int month, int year)
    {
        // все строки ц.г. больше или равны дня day.month.year
        int idCounter;
        // Selects every cycle row of a later year, plus rows of the same year whose day is at
        // least day or whose month equals month. For example, with year Y, day 40 and month 2, a
        // row of year Y with day 35 and month 2 is selected through the month test.
        Cursor c = db.query("cyclical_graphics_tab", new String[]{"_id"}, "id_graph = ? AND ((year > ?) OR (year = ?" +
                        " AND (day >= ? OR month = ?)))", new String[]{String.valueOf(idGraf),
                String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(month)}, null, null, null);
        // With no selected rows nothing is deleted. Otherwise each cycle's step rows are removed
        // through its _id, and the parent rows go last, so no cycle_info_tab row is left pointing
        // at a removed cycle.
        if (c.moveToFirst())
        {
            do
            {
                idCounter = c.getInt(c.getColumnIndex("_id"));
                // удаление каждой строки из cycle_info_tab, соответствующей текущем сдвигу в цикле
                db.delete("cycle_info_tab", "id_cycle = ?", new String[]{String.valueOf(idCounter)});
            }
            while (c.moveToNext());
            // Same filter and arguments as the query above, so the same set of cycle rows is
            // removed.
            db.delete("cyclical_graphics_tab", "id_graph = ? AND ((year > ?) OR (year = ? AND (day >= ? OR month =" +
                    " ?)))", new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(year),
                    String.valueOf(day), String.valueOf(month)});
        }
        c.close();
    }

    /*
    Обновление или добавление значений в таблицу edit_tab по переданным параметрам
     */
    public void updateOrInsertEditTable(int idGraf, int day, int month, int year, int shift, String workHour,
                                        int shiftType, String workStart, String workEnd, String breakHour)
    {
        // The values carry every column, so an update overwrites the whole stored entry, month
        // included.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("day", day);
        cv.put("month", month);
        cv.put("year", year);
        cv.put("shift_type", shiftType);
        cv.put("shift", shift);
        cv.put("work_hour", workHour);
        cv.put("work_start", workStart);
        cv.put("work_end", workEnd);
        cv.put("break_hour", breakHour);
        // делаю ли обновление или добавление
        Cursor c = db.query("edit_tab", null, "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day),
                        String.valueOf(shiftType)}, null, null, null);
        // Existence is checked on (id_graph, year, day, shift_type) only. Month is stored but not
        // matched, so writes made only through this method keep at most one entry per day and
        // shift type.
        if (c.moveToFirst())
        {
            // если смена значена вручную
            db.update("edit_tab", cv, "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                    new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day),
                            String.valueOf(shiftType)});
        }
        else
        {
            // если смена вставлена вручную, но ещё не значена
            db.insert("edit_tab", null, cv);
        }
        c.close();
    }

    /*
    Добавление одной строки в таблицу cyclical_graphics_tab
     */
    void insertCyclicalGraphs(int idGraf, int day, int month, int year, int shiftCount, int[] shifts, int[] dayCounts,
                              String[] workHour, String[] workStart, String[] workEnd, String[] breakHour)
    {
        // The parent row goes in first, because its _id becomes the id_cycle of each step row
        // inserted below.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("day", day);
        cv.put("month", month);
        cv.put("year", year);
        cv.put("shift_count", shiftCount);
        db.insert("cyclical_graphics_tab", null, cv);

        // получение последней записи для получения _id
        Cursor c = db.query("cyclical_graphics_tab", new String[]{"_id"}, null, null, null, null, null);
        // The _id is read from the last row of an unordered query over the whole table and is
        // taken to be the row just inserted.
        c.moveToLast();
        int idCounter = c.getInt(c.getColumnIndex("_id"));
        // добавление сдвигов в цикле в таблицу cycle_info_tab, соответсвующих времени ц.г. выше
        for(int i = 0; i < shiftCount; i++)
        {
            // cv is cleared because it still holds the parent's columns, which step rows must not
            // receive. shifts, dayCounts and the four time arrays must each hold at least
            // shiftCount entries; shiftCount 0 stores a parent with no steps.
            cv.clear();
            cv.put("id_cycle", idCounter);
            cv.put("shift", shifts[i]);
            cv.put("day_count", dayCounts[i]);
            cv.put("work_hour", workHour[i]);
            cv.put("work_start", workStart[i]);
            cv.put("work_end", workEnd[i]);
            cv.put("break_hour", breakHour[i]);
            db.insert("cycle_info_tab", null, cv);
        }
        c.close();
    }

    /*
    Удаление всех смен из cyclical_graphics_tab, cycle_info_tab и edit_tab
     */
    boolean deleteShift()
    {
        boolean deleted;
        // These two cursors only test whether the tables are empty. There is no id_graph filter,
        // so the method works on every schedule at once.
        Cursor c1 = db.query("cycle_info_tab", null, null, null, null, null, null);
        Cursor c2 = db.query("edit_tab", null, null, null, null, null, null);
        // Only cycle_info_tab and edit_tab are checked. If both are empty, false is returned and
        // nothing is deleted, even if cyclical_graphics_tab still has rows.
        if(!c1.moveToFirst() && !c2.moveToFirst())
        {
            deleted = false;
        }
        else
        {
            // True means these three tables were emptied. Rest, pay, notes and the other tables
            // are left as they are.
            db.delete("cyclical_graphics_tab", null, null);
            db.delete("cycle_info_tab", null, null);
            db.delete("edit_tab", null, null);
            deleted = true;
        }

        c1.close();
        c2.close();
        return deleted;
    }

    /*
    Удаление отдельного выходного, включающего переданный день
     */
    public void deleteRestTableRow(int idGraf, int year, int day)
    {
        // удаление отдельного выходного дня за день
        db.delete("rest_tab", "id_graph = ? AND ((first_year = ? AND end_year = ? AND first_day <= ? AND " +
                        "end_day >= ?) OR (first_year = ? AND end_year > ? AND first_day <= ?)" +
                        " OR (first_year < ? AND end_year = ? AND end_day >= ?) OR (first_year < ? AND end_year > ?))",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(year),
                        String.valueOf(day), String.valueOf(day), String.valueOf(year), String.valueOf(year),
                        String.valueOf(day), String.valueOf(year), String.valueOf(year), String.valueOf(day),
                        String.valueOf(year), String.valueOf(year)});
    }

    // удаление отдельных выходных, пересекающихся с переданным периодом
    public void deleteRestStartAndEnd(int idGraf, int firstDay, int firstYear, int endDay, int endYear)
    {
        // Placeholders are bound strictly in order, so the 22 arguments must stay aligned with the
        // clauses. The clauses match rest periods whose years lie strictly between firstYear and
        // endYear, and periods of firstYear whose days span firstDay. They match periods of
        // endYear whose days span endDay, and periods starting in firstYear by firstDay and ending
        // in another year. They match periods starting in endYear by endDay and running past it,
        // periods from before firstYear ending in it on or after firstDay, and periods lying
        // within firstDay..endDay.
        db.delete("rest_tab", "id_graph = ? AND ((first_year > ? AND end_year < ? ) OR" +
                        " (first_year = ? AND first_day <= ? AND end_day >= ? )" +
                        " OR (end_year = ? AND first_day <= ? AND end_day >= ?)" +
                        " OR (first_year = ? AND first_day <= ? AND end_year <> ?)" +
                        " OR (first_year = ? AND first_day <= ? AND end_year > ?)" +
                        " OR (end_year = ? AND end_day >= ? AND first_year < ?)" +
                        " OR (first_year = ? AND first_day >= ? AND end_year = ? AND end_day <= ? ))",
                new String[]{String.valueOf(idGraf), String.valueOf(firstYear), String.valueOf(endYear),
                        String.valueOf(firstYear), String.valueOf(firstDay), String.valueOf(firstDay),
                        String.valueOf(endYear), String.valueOf(endDay), String.valueOf(endDay),
                        String.valueOf(firstYear), String.valueOf(firstDay), String.valueOf(firstYear),
                        String.valueOf(endYear), String.valueOf(endDay), String.valueOf(endYear),
                        String.valueOf(firstYear), String.valueOf(firstDay), String.valueOf(firstYear),
                        String.valueOf(firstYear),String.valueOf(firstDay), String.valueOf(endYear),
                        String.valueOf(endDay)});
    }

    public int[] getRestInfo(int idGraf, int year, int day)
    {
        // Layout is [0] id_graph, [1] first_day, [2] first_year, [3] end_day, [4] end_year, [5]
        // pay, [6] tag. Tag -1 with every other slot left at Java's zero fill means that no period
        // covers the day.
        int[] arr = new int[7];
        arr[6] = -1;
        // A period covers day.year in four cases. It starts and ends in year with first_day <= day
        // <= end_day; it starts in year by day and ends later; it began earlier and ends in year
        // on or after day; or it began before year and ends after it. Example: day 350 of year Y-1
        // through day 10 of Y covers day 5 of Y through the third case.
        Cursor c = db.query("rest_tab", null, "id_graph = ? AND ((first_year = ? AND end_year" +
                " = ? AND first_day <= ? AND end_day >= ?) OR (first_year = ? AND end_year > ?" +
                " AND first_day <= ?) OR (first_year < ? AND end_year = ? AND end_day >= ?) OR" +
                " (first_year < ? AND end_year > ?))", new String[]{String.valueOf(idGraf), String.valueOf(year),
                String.valueOf(year), String.valueOf(day), String.valueOf(day), String.valueOf(year), String.valueOf(year),
                String.valueOf(day), String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(year),
                String.valueOf(year)}, null, null, null);
        // Only the first matching row is read when more than one period covers the day.
        if(c.moveToFirst())
        {
            arr[0] = getIntData(c, "id_graph");
            arr[1] = getIntData(c, "first_day");
            arr[2] = getIntData(c, "first_year");
            arr[3] = getIntData(c, "end_day");
            arr[4] = getIntData(c, "end_year");
            arr[5] = getIntData(c, "pay");
            arr[6] = getIntData(c, "tag");
        }
        c.close();
        return arr;
    }

    int getTag(int idGraf, int year, int day)
    {
        // Uses the same coverage filter as getRestInfo but reads only tag; -1 comes back when no
        // period covers the day.
        int tag = -1;
        Cursor c = db.query("rest_tab", new String[]{"tag"}, "id_graph = ? AND ((first_year = ? AND end_year " +
                "= ? AND first_day <= ? AND end_day >= ?) OR (first_year = ? AND end_year > ? AND first_day <= ?) OR " +
                "(first_year < ? AND end_year = ? AND end_day >= ?) OR (first_year < ? AND end_year > ?))",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(year), String.valueOf(day),
                        String.valueOf(day), String.valueOf(year), String.valueOf(year), String.valueOf(day),
                        String.valueOf(year), String.valueOf(year), String.valueOf(day), String.valueOf(year),
                        String.valueOf(year)}, null, null, null);
        if(c.moveToFirst())
        {
            tag = getIntData(c, "tag");
        }
        c.close();
        return tag;
    }

    public void updateRestInfo(int [] restInfo)
    {
        // Takes the getRestInfo layout. The WHERE clause matches every field except pay, and the
        // values written equal the values matched, so in effect only pay changes. A row whose
        // dates or tag differ from restInfo is not touched.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", restInfo[0]);
        cv.put("first_day", restInfo[1]);
        cv.put("first_year", restInfo[2]);
        cv.put("end_day", restInfo[3]);
        cv.put("end_year", restInfo[4]);
        cv.put("pay", restInfo[5]);
        cv.put("tag", restInfo[6]);
        db.update("rest_tab", cv, "id_graph = ? AND first_day = ? AND first_year = ? AND" +
                " end_day = ? AND end_year = ? AND tag = ?",
                new String[]{String.valueOf(restInfo[0]), String.valueOf(restInfo[1]), String.valueOf(restInfo[2]),
                String.valueOf(restInfo[3]), String.valueOf(restInfo[4]), String.valueOf(restInfo[6])});
    }

    public void insertRestTable(int idGraf, int firstDay, int firstYear, int endDay, int endYear, int tag)
    {
        // pay is not written here. It can be set later through updateRestInfo, which finds the row
        // by the other six fields.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("first_day", firstDay);
        cv.put("first_year", firstYear);
        cv.put("end_day", endDay);
        cv.put("end_year", endYear);
        cv.put("tag", tag);
        db.insert("rest_tab", null, cv);
    }

    /*
    Получение минимального года графика
     */
    int getMinYear(int idGraf)
    {
        // 0 stands for no rows in either table, and any stored year replaces it.
        int diffMinYear = 0;
        // Ascending year order puts the smallest year first, so only the first row needs reading.
        Cursor c1 = db.query("cyclical_graphics_tab", new String[]{"_id", "year"}, "id_graph = ? ",
                new String[]{String.valueOf(idGraf)}, null, null, "year ASC");
        if(c1.moveToFirst())
        {
            diffMinYear = getIntData(c1, "year");
        }
        c1.close();
        Cursor c2 = db.query("edit_tab", new String[]{"_id", "year"}, "id_graph = ? ", new String[]{String.valueOf(idGraf)},
                null, null, "year ASC");
        if(c2.moveToFirst())
        {
            // Keeps the smaller of the two minima. With cycles starting in year Y and an edit in
            // Y-2, the result is Y-2; with no cycles, the edit year is taken as it is.
            if(diffMinYear == 0 || diffMinYear > getIntData(c2, "year"))
                diffMinYear = getIntData(c2, "year");
        }
        c2.close();
        return diffMinYear;
    }
    /*
    Получение всех данных цикла по переданному индексу цикла
    @param cycleLength - длина текущего цикла
     */
    String[][] getShift_Count_Hour(int idCycle, int cycleLength)
    {
        // Rows fill the array in query order, so cycleLength must be at least the number of step
        // rows stored for idCycle; slots past the stored rows stay null. Each row holds shift,
        // day_count, work_hour, work_start, work_end and break_hour, with the two ints turned into
        // text.
        String[][] cycleShiftInfoArr = new String[cycleLength][6];
        Cursor c = db.query("cycle_info_tab", new String[]{"shift", "day_count", "work_hour",
                        "work_start", "work_end", "break_hour"}, "id_cycle = ?", new String[]{String.valueOf(idCycle)},
                null, null, null);
        if (c.moveToFirst())
        {
            int i = 0;
            do
            {
                cycleShiftInfoArr[i][0] = String.valueOf(getIntData(c, "shift"));
                cycleShiftInfoArr[i][1] = String.valueOf(getIntData(c, "day_count"));
                cycleShiftInfoArr[i][2] = getStrData(c, "work_hour");
                cycleShiftInfoArr[i][3] = getStrData(c, "work_start");
                cycleShiftInfoArr[i][4] = getStrData(c, "work_end");
                cycleShiftInfoArr[i][5] = getStrData(c, "break_hour");
                i++;
            }
            while (c.moveToNext());
        }
        c.close();
        return cycleShiftInfoArr;
    }
    /*
    Получение нормы рабочего времени за месяц
     */
    int[] getTimeNorm(int idGraf, Date date)
    {
        // Returns {hour, minute}, which stays {0, 0} when no norm is stored for that month.
        int[] timeNorm = new int[2];
        // The date is reduced to a two-digit month and a four-digit year, so every day of a month
        // maps to the same key. The writer uses the same pattern, which is what lets lookups
        // match.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        Cursor c = db.query("time_norm_tab", new String[]{"hour", "minute"}, "id_graph = ?" +
                " AND time_norm_date = ? ", new String[]{String.valueOf(idGraf),
                sdf.format(date)}, null, null, null);
        // If several rows share the key, the last one in query order wins.
        if(c.moveToLast())
        {
            timeNorm[0] = getIntData(c, "hour");
            timeNorm[1] = getIntData(c, "minute");
        }
        c.close();
        return timeNorm;
    }

    void updateOrInsertTimeNorm(int idGraf, Date date, int hour, int minute)
    {
        // Formats the key with the default locale, the same way getTimeNorm builds it.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());

        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("time_norm_date", sdf.format(date));
        cv.put("hour", hour);
        cv.put("minute", minute);
        // делаю ли обновление или добавление
        Cursor c = db.query("time_norm_tab", null, "id_graph = ? AND time_norm_date = ?",
                         new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToFirst())
        {
            // The update rewrites every row with this key, so any duplicate rows end up holding
            // the same values.
            db.update("time_norm_tab", cv, "id_graph = ? AND time_norm_date = ?",
                       new String[]{String.valueOf(idGraf), sdf.format(date)});
        }
        else
        {
            // новое добавление в бд
            db.insert("time_norm_tab", null, cv);
        }
        c.close();
    }
    /*
    Получение премии с бд
     */
    double getPremium(int idGraf, Date date)
    {
        // Returns 0 when no premium is stored for the month; the key is built like the one in
        // getTimeNorm.
        double premium = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        Cursor c = db.query("premium_tab", new String[]{"premium"}, "id_graph = ? AND premium_date = ? ",
                new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToLast())
            premium = c.getDouble(c.getColumnIndex("premium"));
        c.close();
        return premium;
    }
    /*
    Получение аванса с бд
     */
    double getPrepay(int idGraf, Date date)
    {
        // Returns 0 when no advance is stored for the month, and the last matching row wins.
        double prepay = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        Cursor c = db.query("prepayment_tab", new String[]{"prepayment"}, "id_graph = ? AND prepayment_date = ? ",
                new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToLast())
            prepay = c.getDouble(c.getColumnIndex("prepayment"));
        c.close();
        return prepay;
    }
    /*
    Обовление или добавление добавочной оплаты в addit_pay_table
     */
    void updateOrInsertAdditPay(int idGraf, String additPayName, String additPayCode, int additPayType,
                               double additPayVal, int additPayPrem)
    {
        // The key is (id_graph, addit_pay_name_code). Name, type, value and prem flag are
        // overwritten on update, so a rename keeps the same row as long as the code is unchanged.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("addit_pay_name", additPayName);
        cv.put("addit_pay_name_code", additPayCode);
        cv.put("addit_pay_type", additPayType);
        cv.put("addit_pay_val", additPayVal);
        cv.put("addit_pay_prem", additPayPrem);
        // делаю ли обновление или добавление
        Cursor c = db.query("addit_pay_table", null, "id_graph = ? AND addit_pay_name_code = ?",
                new String[]{String.valueOf(idGraf), additPayCode}, null, null, null);
        if(c.moveToFirst())
        {
            db.update("addit_pay_table", cv, "id_graph = ? AND addit_pay_name_code = ?",
                    new String[]{String.valueOf(idGraf), additPayCode});
        }
        else
        {
            db.insert("addit_pay_table", null, cv);
        }
        c.close();
    }
    /*
    Обновление или добавление удержаний
     */
    void updateOrInsertDeduct(int idGraf, String deductName, String deductCode, int deductType,
                              double deductVal, int deductTax)
    {
        // Same upsert as for additional payments, keyed by deduct_name_code within the schedule.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("deduct_name", deductName);
        cv.put("deduct_name_code", deductCode);
        cv.put("deduct_type", deductType);
        cv.put("deduct_val", deductVal);
        cv.put("deduct_tax", deductTax);
        // делаю ли обновление или добавление
        Cursor c = db.query("deduct_table", null, "id_graph = ? AND deduct_name_code = ?",
                new String[]{String.valueOf(idGraf), deductCode}, null, null, null);
        if(c.moveToFirst())
        {
            db.update("deduct_table", cv, "id_graph = ? AND deduct_name_code = ?",
                    new String[]{String.valueOf(idGraf), deductCode});
        }
        else
        {
            db.insert("deduct_table", null, cv);
        }
        c.close();
    }
    /*
    Обновление или добавление премии
     */
    void updateOrInsertPremium(int idGraf, Date date, double premium)
    {
        // Keyed by schedule and MM.yyyy month, so a later call for any day of the same month
        // replaces the stored premium.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("premium_date", sdf.format(date));
        cv.put("premium", premium);
        // делаю ли обновление или добавление
        Cursor c = db.query("premium_tab", null, "id_graph = ? AND premium_date = ?",
                new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToFirst())
        {
            db.update("premium_tab", cv, "id_graph = ? AND premium_date = ?",
                    new String[]{String.valueOf(idGraf), sdf.format(date)});
        }
        else
        {
            db.insert("premium_tab", null, cv);
        }
        c.close();
    }
    /*
    Обновление или добавление аванса
     */
    void updateOrInsertPrepay(int idGraf, Date date, double prepay)
    {
        // Keyed like the premium, so each schedule keeps one advance per month when written only
        // through here.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.yyyy", Locale.getDefault());
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("prepayment_date", sdf.format(date));
        cv.put("prepayment", prepay);
        // делаю ли обновление или добавление
        Cursor c = db.query("prepayment_tab", null, "id_graph = ? AND prepayment_date = ?",
                new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToFirst())
        {
            db.update("prepayment_tab", cv, "id_graph = ? AND prepayment_date = ?",
                    new String[]{String.valueOf(idGraf), sdf.format(date)});
        }
        else
        {
            db.insert("prepayment_tab", null, cv);
        }
        c.close();
    }
    /*
    Удаление строк в pay_edit_tab по переданным параметрам
    */
    void deletePayEditTableRow(int idGraf, int year, int day)
    {
        // удаляю все строки начиная с переданного дня day.year включительно
        db.delete("pay_edit_tab", "id_graph = ? AND (year > ? OR (year = ? AND day >= ?))",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(year), String.valueOf(day)});
    }
    /*
    Получение информации по добавочной оплате
     */
    String[][] getAdditPayInfo(int idGraf)
    {
        Cursor c = db.query("addit_pay_table", null, "id_graph = ? ", new String[]{String.valueOf(idGraf)}
                , null, null, null);
        // The array is sized from getCount before iterating, so an empty result yields a
        // zero-length array rather than null.
        int countAdditPay = c.getCount();
        String[][] additPayInfo = new String[countAdditPay][5];
        if (c.moveToFirst())
        {
            int i = 0;
            do
            {
                additPayInfo[i][0] = getStrData(c, "addit_pay_name");
                additPayInfo[i][1] = getStrData(c, "addit_pay_name_code");
                additPayInfo[i][2] = String.valueOf(getIntData(c, "addit_pay_type"));
                // String.valueOf turns the double into text such as 5.0 for a value of 5, so
                // whatever parses this field must accept a decimal point.
                additPayInfo[i][3] = String.valueOf(getDoubleData(c, "addit_pay_val"));
                additPayInfo[i][4] = String.valueOf(getIntData(c, "addit_pay_prem"));
                i++;
            }
            while (c.moveToNext());
        }
        c.close();
        return additPayInfo;
    }
    /*
    Получение информации по удержаниям
     */
    String[][] getDeductInfo(int idGraf)
    {
        Cursor c = db.query("deduct_table", null, "id_graph = ? ", new String[]{String.valueOf(idGraf)}
                , null, null, null);
        // Same shape as getAdditPayInfo: name, code, type, value and tax flag for each row, and a
        // zero-length array when none exist.
        int countDeductVal = c.getCount();
        String [][] deductInfo = new String[countDeductVal][5];
        if (c.moveToFirst())
        {
            int i = 0;
            do
            {
                deductInfo[i][0] = getStrData(c, "deduct_name");
                deductInfo[i][1] = getStrData(c, "deduct_name_code");
                deductInfo[i][2] = String.valueOf(getIntData(c, "deduct_type"));
                deductInfo[i][3] = String.valueOf(getDoubleData(c, "deduct_val"));
                deductInfo[i][4] = String.valueOf(getIntData(c, "deduct_tax"));
                i++;
            }
            while (c.moveToNext());
        }
        c.close();
        return deductInfo;
    }
    /*
    Получение заметок с бд
     */
    public String getNotes(int idGraf, Date date)
    {
        // Returns null, not an empty string, when no note exists. Notes are keyed by the full
        // dd.MM.yyyy date, unlike the month-keyed tables.
        String notes = null;
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        Cursor c = db.query("notes_tab", new String[]{"notes_text"}, "id_graph = ? AND notes_date = ? ",
                new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
        if(c.moveToLast())
            notes = c.getString(c.getColumnIndex("notes_text"));
        c.close();
        return notes;

    }
    /*
    Обновление или добавление строки в notes_tab
     */
    public void updateOrInsertNotes(int idGraf, Date date, String text)
    {
        // Any exception from formatting or from the database calls is swallowed, so a failed save
        // gives the caller no signal.
        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            ContentValues cv = new ContentValues();
            cv.put("id_graph", idGraf);
            cv.put("notes_date", sdf.format(date));
            cv.put("notes_text", text);
            // делаю ли обновление или добавление
            Cursor c = db.query("notes_tab", null, "id_graph = ? AND notes_date = ?",
                    new String[]{String.valueOf(idGraf), sdf.format(date)}, null, null, null);
            if(c.moveToFirst())
            {
                db.update("notes_tab", cv, "id_graph = ? AND notes_date = ?",
                        new String[]{String.valueOf(idGraf), sdf.format(date)});
            }
            else
            {
                db.insert("notes_tab", null, cv);
            }
            c.close();
        }
        catch(Exception ignored) {}
    }
    /*
    Удаление заметки из заметок
     */
    public void deleteNotes(int idGraf, Date date)
    {
        // The date must be formatted with the same dd.MM.yyyy pattern as the writer, or the key
        // will not match.
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        db.delete("notes_tab", "id_graph = ? AND notes_date = ? ",
                new String[]{String.valueOf(idGraf), sdf.format(date)});
    }
    /*
    Проверка, есть ли смена в графике начиная с переданного дня
     */
    public boolean isShiftInGraph(int idGraf, int day, int year, int shift)
    {
        // смена в edit_tab
        boolean flag_shift_is_graph = false;
        // First searches edit_tab entries of the same year from day onward; entries in later years
        // are not searched here.
        Cursor c1 = db.query("edit_tab", new String[]{"day", "year"},
                "id_graph = ? AND day >= ? AND year = ? AND shift = ?", new String[]{String.valueOf(idGraf),
                        String.valueOf(day), String.valueOf(year), String.valueOf(shift)}, null, null, null);
        if(c1.moveToFirst())
        {
            flag_shift_is_graph = true;
        }
        else
        {
            // смена в cyclical_graphics_tab
            // смена в ней бесконечная, начало цикла повторяется постоянно, нужно проверить
            Cursor c2 = db.query("cyclical_graphics_tab", new String[]{"_id", "day", "year"},
                    "id_graph = ? AND ((year < ?) OR (year = ? AND day <= ?))", new String[]{
                    String.valueOf(idGraf), String.valueOf(year), String.valueOf(year), String.valueOf(day)},
                    null, null, null);
            // The last of those rows is taken as the cycle in force on the given day. The cycle
            // repeats indefinitely, so it and every cycle after it must be searched; with no cycle
            // in force yet, every cycle of the graph lies ahead.
            int idCounter = c2.moveToLast() ? c2.getInt(c2.getColumnIndex("_id")) : 0;
            // Cycles are scanned in query order, and their step rows are checked one by one. Both
            // loops stop at the first step whose shift matches.
            Cursor c3 = db.query("cyclical_graphics_tab", new String[]{"_id", "day", "year"}, "id_graph = ? AND _id >= ?",
                    new String[]{String.valueOf(idGraf), String.valueOf(idCounter)}, null, null, null);
            if(c3.moveToFirst())
            {
                do
                {
                    idCounter = c3.getInt(c3.getColumnIndex("_id"));
                    Cursor c4 = db.query("cycle_info_tab", new String[]{"shift", "day_count", "work_hour"},
                    "id_cycle = ?", new String[]{String.valueOf(idCounter)}, null, null, null);
                    c4.moveToFirst();
                    do
                    {
                        if(c4.getInt(c4.getColumnIndex("shift")) == shift)
                            flag_shift_is_graph = true;
                    } while(c4.moveToNext() && !flag_shift_is_graph);
                    c4.close();
                } while(c3.moveToNext() && !flag_shift_is_graph);
            }
            c3.close();
            c2.close();
        }
        c1.close();
        return flag_shift_is_graph;
    }
    /*
    Обновление или добавление зарплаты за день в pay_edit_tab
     */
    public void insertOrUpdateSalary(int idGraf, int year, int day, int shiftType, double pay)
    {
        // The key is (id_graph, year, day, shift_type), the same one deleteSalary matches, so a
        // day can hold a separate pay entry for each shift type.
        ContentValues cv = new ContentValues();
        cv.put("id_graph", idGraf);
        cv.put("year", year);
        cv.put("day", day);
        cv.put("shift_type", shiftType);
        cv.put("pay", pay);
        // делаю ли обновление или добавление
        Cursor c = db.query("pay_edit_tab", null, "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day),
                        String.valueOf(shiftType)}, null, null, null);
        if(c.moveToFirst())
        {
            db.update("pay_edit_tab", cv, "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                    new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day),
                            String.valueOf(shiftType)});
        }
        else
        {
            db.insert("pay_edit_tab", null, cv);
        }
        c.close();
    }
    /*
    Удаление строки в зарплате по переданным параметрам
     */
    public void deleteSalary(int idGraf, int year, int day, int shiftType)
    {
        db.delete("pay_edit_tab", "id_graph = ? AND year = ? AND day = ? AND shift_type = ?",
                new String[]{String.valueOf(idGraf), String.valueOf(year), String.valueOf(day),
                        String.valueOf(shiftType)});
    }

    /*
    Удаление графика и всех связанных с ним данных
     */
    public void deleteGraph(int idGraf)
    {
        // удаление cycle_info_tab
        int idCounter;
        // Step rows can be reached only through the _id values of this graph's cycles, so they are
        // removed while those parents still exist. The parent delete sits inside the if because
        // with no cycles there is nothing to remove.
        Cursor c = db.query("cyclical_graphics_tab", new String[]{"_id"}, "id_graph = ? ",
                new String[]{String.valueOf(idGraf)}, null, null, null);
        if (c.moveToFirst())
        {
            do
            {
                idCounter = c.getInt(c.getColumnIndex("_id"));
                // удаление каждой строки из cycle_info_tab, соответствующей текущем сдвигу в цикле
                db.delete("cycle_info_tab", "id_cycle = ?", new String[]{String.valueOf(idCounter)});
            }
            while (c.moveToNext());
            db.delete("cyclical_graphics_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        }
        c.close();
        // The remaining tables carry id_graph directly and are cleared one by one. With the two
        // tables above, this covers each of the eleven tables listed at the top of the class.
        db.delete("edit_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("rest_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("time_norm_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("premium_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("pay_edit_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("notes_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("addit_pay_table", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("deduct_table", "id_graph = ?", new String[]{String.valueOf(idGraf)});
        db.delete("prepayment_tab", "id_graph = ?", new String[]{String.valueOf(idGraf)});
    }
    /*
    Удаление добавочной оплаты принудительно
    */
    void deleteAdditPayRow(int idGraf, String nameCode)
    {
        // Removes one additional payment by its code, leaving the schedule's other codes in place.
        db.delete("addit_pay_table", "id_graph = ? AND addit_pay_name_code = ?",
                new String[]{String.valueOf(idGraf), nameCode});
    }
    /*
    Удаление удержания принудительно
     */
    void deleteDeductRow(int idGraf, String nameCode)
    {
        // Removes one deduction by its code, leaving the schedule's other codes in place.
        db.delete("deduct_table", "id_graph = ? AND deduct_name_code = ?",
                new String[]{String.valueOf(idGraf), nameCode});
    }
    /*
    Получение _id и количества смен последнего цикла графика
     */
    int[] getIdCycle_ShiftCount(int idGraf)
    {
        // Returns {_id, shift_count} of the last cycle row in query order, or {0, 0} when the
        // schedule has no cycles. The pair fits getShift_Count_Hour, with shift_count as its
        // length.
        int[] cycleInfo = new int[2];
        Cursor c = db.query("cyclical_graphics_tab", new String[]{"_id", "shift_count"}, "id_graph = ?",
                new String[]{String.valueOf(idGraf)}, null, null, null);
        if (c.moveToLast())
        {
            cycleInfo[0] = getIntData(c, "_id");
            cycleInfo[1] = getIntData(c, "shift_count");
        }
        c.close();
        return cycleInfo;
    }
}
