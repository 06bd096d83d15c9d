/*
 * Redraws a compare widget whose grid rows come from WidgetService with the "compare" extra. It
 * reads the first weekday, font color and background choice from the injected Preferences, and
 * labels seven weekday headers. It then binds the grid to the service and sets one tap template
 * that opens MainActivity. The data-change notice is sent before updateAppWidget, so the grid
 * reloads its rows on each update.
 */
package com.elvator.shiftshedule.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.util.Converter;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class WidgetCompare extends WidgetProvider {


    @Inject
    public Preferences settings;

    @Override
    public final void updateWidget(final Context context, AppWidgetManager appWidgetManager, final int appWidgetId) {
        // The injected settings field stays null until this call, so it must come before any
        // settings read.
        AndroidInjection.inject(this, context);
        int firstWeekday = 1;
        // The first weekday is stored as a string. A value that is not a number keeps the default
        // of 1.
        try {
            firstWeekday = Integer.parseInt(settings.sharedPreferences.getString("pref_first_day_week", "1"));
        } catch (NumberFormatException ignore) {
        }

        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_compare);
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // 0 means no color has been chosen yet. Black is used when the dark theme pref is off and
        // system night mode is not on, and white otherwise. The choice is saved so later updates,
        // including WidgetInfo, reuse it.
        int mainFontColor = settings.sharedPreferences.getInt("pref_new_widget_main_font_color", 0);
        if (mainFontColor == 0) {
            if (!settings.sharedPreferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                mainFontColor = Color.BLACK;
            } else {
                mainFontColor = Color.WHITE;
            }
            settings.putInt(mainFontColor, "pref_new_widget_main_font_color");
        }
        // With pref_widget_alpha on, resource 0 clears the background. Otherwise a light or dark
        // drawable follows the same theme and night-mode test as the font color.
        if (settings.sharedPreferences.getBoolean("pref_widget_alpha", false)) {
            widget.setInt(R.id.container, "setBackgroundResource", 0);
        } else {
            if (!settings.sharedPreferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_day_bufer);
            } else {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_bufer);
            }
        }
        // getWeekDayNames must return at least seven names, one for each header id below.
        String[] weekDays = Converter.getWeekDayNames(context.getResources().getStringArray(R.array.weekdays_list), firstWeekday);
        int[] ids = new int[]{R.id.monday, R.id.tuesday, R.id.wednesday, R.id.thursday, R.id.friday, R.id.saturday, R.id.sunday};
        for (int i = 0; i < 7; i++) {
            widget.setTextColor(ids[i], mainFontColor);
            widget.setTextViewText(ids[i], weekDays[i]);
        }

        Intent adapter = new Intent(context, WidgetService.class);
        adapter.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        adapter.putExtra("service", "compare");
        // Putting the intent's own URI into its data makes the intents for different widget ids
        // unequal, so each widget gets its own adapter instead of sharing one.
        adapter.setData(Uri.parse(adapter.toUri(Intent.URI_INTENT_SCHEME)));
        widget.setRemoteAdapter(R.id.gridView, adapter);

        // Every compare widget uses request code 0, while WidgetInfo uses the widget id.
        // FLAG_IMMUTABLE exists only from API 23, so older systems get no flags.
        PendingIntent clickPI = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_IMMUTABLE : 0);
        widget.setPendingIntentTemplate(R.id.gridView, clickPI);

        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.gridView);
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }

}
