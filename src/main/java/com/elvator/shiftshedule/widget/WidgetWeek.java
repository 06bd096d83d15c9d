/*
 * Draws a week-grid widget. updateWidget reads shared display settings from Preferences, colours
 * and labels the header, binds the grid to WidgetService with type "week", and pushes the views to
 * AppWidgetManager. A row height is derived from the widget's size and saved under
 * pref_widget_week_height plus the widget id, both on each redraw and on each resize. Tapping a
 * grid item opens MainActivity. This widget has no arrows and no stored month, so each draw
 * depends only on settings and the grid's data.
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

/**
 * Provider for small week widget
 */

public class WidgetWeek extends WidgetProvider {

    /**
     * Set by AndroidInjection.inject at the start of each method, before preferences is read.
     */
    @Inject
    public Preferences preferences;

    @Override
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        AndroidInjection.inject(this, context);

        // get height and save it for gridview columns height
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            int minHeight;

            // In portrait the visible height is reported as the max height and in landscape as the
            // min height, so the orientation picks the option that holds it in dp.
            minHeight = Configuration.ORIENTATION_PORTRAIT ==
                    context.getResources().getConfiguration().orientation ?
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT) :
                    options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);

            // Without the title the grid gets two thirds of the height, with it half; for example
            // 180 dp becomes 120 dp or 90 dp, which at density 3.0 stores 360 or 270 pixels.
            if (!preferences.sharedPreferences.getBoolean("pref_widget_show_graph_name", false)) {
                minHeight = (int) (minHeight / 1.5);
            } else {
                minHeight = minHeight / 2;
            }
            int pixels = (int) (minHeight * Resources.getSystem().getDisplayMetrics().density);
            preferences.putInt(pixels, "pref_widget_week_height" + appWidgetId);
        }

        // Defaults to 1 and stays 1 when the stored setting is not a number; it sets which day
        // heads the row of names.
        int first_day_of_week = 1;
        try {
            first_day_of_week = Integer.parseInt(
                    preferences.sharedPreferences.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException e) {
            // keep the default first day
        }
        RemoteViews view = new RemoteViews(context.getPackageName(), R.layout.widget_week);
        // Keeps only the night bits of uiMode so the value can be compared with UI_MODE_NIGHT_YES.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        int mainFontColor = preferences.sharedPreferences.getInt("pref_new_widget_main_font_color", 0);

        // Zero means no colour has been chosen yet, and the default is saved on first use. The
        // month widget uses the same key, so whichever widget draws first fixes the colour for
        // both.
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

        // Reads the same flag as the height calculation above, so toggling it changes both the
        // title and the row height on the next redraw.
        boolean show_group = preferences.sharedPreferences.getBoolean("pref_widget_show_graph_name", false);
        if (!show_group) {
            view.setViewVisibility(R.id.group_title, View.GONE);
        } else {
            view.setViewVisibility(R.id.group_title, View.VISIBLE);
            view.setTextColor(R.id.group_title, mainFontColor);
            view.setTextViewText(R.id.group_title,
                    preferences.sharedPreferences.getString("pref_widget_graph_name" + appWidgetId, "Graph"));
        }

        String[] weekDays = context.getResources().getStringArray(R.array.week_days_array);
        weekDays = Converter.getWeekDayNames(weekDays, first_day_of_week);
        // The week layout reuses the month day ids for its seven header cells, which the rotated
        // names fill in order.
        int[] ids = {R.id.widget_month_day1, R.id.widget_month_day2, R.id.widget_month_day3, R.id.widget_month_day4,
                R.id.widget_month_day5, R.id.widget_month_day6, R.id.widget_month_day7};
        for (int i = 0; i < 7; i++) {
            view.setTextColor(ids[i], mainFontColor);
            view.setTextViewText(ids[i], weekDays[i]);
        }

        //create adapter for weeks grid
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intent.putExtra(WidgetService.TYPE, "week");
        // Writing the intent's extras into its data URI keeps the intents of different widgets
        // unequal, so each widget gets its own factory.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        view.setRemoteAdapter(R.id.widget_gridView, intent);
        // set onClick of widget - start app
        Intent mainActivity = new Intent(context, MainActivity.class);
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass no flags.
        int flag_mutable = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag_mutable = PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 is shared by all week widgets; grid item clicks fill in this template.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainActivity, flag_mutable);

        view.setPendingIntentTemplate(R.id.widget_gridView, pendingIntent);
        // Makes the grid's factory reload, so its rows reflect the current data and settings.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_gridView);

        //now update
        appWidgetManager.updateAppWidget(appWidgetId, view);
    }

    /**
     * On a resize, recomputes the row height from the new options with the same formula and
     * redraws. Below API 24 only the base class call runs.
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

            if (!preferences.sharedPreferences.getBoolean("pref_widget_show_graph_name", false)) {
                minHeight = (int) (minHeight / 1.5);
            } else {
                minHeight = minHeight / 2;
            }
            int pixels = (int) (minHeight * Resources.getSystem().getDisplayMetrics().density);
            preferences.putInt(pixels, "pref_widget_week_height" + appWidgetId);

            AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
            updateWidget(context, widgetManager, appWidgetId);
        }
    }

}
