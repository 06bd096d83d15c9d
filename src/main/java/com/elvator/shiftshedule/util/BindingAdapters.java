/*
 * Static helpers that push model values into views. Most fill a Spinner: they build a string
 * ArrayAdapter from names (often via Converter), install it, and only then call setSelection,
 * because the position indexes the new item list. The rest set TextView weight, colour or text,
 * layout height, or a border background. setBorderTwoGraph defers its work until layout, since
 * TwoGraphColorDrawable needs the measured size.
 */
package com.elvator.shiftshedule.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableInt;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.models.Shift;

import java.util.ArrayList;
import java.util.List;

public class BindingAdapters {
    /**
     * Graph names come out in ArrayMap index order, and indexOfKey reports a position in that same
     * order, so the selected row is the entry keyed by id. Nothing happens when graphMap is null.
     */
    public static void loadGraphs(Spinner spinner, ArrayMap<Integer, Graph> graphMap, int id) {
        if (graphMap != null) {
            ArrayList<String> temp = Converter.graphToGraphName(graphMap);
            ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
            adapter.setDropDownViewResource(R.layout.dropdown_spinner_item);
            spinner.setAdapter(adapter);
            spinner.setSelection(graphMap.indexOfKey(id));
        }
    }

    /**
     * Same index-order pairing as loadGraphs, for shifts; list must be non-null here, and the
     * stock platform dropdown layout is used.
     */
    public static void loadShifts(Spinner spinner, ArrayMap<Integer, Shift> list, int id) {
        ArrayList<String> temp = Converter.shiftToShiftName(list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(list.indexOfKey(id));
    }

    /**
     * Writes the observable's current value into the existing params; reassigning them through
     * setLayoutParams is what makes the view request a new layout. The view must already have
     * layout params.
     */
    public static void setLayoutHeight(View v, ObservableInt height) {
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.height = height.get();
        v.setLayoutParams(params);
    }

    /**
     * Unless tempType is 2, a blank R.string.empty row is inserted at position 0 and every shift
     * moves down one. With shifts [A, B, C] and currentShift B, indexOf gives 1 and row 2 is
     * selected. With no current shift, row 0 (the blank one) stays selected. For tempType 2 there
     * is no blank row and the list index is used as is.
     */
    public static void loadShifts(Spinner spinner, List<Shift> list, Shift currentShift, int tempType) {
        ArrayList<String> temp = Converter.shiftToShiftName(list);
        int selPos = 0;
        if (tempType != 2) {
            String defaultShiftValue = spinner.getContext().getResources().getString(R.string.empty);
            temp.add(0, defaultShiftValue);
            if (currentShift != null)
                selPos = list.indexOf(currentShift) + 1;
        } else {
            if (currentShift != null)
                selPos = list.indexOf(currentShift);
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
        adapter.setDropDownViewResource(R.layout.dropdown_spinner_item);
        spinner.setAdapter(adapter);

        spinner.setSelection(selPos);
    }

    /**
     * Always starts with the blank row selected, so no shift is chosen initially.
     */
    public static void loadShifts(Spinner spinner, List<Shift> list) {
        ArrayList<String> temp = Converter.shiftToShiftName(list);
        String defaultShiftValue = spinner.getContext().getResources().getString(R.string.empty);
        temp.add(0, defaultShiftValue);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
        adapter.setDropDownViewResource(R.layout.dropdown_spinner_item);
        spinner.setAdapter(adapter);

        spinner.setSelection(0);
    }

    /**
     * The style argument is the text colour used when bold is true; color is used otherwise.
     */
    public static void setBold(TextView textView, boolean bold, int style, int color) {
        if (bold) {
            textView.setTypeface(null, Typeface.BOLD);
            textView.setTextColor(style);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
            textView.setTextColor(color);
        }
    }

    /**
     * Draws only a 4 dp rectangular outline; when bold is false the existing background is kept.
     */
    public static void setBorder(View v, boolean bold, int color) {
        if (bold) {
            ShapeDrawable border = new ShapeDrawable();
            border.setShape(new RectShape());
            border.getPaint().setColor(color);
            border.getPaint().setStrokeWidth(Converter.dpToPix(v.getContext(), 4));
            border.getPaint().setStyle(Paint.Style.STROKE);
            // setBackground exists only from API 16, so older versions take the
            // setBackgroundDrawable path.
            if (android.os.Build.VERSION.SDK_INT < 16) {
                v.setBackgroundDrawable(border);
            } else {
                v.setBackground(border);
            }
        }
    }

    /**
     * Always replaces the background with a backColor fill. The outline is 2 dp in boldColor when
     * bold, otherwise 1 dp in the darkGrayTr resource colour.
     */
    public static void setBorder(View v, boolean bold, int boldColor, int backColor) {
        GradientDrawable border = new GradientDrawable();
        border.setShape(GradientDrawable.RECTANGLE);
        int stroke = bold ? 2 : 1;
        int color = bold ? boldColor : v.getResources().getColor(R.color.darkGrayTr);
        border.setColor(backColor);
        border.setStroke(Converter.dpToPix(v.getContext(), stroke), color);
        if (android.os.Build.VERSION.SDK_INT < 16) {
            v.setBackgroundDrawable(border);
        } else {
            v.setBackground(border);
        }
    }

    public static void setBorderTwoGraph(View v, boolean bold, int boldColor, int[] backColor0, int[] backColor1, int color) {
        // Before the first layout pass the view's width and height are 0, so the drawable is built
        // in the first global-layout callback.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TwoGraphColorDrawable border = new TwoGraphColorDrawable(v.getContext(), boldColor, v.getWidth(), v.getHeight(), backColor0, backColor1, bold);
                if (android.os.Build.VERSION.SDK_INT < 16) {
                    v.setBackgroundDrawable(border);
                } else {
                    v.setBackground(border);
                }
                // Unregistering means the drawable is built once and keeps that first size even if
                // the view later resizes.
                v.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Each entry is an "hours,minutes" string labelled by Converter.toHourWithLabel. A second
     * entry follows after a slash when it is non-null, and a null array yields empty text.
     */
    public static void setText(TextView v, String[] time) {
        StringBuilder str = new StringBuilder();
        if (time != null) {
            str.append(Converter.toHourWithLabel(time[0], v.getContext()));
            if (time[1] != null) {
                str.append("/");
                str.append(Converter.toHourWithLabel(time[1], v.getContext()));
            }
        }
        v.setText(str.toString());
    }

    public static void loadTemp(Spinner spinner, String[] temp, int selPos) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selPos);
    }

    /**
     * Row 0 is always the percent sign and row 1 the caller's label, so selPos 0 or 1 picks
     * between them.
     */
    public static void loadPaymentTypes(Spinner spinner, String temp, int selPos) {
        String[] paymentType = new String[]{"%", temp};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, paymentType);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selPos);
    }

    public static void loadFromList(Spinner spinner, List<String> temp, int selPos) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(spinner.getContext(), R.layout.spinner_item, temp);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(selPos);
    }
}
