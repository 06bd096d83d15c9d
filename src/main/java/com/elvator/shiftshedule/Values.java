/*
 * Static helpers shared by screens: dp-to-pixel conversion, formatting of stored "hours,minutes"
 * strings, two-digit minute padding, white tinting of images, and a direct refresh of every
 * instance of a widget provider.
 */
package com.elvator.shiftshedule;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.widget.ImageButton;
import android.widget.ImageView;


public class Values {

    public static int dpToPix(Context context, float dp) {
        float densityOfPix;
        // Density is densityDpi over the 160 dpi baseline; e.g. 10 dp at 480 dpi gives 30 px, and
        // the cast truncates any fraction.
        densityOfPix = context.getResources().getDisplayMetrics().densityDpi / 160f;
        return (int) (dp * densityOfPix);
    }

    /**
     * Expects "hours,minutes", e.g. "8,30" becomes 8, hourSuffix, 30, minuteSuffix; empty stays
     * empty, and a value with no comma throws.
     */
    public static String getHours(String workHour, String hourSuffix, String minuteSuffix) {
        if (workHour.isEmpty()) {
            return "";
        } else {
            String[] timeStartArr = workHour.split(",");
            return timeStartArr[0] + hourSuffix + timeStartArr[1] + minuteSuffix;
        }
    }

    public static String getHoursWithPoint(String workHour) {
        if (workHour.isEmpty()) {
            return "";
        } else {
            // A six-character value takes characters 0–1 and 3–4, any other length takes 0 and
            // 2–3, joined by a comma; e.g. "12h30m" gives "12,30".
            return workHour.length() == 6 ? workHour.substring(0, 2) + "," +
                    workHour.substring(3, 5) : workHour.substring(0, 1) + "," + workHour.substring(2, 4);
        }
    }

    public static String getMinToStr(int minutes) {
        String minuteStr;
        // Pads single digits, e.g. 5 gives "05"; 10 and above are unchanged.
        if (minutes < 10) {
            minuteStr = "0" + String.valueOf(minutes);
        } else {
            minuteStr = String.valueOf(minutes);
        }
        return minuteStr;
    }

    static void setColorWhite(Drawable image, Context context) {
        image.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public static void setColorWhite(ImageButton image, Context context) {
        image.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public static void setColorWhite(ImageView image, Context context) {
        image.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN);
    }

    public static void updateWidget(Context context, AppWidgetProvider widget) {
        // Collects every id of the provider's class and calls its onUpdate directly, without a
        // broadcast.
        Class<?> myWidget = widget.getClass();
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        ComponentName widgetComponentName = new ComponentName(context, myWidget);
        int[] widgetIds = widgetManager.getAppWidgetIds(widgetComponentName);
        widget.onUpdate(context, AppWidgetManager.getInstance(context), widgetIds );
    }

}
