/*
 * Supplies one colored cell per day for the graph given by the "graph_id" extra. The shifts table,
 * colors and names come from FactoryWeek fields; this class only draws them. Row 0 of shifts holds
 * the first shift of day i and row 1 a second one, where null means none. Codes -3 and -2 paint
 * the whole cell with the hospital or rest color, -1 leaves it blank, and any other value is an
 * index into shiftColors and shiftNames. The "pref_widget_alpha_day" preference makes every fill
 * partly transparent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.RemoteViews;

import com.elvator.shiftshedule.R;

import java.util.ArrayList;
import java.util.Calendar;

public class FactoryGraph extends FactoryWeek {

    FactoryGraph(Context context, Intent intent){
        super(context, intent);
        // When the extra is missing, graph 1 is used.
        idGraph = intent.getIntExtra("graph_id", 1);
    }

    @Override
    public RemoteViews getViewAt(int i) {
        RemoteViews row = new RemoteViews(
                context.getPackageName(), R.layout.item);
        row.setTextColor(R.id.shift1_widget, fontColor);
        row.setTextColor(R.id.shift2_widget, fontColor);
        // An empty fill-in intent lets a tap on the cell fire the collection's click template as
        // it is.
        row.setOnClickFillInIntent(R.id.content_widget, new Intent());
        // Every background and text starts blank, so each code below only sets what it needs.
        row.setInt(R.id.content_widget, "setBackgroundColor", Color.TRANSPARENT);
        row.setInt(R.id.shift1_widget, "setBackgroundColor", Color.TRANSPARENT);
        row.setInt(R.id.shift2_widget, "setBackgroundColor", Color.TRANSPARENT);
        int color1; int color2;
        row.setTextViewText(R.id.shift1_widget, "");
        row.setTextViewText(R.id.shift2_widget, "");

        Integer shift1 = shifts[0][i];
        if (shift1 != null) {
            switch (shift1){
                case -3:
                    color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                            Color.parseColor("#95" + Integer.toHexString(hospitalColor).substring(2)) : hospitalColor;
                    row.setInt(R.id.content_widget, "setBackgroundColor", color1);
                    break;
                case -2:
                    color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                            Color.parseColor("#95" + Integer.toHexString(restColor).substring(2)) : restColor;
                    row.setInt(R.id.content_widget, "setBackgroundColor", color1);
                    break;
                case -1:
                    break;
                default:
                    Integer shift2 = shifts[1][i];
                    // With two shifts the cell is split, and each half gets its own color and
                    // name.
                    if (shift2 != null) { //два в день
                        if (sp.getBoolean("pref_widget_alpha_day", false)){
                            // This mask keeps the RGB bits and sets alpha to 0x95, so 0xFF336699
                            // becomes 0x95336699, the same result as the string form above.
                            color1 = (shiftColors.get(shift1) & 0x00FFFFFF) | 0x95000000;
                            color2 = (shiftColors.get(shift2) & 0x00FFFFFF) | 0x95000000;
                        }
                        else {
                            color1 = shiftColors.get(shift1);
                            color2 = shiftColors.get(shift2);
                        }
                        row.setInt(R.id.shift1_widget, "setBackgroundColor", color1);
                        row.setInt(R.id.shift2_widget, "setBackgroundColor", color2);
                        if (showShiftName) {
                            row.setTextViewText(R.id.shift1_widget, shiftNames.get(shift1));
                            row.setTextViewText(R.id.shift2_widget, shiftNames.get(shift2));
                        }
                    }
                    else {
                        // A single shift paints both halves the same color, and its name goes only
                        // into the second half.
                        color1 = sp.getBoolean("pref_widget_alpha_day", false) ?
                                (shiftColors.get(shift1) & 0x00FFFFFF) | 0x95000000
                                : shiftColors.get(shift1);
                        row.setInt(R.id.shift1_widget, "setBackgroundColor", color1);
                        row.setInt(R.id.shift2_widget, "setBackgroundColor", color1);
                        if (showShiftName) row.setTextViewText(R.id.shift2_widget, shiftNames.get(shift1));
                    }
                    break;
            }
        }
        return(row);
    }

    @Override
    public void onCreate() {
        // The lists start empty each time the factory is created and are filled from FactoryWeek's
        // flow.
        cells = new ArrayList<>();
        shiftColors = new ArrayList<>();
        shiftNames = new ArrayList<>();
        sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        calendar = Calendar.getInstance();
    }
}
