/*
 * Owns one process-wide DBHelper in a static field, created when the Application object is
 * constructed, and hands out its writable database through getConnection. reopenDatabase closes
 * the helper and replaces it, so callers must fetch a new connection afterwards. Configuration
 * changes refresh the month and week widgets.
 */
package com.elvator.shiftshedule;

import android.app.Application;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;

import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

public class MyDatabaseApplication extends Application {
    public static DBHelper dbHelper;

    public MyDatabaseApplication() {
        openDatabase();
    }

    public static SQLiteDatabase getConnection() {
        return dbHelper.getWritableDatabase();
    }

    private void openDatabase() {
        dbHelper = new DBHelper(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Values.updateWidget(this, new WidgetMonth());
        Values.updateWidget(this, new WidgetWeek());
    }

    public void reopenDatabase() {
        dbHelper.close();
        openDatabase();
    }
}
