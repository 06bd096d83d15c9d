/*
 * Fills an info widget with today's and tomorrow's shifts and the nearest coming reminder. The
 * instance updateWidget sets the background and the alarm icon tint, then subscribes a
 * WidgetDataCallback with mode 1. The static updateWidget receives the days and reminders and
 * fills the texts, the tap action and the final updateAppWidget. The two steps share only the
 * RemoteViews passed along and the font color saved in preferences.
 */
package com.elvator.shiftshedule.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Alarm;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.util.TimeConverter;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import widgetdata.WidgetDataCallback;

public class WidgetInfo extends WidgetProvider {

    @Inject
    public Preferences settings;
    @Inject
    public GraphData dataSource;

    @Override
    public final void updateWidget(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        AndroidInjection.inject(this, context);
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_info);

        // With no graph picked for this widget id (-1), the update stops before any data is
        // requested.
        int graphId = settings.getInt("pref_widget_graph" + appWidgetId, -1);
        if (graphId == -1) {
            return;
        }


        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (settings.sharedPreferences.getBoolean("pref_widget_alpha", false)) {
            widget.setInt(R.id.container, "setBackgroundResource", 0);
        } else {
            if (!settings.sharedPreferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_day_bufer);
            } else {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_bufer);
            }
        }
        // 0 means unset, as in WidgetCompare. The color is picked from the theme pref and night
        // mode, saved back, and then used to tint the alarm icon.
        int filterColor = settings.sharedPreferences.getInt("pref_new_widget_main_font_color", 0);
        if (filterColor == 0) {
            if (!settings.sharedPreferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                filterColor = Color.BLACK;
            } else {
                filterColor = Color.WHITE;
            }
            settings.putInt(filterColor, "pref_new_widget_main_font_color");
        }
        widget.setInt(R.id.alarm_icon, "setColorFilter", filterColor);
        dataSource.shiftsForWidgetBack().subscribe(new WidgetDataCallback(this, widget, appWidgetId, graphId, context, appWidgetManager, 1));
    }

    /**
     * mShifts must hold today at index 0 and tomorrow at index 1. When reminders is non-empty, the
     * reminder loop also reads index 2. A null or empty reminders list hides the alarm icon and
     * leaves the reminder text empty.
     */
    public static void updateWidget(WidgetInfo widgetInfo, RemoteViews widget, int appWidgetId, List<Day> mShifts, Context context, AppWidgetManager appWidgetManager, final List<Alarm> reminders) {
        // Black is only a fallback for when no color was ever saved. The instance update saves one
        // before the data arrives.
        int mainFontColor = widgetInfo.settings.sharedPreferences.getInt("pref_new_widget_main_font_color", Color.BLACK);

        // The graph name is shown only when the pref is on, and "Graph" is used when no name is
        // stored for this widget id.
        if (!widgetInfo.settings.sharedPreferences.getBoolean("pref_widget_show_graph_name", false)) {
            widget.setViewVisibility(R.id.graph, View.GONE);
        } else {
            widget.setViewVisibility(R.id.graph, View.VISIBLE);
            widget.setTextColor(R.id.graph, mainFontColor);
            widget.setTextViewText(R.id.graph, widgetInfo.settings.getString("pref_widget_graph_name" + appWidgetId, "Graph"));
        }
        widget.setTextColor(R.id.todayShiftName, mainFontColor);
        widget.setTextColor(R.id.tomorrowShiftName, mainFontColor);
        widget.setTextColor(R.id.time, mainFontColor);

        Day today = mShifts.get(0);
        StringBuilder name = new StringBuilder(Converter.getDayStringWidget(today.getDate()));
        // A null rest means up to two shift slots are named, skipping null slots. For example,
        // [Day, Night] gives ", Day/Night" and [null, Night] gives ", Night". A rest with tag 1
        // shows the vacation text, and any other tag shows sick leave.
        if (today.getRest() == null) {
            if (today.getShifts().size() > 0) {
                if (today.getShifts().get(0) != null) {
                    name.append(", ");
                    name.append(today.getShifts().get(0).getName());
                }
                if (today.getShifts().size() > 1 && today.getShifts().get(1) != null) {
                    if (today.getShifts().get(0) != null) {
                        name.append("/");
                    } else {
                        name.append(", ");
                    }
                    name.append(today.getShifts().get(1).getName());
                }
            }
        } else {
            if (today.getRest().getTag() == 1) {
                name.append(",");
                name.append(context.getResources().getString(R.string.vacation));
            } else {
                name.append(",");
                name.append(context.getResources().getString(R.string.sick_leave));
            }
        }
        // A note with non-empty text is appended in parentheses right after the name, with no
        // space.
        if (today.getNote() != null && !today.getNote().getText().isEmpty()) {
            name.append("(");
            name.append(today.getNote().getText());
            name.append(")");
        }


        Day tomorrow = mShifts.get(1);
        StringBuilder tomorrowShift = new StringBuilder();
        tomorrowShift.append(context.getString(R.string.tomorrow));
        tomorrowShift.append(": ");
        // Built by the same slot and rest rules after the tomorrow label, with no leading comma
        // before the first shift or the rest text.
        if (tomorrow.getRest() == null) {
            if (tomorrow.getShifts().size() > 0) {
                if (tomorrow.getShifts().get(0) != null) {
                    tomorrowShift.append(tomorrow.getShifts().get(0).getName());
                }
                if (tomorrow.getShifts().size() > 1 && tomorrow.getShifts().get(1) != null) {
                    if (tomorrow.getShifts().get(0) != null) {
                        tomorrowShift.append("/");
                    } else {
                        tomorrowShift.append(", ");
                    }
                    tomorrowShift.append(tomorrow.getShifts().get(1).getName());
                }
            }
        } else {
            if (tomorrow.getRest().getTag() == 1) {
                tomorrowShift.append(context.getResources().getString(R.string.vacation));
            } else {
                tomorrowShift.append(context.getResources().getString(R.string.sick_leave));
            }

        }
        if (tomorrow.getNote() != null && !tomorrow.getNote().getText().isEmpty()) {
            tomorrowShift.append("(");
            tomorrowShift.append(tomorrow.getNote().getText());
            tomorrowShift.append(")");
        }

        StringBuilder message = new StringBuilder();
        if (reminders == null || reminders.size() == 0) {
            widget.setViewVisibility(R.id.alarm_icon, View.GONE);
        } else {
            widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
            // nearest reminder found for each of the two days
            Alarm[] close = {null, null};
            // Holds the day each found reminder belongs to, at the same index as close.
            Day[] closeShift = {null, null};
            LocalDateTime now = LocalDateTime.now();
            for (int i = 0; i < 2; i++) {
                // midnight of the following day: hour and minute set to zero
                LocalDateTime tomorrowTime = now.plusDays(i + 1).withHour(0).withMinute(0);
                long sfs = now.until(tomorrowTime, ChronoUnit.SECONDS);
                // Reminders fire on day i. A type 1 reminder counts for a shift on that same day
                // (j == i). A type 0 reminder counts for a shift on the next day (j == i + 1).
                for (int j = i; j <= i + 1; j++) {
                    if (mShifts.get(j) == null || mShifts.get(j).getShifts() == null || mShifts.get(j).getShifts().size() == 0) {
                        continue;
                    }
                    for (Shift shift : mShifts.get(j).getShifts()) {
                        for (Alarm reminder : reminders) {
                            if (shift != null && reminder.getIdShift() == shift.getIdShift() && (j == i && reminder.getType() == 1 || (j == 1 + i && reminder.getType() == 0))) {
                                String[] time = TimeConverter.toString(reminder.getTime()).split(":");
                                int minute = Integer.parseInt(time[1]);
                                // For example, at 20:00 today a type 0 reminder at 21:30 for a
                                // shift tomorrow lands on today at 21:30. That is 5400 seconds
                                // away, less than the 14400 seconds to midnight, so it becomes
                                // close[0].
                                LocalDateTime currentDate = tomorrowTime.minusDays(1L).withHour(Integer.parseInt(time[0])).withMinute(minute);
                                if (currentDate.isAfter(now)) {
                                    long next = now.until(currentDate, ChronoUnit.SECONDS);
                                    if (next < sfs) {
                                        sfs = next;
                                        close[i] = reminder;
                                        closeShift[i] = mShifts.get(j);
                                    }
                                }
                            }

                        }
                    }

                }
            }
            // Today's nearest reminder wins, and tomorrow's is used only when none is left today.
            // If reminders exist but none fall in either window, the no-alarms text is shown while
            // the icon stays visible.
            if (close[0] != null) {
                widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
                message.append(Converter.getDayStringWidget(closeShift[0].getDate()));
                message.append(", ");
                message.append(TimeConverter.toString(close[0].getTime()));

            } else if (close[1] != null) {
                widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
                message.append(Converter.getDayStringWidget(closeShift[1].getDate()));
                message.append(", ");
                message.append(TimeConverter.toString(close[1].getTime()));

            } else {
                message.append(context.getString(R.string.no_alarms));
            }
        }

        widget.setTextViewText(R.id.todayShiftName, name.toString());
        widget.setTextViewText(R.id.tomorrowShiftName, tomorrowShift.toString());
        widget.setTextViewText(R.id.time, message.toString());

        // Using appWidgetId as the request code gives each info widget its own PendingIntent.
        PendingIntent clickPI = PendingIntent.getActivity(context, appWidgetId,
                new Intent(context, MainActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_IMMUTABLE : 0);
        widget.setOnClickPendingIntent(R.id.container, clickPI);
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }

}
