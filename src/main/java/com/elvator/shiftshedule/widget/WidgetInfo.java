package com.elvator.shiftshedule.widget;

import F6.f_2;

import H3.Reminder;
import H3.Shift;
import H3.Shift2;

import J3.ShiftDataSource;

import Z7.b_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.MainActivity;

import d1.q0_2;

import java.util.List;

import javax.inject.Inject;

import r4.WidgetDataCallback;
import r4.BaseWidgetProvider;

import p4.TimeFormat;

import y3.AppPreferences;

/**
 * Widget with today's and tomorrow's shift plus the nearest reminder; data loads asynchronously
 * and is drawn by updateWidget.
 */
public class WidgetInfo extends BaseWidgetProvider {

    @Inject
    public AppPreferences settings;
    @Inject
    public ShiftDataSource dataSource;

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId) {
        O7.d_2.L(this, context);
        RemoteViews widget = new RemoteViews(context.getPackageName(), R.layout.widget_info);

        // With no graph saved for this widget id, the update leaves the widget untouched.
        int graphId = settings.preferences.getInt(q0_2.i(appWidgetId, "pref_widget_graph"), -1);
        if (graphId == -1) {
            return;
        }


        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (settings.preferences.getBoolean("pref_widget_alpha", false)) {
            widget.setInt(R.id.container, "setBackgroundResource", 0);
        } else {
            if (!settings.preferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_day_bufer);
            } else {
                widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_bufer);
            }
        }
        // Same default-and-persist rule for the font color as the compare widget; here it also
        // tints the alarm icon.
        int filterColor = settings.preferences.getInt("pref_new_widget_main_font_color", 0);
        if (filterColor == 0) {
            if (!settings.preferences.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
                filterColor = Color.BLACK;
            } else {
                filterColor = Color.WHITE;
            }
            settings.putInt(filterColor, "pref_new_widget_main_font_color");
        }
        widget.setInt(R.id.alarm_icon, "setColorFilter", filterColor);
        dataSource.repository.database.dao().getAll().d(f_2.b).b(new WidgetDataCallback(this, widget, appWidgetId, graphId, context, appWidgetManager, 1));
    }

    /**
     * mShifts must hold at least today at index 0 and tomorrow at index 1; the reminder search
     * also reads index 2 when it exists.
     */
    public static void updateWidget(WidgetInfo widgetInfo, RemoteViews widget, int appWidgetId, List<Shift> mShifts, Context context, AppWidgetManager appWidgetManager, final List<Reminder> reminders) {
        // Black is used when no color has been stored yet.
        int mainFontColor = widgetInfo.settings.preferences.getInt("pref_new_widget_main_font_color", Color.BLACK);

        if (!widgetInfo.settings.preferences.getBoolean("pref_widget_show_graph_name", false)) {
            widget.setViewVisibility(R.id.graph, View.GONE);
        } else {
            widget.setViewVisibility(R.id.graph, View.VISIBLE);
            widget.setTextColor(R.id.graph, mainFontColor);
            widget.setTextViewText(R.id.graph, widgetInfo.settings.preferences.getString(q0_2.i(appWidgetId, "pref_widget_graph_name"), "Graph"));
        }
        widget.setTextColor(R.id.todayShiftName, mainFontColor);
        widget.setTextColor(R.id.tomorrowShiftName, mainFontColor);
        widget.setTextColor(R.id.time, mainFontColor);

        Shift today = mShifts.get(0);
        StringBuilder name = new StringBuilder(today.date.p(b_2.b("EEE, dd MMM")));
        // A marker replaces the shift names: type 1 shows vacation, any other type sick leave.
        if (today.marker == null) {
            if (today.shifts.size() > 0) {
                if (today.shifts.get(0) != null) {
                    name.append(", ");
                    name.append(today.shifts.get(0).name);
                }
                // Two shifts are shown as "A/B". If the first slot is empty, the second is shown
                // on its own after the date separator.
                if (today.shifts.size() > 1 && today.shifts.get(1) != null) {
                    if (today.shifts.get(0) != null) {
                        name.append("/");
                    } else {
                        name.append(", ");
                    }
                    name.append(today.shifts.get(1).name);
                }
            }
        } else {
            if (today.marker.type == 1) {
                name.append(",");
                name.append(context.getResources().getString(R.string.vacation));
            } else {
                name.append(",");
                name.append(context.getResources().getString(R.string.sick_leave));
            }
        }
        if (today.comment != null && !today.comment.text.isEmpty()) {
            name.append("(");
            name.append(today.comment.text);
            name.append(")");
        }


        Shift tomorrow = mShifts.get(1);
        StringBuilder tomorrowShift = new StringBuilder();
        tomorrowShift.append(context.getString(R.string.tomorrow));
        tomorrowShift.append(": ");
        if (tomorrow.marker == null) {
            if (tomorrow.shifts.size() > 0) {
                if (tomorrow.shifts.get(0) != null) {
                    tomorrowShift.append(tomorrow.shifts.get(0).name);
                }
                if (tomorrow.shifts.size() > 1 && tomorrow.shifts.get(1) != null) {
                    if (tomorrow.shifts.get(0) != null) {
                        tomorrowShift.append("/");
                    } else {
                        tomorrowShift.append(", ");
                    }
                    tomorrowShift.append(tomorrow.shifts.get(1).name);
                }
            }
        } else {
            if (tomorrow.marker.type == 1) {
                tomorrowShift.append(context.getResources().getString(R.string.vacation));
            } else {
                tomorrowShift.append(context.getResources().getString(R.string.sick_leave));
            }

        }
        if (tomorrow.comment != null && !tomorrow.comment.text.isEmpty()) {
            tomorrowShift.append("(");
            tomorrowShift.append(tomorrow.comment.text);
            tomorrowShift.append(")");
        }

        StringBuilder message = new StringBuilder();
        // With no reminders at all, the icon is hidden and the time text stays empty.
        if (reminders == null || reminders.size() == 0) {
            widget.setViewVisibility(R.id.alarm_icon, View.GONE);
        } else {
            widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
            // nearest reminder found for each of the two days
            Reminder[] close = {null, null};
            Shift[] closeShift = {null, null};
            X7.h now = X7.h.s();
            for (int i = 0; i < 2; i++) {
                // midnight of the following day: hour and minute set to zero
                X7.h dayStart = now.w(i + 1);
                dayStart = dayStart.A(dayStart.b, dayStart.c.E(0));
                X7.i_2 startTime = dayStart.c;
                if (startTime.c != 0) {
                    b8.a_2.MINUTE_OF_HOUR.h(0);
                    startTime = X7.i_2.m(startTime.b, 0, startTime.d, startTime.e);
                }
                X7.h tomorrowTime = dayStart.A(dayStart.b, startTime);
                // sfs starts at the seconds left until that midnight, so only reminders earlier
                // than it can win.
                long sfs = now.k(tomorrowTime, b8.b_2.SECONDS);
                // Day j = i matches reminders of dayType 1, and day i+1 matches dayType 0. Either
                // way the reminder time is placed on day i. Example: a dayType 0 reminder on
                // tomorrow's shift fires today.
                for (int j = i; j <= i + 1; j++) {
                    if (mShifts.get(j) == null || mShifts.get(j).shifts == null || mShifts.get(j).shifts.size() == 0) {
                        continue;
                    }
                    for (Shift2 shift : mShifts.get(j).shifts) {
                        for (Reminder reminder : reminders) {
                            if (shift != null && reminder.shiftId == shift.id && (j == i && reminder.dayType == 1 || (j == 1 + i && reminder.dayType == 0))) {
                                String[] time = TimeFormat.format(reminder.time).split(":");
                                // One day back from the next midnight gives day i's date, and the
                                // reminder's hour and minute are set on it.
                                X7.h reminderDay = tomorrowTime.w(-1L);
                                reminderDay = reminderDay.A(reminderDay.b, reminderDay.c.E(Integer.parseInt(time[0])));
                                int minute = Integer.parseInt(time[1]);
                                X7.i_2 reminderTime = reminderDay.c;
                                if (reminderTime.c != minute) {
                                    b8.a_2.MINUTE_OF_HOUR.h(minute);
                                    reminderTime = X7.i_2.m(reminderTime.b, minute, reminderTime.d, reminderTime.e);
                                }
                                X7.h currentDate = reminderDay.A(reminderDay.b, reminderTime);
                                // Reminders already past are skipped; among the rest, the one
                                // nearest to now wins.
                                if (currentDate.p(now)) {
                                    long next = now.k(currentDate, b8.b_2.SECONDS);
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
            // Today's nearest reminder wins over tomorrow's; tomorrow's is shown only when today
            // has none left.
            if (close[0] != null) {
                widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
                message.append(closeShift[0].date.p(b_2.b("EEE, dd MMM")));
                message.append(", ");
                message.append(TimeFormat.format(close[0].time));

            } else if (close[1] != null) {
                widget.setViewVisibility(R.id.alarm_icon, View.VISIBLE);
                message.append(closeShift[1].date.p(b_2.b("EEE, dd MMM")));
                message.append(", ");
                message.append(TimeFormat.format(close[1].time));

            } else {
                message.append(context.getString(R.string.no_alarms));
            }
        }

        widget.setTextViewText(R.id.todayShiftName, name.toString());
        widget.setTextViewText(R.id.tomorrowShiftName, tomorrowShift.toString());
        widget.setTextViewText(R.id.time, message.toString());

        // Using the widget id as request code keeps each widget's pending intent separate.
        PendingIntent clickPI = PendingIntent.getActivity(context, appWidgetId,
                new Intent(context, MainActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_IMMUTABLE : 0);
        widget.setOnClickPendingIntent(R.id.container, clickPI);
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }

}
