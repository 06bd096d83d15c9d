/*
 * Draws a month calendar widget for each widget instance and lets the user step through months
 * with arrow buttons. updateWidget reads display settings and the widget's stored month and year
 * from Preferences. It builds RemoteViews, binds the calendar grid to WidgetService with type
 * "month", and pushes the result to AppWidgetManager. onUpdate resets each widget to today's
 * month, onReceive moves the stored month back or forward for PREV_BTN and NEXT_BTN broadcasts,
 * and onAppWidgetOptionsChanged reacts to resizing; all three finish by calling updateWidget. The
 * methods share state only through Preferences keys suffixed with the widget id, such as
 * pref_curMonth, pref_curYear and pref_widget_month_height.
 */
package com.elvator.shiftshedule.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.util.Converter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * Provider for main month widget
 */

public class WidgetMonth extends WidgetProvider {

    /**
     * Set by AndroidInjection.inject, which every method here calls before it first reads
     * preferences.
     */
    @Inject
    public Preferences preferences;

    @Override
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // Injected here too, so this method also works when it is entered directly rather than
        // through onUpdate, onReceive or a resize.
        AndroidInjection.inject(this, context);

        // get height and save it for gridview columns height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minHeight;

            // Android reports the current height as the max height in portrait and the min height
            // in landscape, so the orientation picks the option that holds the visible height in
            // dp.
            minHeight = Configuration.ORIENTATION_PORTRAIT ==
                    context.getResources().getConfiguration().orientation ?
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) :
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

            // The dp height is divided by 7.2 to get a per-row height; for example 360 dp gives 50
            // dp, and at density 2.0 the next line turns that into 100 pixels, saved per widget
            // for the grid cells.
            int height = (int) (minHeight / 7.2);
            int pixels = (int) (height * Resources.getSystem().getDisplayMetrics().density);
            preferences.putInt(pixels, "pref_widget_month_height" + appWidgetId);
        }

        //create widget
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_month);
        // Defaults to 1 and stays 1 when the stored setting is not a number;
        // Converter.getWeekDayNames uses it to order the header.
        int first_day_of_week = 1;
        try {
            first_day_of_week = Integer.parseInt(
                    preferences.sharedPreferences.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException e) {
            // keep the default first day
        }

        // Used as the day of month of the date built for the title; LocalDate.of throws if it is
        // larger than the stored month's length.
        int first_day_of_month = Integer.parseInt(
                preferences.sharedPreferences.getString("pref_first_day_month", "1"));

        // Keeps only the night bits of uiMode so the value can be compared with UI_MODE_NIGHT_YES.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        int mainFontColor = preferences.sharedPreferences.getInt("pref_new_widget_main_font_color", 0);
        // Zero means no colour has been chosen yet. The first default (white for the dark theme or
        // system night mode, black otherwise) is saved, so later calls reuse it even after the
        // theme changes.
        if (mainFontColor == 0) {
            if (preferences.sharedPreferences.getBoolean("pref_dark_theme", false) ||
                    nightMode == Configuration.UI_MODE_NIGHT_YES) {
                mainFontColor = Color.WHITE;
            } else {
                mainFontColor = Color.BLACK;
            }
            preferences.putInt(mainFontColor, "pref_new_widget_main_font_color");
        }

        //set background
        if (preferences.sharedPreferences.getBoolean("pref_widget_alpha", false)) {
            // Resource id 0 removes the background, so the widget is transparent when
            // pref_widget_alpha is on.
            view.setInt(R.id.widget_relative, "setBackgroundResource", 0);
        } else {
            if (preferences.sharedPreferences.getBoolean("pref_dark_theme", false) ||
                    nightMode == Configuration.UI_MODE_NIGHT_YES) {
                view.setInt(R.id.widget_relative, "setBackgroundResource", R.drawable.widget_background_dark);
            } else {
                view.setInt(R.id.widget_relative, "setBackgroundResource", R.drawable.widget_background_light);
            }
        }

        // The arrow icons are tinted with the text colour so they match the labels.
        view.setInt(R.id.widget_month_leftArrow, "setColorFilter", mainFontColor);
        view.setInt(R.id.widget_month_rightArrow, "setColorFilter", mainFontColor);

        String[] weekDays = context.getResources().getStringArray(R.array.week_days_array);
        // Rotates the names so the header starts on the configured first day; the loop below fills
        // day1 to day7 from the first seven entries, in order.
        weekDays = Converter.getWeekDayNames(weekDays, first_day_of_week);
        int[] ids = {R.id.widget_month_day1, R.id.widget_month_day2, R.id.widget_month_day3,
                R.id.widget_month_day4, R.id.widget_month_day5, R.id.widget_month_day6, R.id.widget_month_day7};
        for (int i = 0; i < 7; i++) {
            view.setTextColor(ids[i], mainFontColor);
            view.setTextViewText(ids[i], weekDays[i]);
        }

        boolean show_group = preferences.sharedPreferences.getBoolean("pref_widget_show_graph_name", false);
        // When shown, the title holds the graph name stored for this widget, or "Graph" if none
        // was stored.
        if (!show_group) {
            view.setViewVisibility(R.id.group_title, View.GONE);
        } else {
            view.setViewVisibility(R.id.group_title, View.VISIBLE);
            view.setTextColor(R.id.group_title, mainFontColor);
            view.setTextViewText(R.id.group_title,
                    preferences.sharedPreferences.getString("pref_widget_graph_name" + appWidgetId, "Graph"));
        }

        // The month and year for this widget, written by onUpdate and the arrow handlers; with
        // nothing stored the widget shows January 2019.
        int curMonth = preferences.sharedPreferences.getInt("pref_curMonth" + appWidgetId, 1);
        int curYear = preferences.sharedPreferences.getInt("pref_curYear" + appWidgetId, 2019);


        // Combines the stored month and year with the first-day-of-month setting and hands the
        // result to Converter.getMonthText for the title.
        LocalDate range = LocalDate.of(curYear, curMonth, first_day_of_month);

        view.setTextColor(R.id.widget_monthName, mainFontColor);
        view.setTextViewText(R.id.widget_monthName, Converter.getMonthText(range));

        //intent for arrows
        Intent intentPrev = new Intent(context, WidgetMonth.class);
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        int flag_mutable = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag_mutable = PendingIntent.FLAG_IMMUTABLE;
        }
        intentPrev.setAction("PREV_BTN");
        // onReceive reads this extra to learn which widget's month to change.
        intentPrev.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // The widget id is the request code, so each widget gets its own PendingIntent. Prev and
        // next share that code but differ in action, so the system keeps them as two separate
        // intents.
        PendingIntent prevPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intentPrev, flag_mutable);
        view.setOnClickPendingIntent(R.id.widget_month_leftArrow, prevPendingIntent);
        //next button
        Intent intentNext = new Intent(context, WidgetMonth.class);
        intentNext.setAction("NEXT_BTN");
        intentNext.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(context, appWidgetId, intentNext, flag_mutable);
        view.setOnClickPendingIntent(R.id.widget_month_rightArrow, nextPendingIntent);

        //create adapter for calendar grid
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(WidgetService.TYPE, "month");
        // Writing the intent's own extras into its data URI makes the intents of different widgets
        // unequal, so the service builds a separate factory for each widget instead of reusing
        // one.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        view.setRemoteAdapter(R.id.widget_gridView, intent);
        // set onClick of widget main activity
        Intent mainActivity = new Intent(context, MainActivity.class);
        // Request code 0 is shared by all widgets because this intent carries no widget data; it
        // serves as the template that grid item clicks fill in.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainActivity, flag_mutable);
        view.setPendingIntentTemplate(R.id.widget_gridView, pendingIntent);
        // Makes the grid's factory reload, so a changed month or setting shows new rows rather
        // than cached ones.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_gridView);

        //now update
        appWidgetManager.updateAppWidget(appWidgetId, view);
    }

    /**
     * Runs when the widget is resized: the same height formula as updateWidget is applied to the
     * new options and the widget is redrawn. Below API 24 only the base class call happens.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        AndroidInjection.inject(this, context);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            int minHeight;
            minHeight = Configuration.ORIENTATION_PORTRAIT ==
                    context.getResources().getConfiguration().orientation ?
                    newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) :
                    newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

            int height = (int) (minHeight / 7.2);
            int pixels = (int) (height * Resources.getSystem().getDisplayMetrics().density);
            preferences.putInt(pixels, "pref_widget_month_height" + appWidgetId);

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            updateWidget(context, widgetManager, appWidgetId);
        }
    }

    /**
     * The base class handles the broadcast first; after that, only the PREV_BTN and NEXT_BTN
     * actions built in updateWidget are acted on.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);
        super.onReceive(context, intent);
        int month;
        int year;
        // The starting value 0 equals INVALID_APPWIDGET_ID, so a broadcast without extras ends in
        // the early return below.
        int appWidgetID = 0;

        if (intent.getAction().equalsIgnoreCase("PREV_BTN")) { //check if its our button

            Bundle extras = intent.getExtras();

            if (extras != null) {
                appWidgetID = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            }

            if (appWidgetID != AppWidgetManager.INVALID_APPWIDGET_ID) { //get values
                month = preferences.sharedPreferences.getInt("pref_curMonth" + appWidgetID, 1);
                year = preferences.sharedPreferences.getInt("pref_curYear" + appWidgetID, 2019);
            } else {
                return;
            }
            //update shared preferences
            if (month - 1 <= 0) {
                month = 12;
                year--;
            } else {
                month--;
            }

            // Both values are saved before redrawing because updateWidget reads the month and year
            // back from Preferences.
            preferences.putInt(month, "pref_curMonth" + appWidgetID);
            preferences.putInt(year, "pref_curYear" + appWidgetID);

            //update
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            updateWidget(context, widgetManager, appWidgetID);
        }

        if (intent.getAction().equalsIgnoreCase("NEXT_BTN")) { //check if its our button

            Bundle extras = intent.getExtras();
            if (extras != null) {
                appWidgetID = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
            }
            if (appWidgetID != AppWidgetManager.INVALID_APPWIDGET_ID) { //get values
                month = preferences.sharedPreferences.getInt("pref_curMonth" + appWidgetID, 1);
                year = preferences.sharedPreferences.getInt("pref_curYear" + appWidgetID, 2019);
            } else {
                return;
            }
            //update shared preferences
            if (month + 1 > 12) {
                month = 1;
                year++;
            } else {
                month++;
            }

            preferences.putInt(month, "pref_curMonth" + appWidgetID);
            preferences.putInt(year, "pref_curYear" + appWidgetID);

            //update
            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            updateWidget(context, widgetManager, appWidgetID);
        }
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AndroidInjection.inject(this, context);

        // One date is taken for the whole batch, so every listed widget gets the same month even
        // if the loop runs across midnight.
        LocalDate widget_date = LocalDate.now();

        for (int id : appWidgetIds) {
            // Each update resets every listed widget to the current month and year,
            // which drops any month the user browsed to with the arrows.
            preferences.putInt(widget_date.getMonthValue(), "pref_curMonth" + id);
            preferences.putInt(widget_date.getYear(), "pref_curYear" + id);
            updateWidget(context, appWidgetManager, id);
        }
    }

}
