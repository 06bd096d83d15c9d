/*
 * Turns the list of all shifts into an id-keyed map and hands it to the provider's GraphData. It
 * then asks GraphData for this widget's schedule days. The result is drawn here into the passed
 * RemoteViews, or by WidgetInfo together with the alarm list. Every failure ends in an empty
 * handler, so no updateAppWidget call is made for it.
 */
package widgetdata;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Shift;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetProvider;

import io.reactivex.observers.DisposableSingleObserver;

import org.threeten.bp.LocalDate;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Receives all shifts for the one-day widgets, then loads the widget's graph days: mode 0 draws
 * today on the day widget, mode 1 loads today to the day after tomorrow with the switched-on
 * alarms and hands them to WidgetInfo.updateWidget.
 */
public class WidgetDataCallback extends DisposableSingleObserver<List<Shift>> {

    /**
     * Cast to WidgetDay when mode is 0 and to WidgetInfo otherwise, so its type must match mode or
     * the cast in onSuccess throws.
     */
    private final WidgetProvider provider;
    /**
     * Filled in place by drawDay and then pushed whole for appWidgetId.
     */
    private final RemoteViews widget;
    private final int appWidgetId;
    private final int graphId;
    private final Context context;
    private final AppWidgetManager appWidgetManager;
    private final int mode;

    public WidgetDataCallback(WidgetProvider provider, RemoteViews widget, int appWidgetId, int graphId,
                              Context context, AppWidgetManager appWidgetManager, int mode) {
        this.provider = provider;
        this.widget = widget;
        this.appWidgetId = appWidgetId;
        this.graphId = graphId;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.mode = mode;
    }

    @Override
    public void onSuccess(List<Shift> shifts) {
        // Keyed by shift id; a repeated id keeps the later shift, and iteration order follows the
        // list order.
        LinkedHashMap<Integer, Shift> shiftsMap = new LinkedHashMap<>();
        for (Shift shift : shifts) {
            shiftsMap.put(shift.getIdShift(), shift);
        }
        LocalDate today = LocalDate.now();
        if (mode == 0) {
            WidgetDay widgetDay = (WidgetDay) provider;
            GraphData graphData = widgetDay.dataSource;
            graphData.setShiftsMapStatistics(shiftsMap);
            // Start and end are both today, so only the first day of the result is drawn.
            graphData.daysForWidgetBack(today, today, graphId)
                    .subscribe(days -> drawDay(widgetDay.settings, days.get(0)), e -> {
                    });
        } else {
            WidgetInfo widgetInfo = (WidgetInfo) provider;
            GraphData graphData = widgetInfo.dataSource;
            graphData.setShiftsMapStatistics(shiftsMap);
            // Covers today and the two days after it; zipWith waits for both the days and
            // getAlarmsT, and updateWidget runs inside the zipper once both have arrived.
            graphData.daysForWidgetBack(today, today.plusDays(2), graphId)
                    .zipWith(graphData.getAlarmsT(graphId), (days, alarms) -> {
                        WidgetInfo.updateWidget(widgetInfo, widget, appWidgetId, days, context, appWidgetManager, alarms);
                        return days;
                    })
                    .subscribe(days -> {
                    }, e -> {
                    });
        }
    }

    /** The day widget: the date, the shift name(s) or rest, on the first shift's colour. */
    private void drawDay(Preferences settings, Day day) {
        // This local mode holds only the night-mode bits of the current configuration and hides
        // the mode field inside drawDay.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        int fontColor = settings.getInt("pref_new_widget_main_font_color", 0);
        // Zero is read as no chosen colour: white when the app's dark theme or the system night
        // mode is on, black otherwise. For example, no preference with night mode yes gives
        // Color.WHITE.
        if (fontColor == 0) {
            fontColor = settings.getBoolean("pref_dark_theme", false) || mode == Configuration.UI_MODE_NIGHT_YES
                    ? Color.WHITE : Color.BLACK;
        }
        // The transparent-widget preference wins over both themes and clears the background
        // resource with 0.
        if (settings.getBoolean("pref_widget_alpha", false)) {
            widget.setInt(R.id.container, "setBackgroundResource", 0);
        } else if (!settings.getBoolean("pref_dark_theme", false) && mode != Configuration.UI_MODE_NIGHT_YES) {
            widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_day_bufer);
        } else {
            widget.setInt(R.id.container, "setBackgroundResource", R.drawable.widget_bufer);
        }
        widget.setTextColor(R.id.day_date, fontColor);
        widget.setTextViewText(R.id.day_date, Converter.getDayStringWidget(day.getDate()));

        StringBuilder name = new StringBuilder();
        int color = 0;
        // A rest day shows its rest type instead of any shifts: tag 1 means vacation and any other
        // tag means sick leave. The colour comes from the matching preference, or 0xFFD50000 when
        // that is unset.
        if (day.getRest() != null) {
            name.append(context.getString(day.getRest().getTag() == 1 ? R.string.vacation : R.string.sick_leave));
            color = settings.getInt(day.getRest().getTag() == 1 ? "pref_vacation_color" : "pref_sick_color", 0xFFD50000);
        } else {
            for (Shift shift : day.getShifts()) {
                // Null entries are skipped, so shifts [Early, null, Late] give "Early/Late" with
                // Early's colour, because only the first non-null shift sets the colour.
                if (shift == null) {
                    continue;
                }
                if (name.length() > 0) {
                    name.append("/");
                } else {
                    color = shift.getColor();
                }
                name.append(shift.getName());
            }
        }
        widget.setTextColor(R.id.day_shift, fontColor);
        widget.setTextViewText(R.id.day_shift, name.toString());
        // With no rest and no shift, color stays 0, which is Color.TRANSPARENT.
        widget.setInt(R.id.day_shift, "setBackgroundColor", color);

        // appWidgetId as the request code keeps one PendingIntent per widget instead of one shared
        // by all widgets.
        PendingIntent clickPI = PendingIntent.getActivity(context, appWidgetId,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        widget.setOnClickPendingIntent(R.id.container, clickPI);
        appWidgetManager.updateAppWidget(appWidgetId, widget);
    }

    @Override
    public void onError(Throwable e) {
    }
}
