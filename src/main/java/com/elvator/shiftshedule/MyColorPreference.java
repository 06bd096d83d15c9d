/*
 * Shows a stored color as a swatch in a preference row and lets the user replace it through an
 * AmbilWarnaDialog color picker. The color is kept as the decimal string of an ARGB int under the
 * preference key, so Color.BLACK is stored and parsed back as "-16777216". onBindView paints the
 * swatch from that string and keeps its TextView in colorIconCustom. onClick's OK handler then
 * repaints that view, saves the new string and asks Values.updateWidget to refresh the widget
 * classes. value1 mirrors the saved string so onSetInitialValue and the instance-state methods can
 * carry it.
 */
package com.elvator.shiftshedule;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import yuku.ambilwarna.AmbilWarnaDialog;

public class MyColorPreference extends Preference {
    /**
     * Kept from the constructor because onClick needs a Context to build the picker dialog and to
     * pass to Values.updateWidget.
     */
    private Context context;
    private String value1;
    private TextView colorIconCustom;
    private boolean isDarkTheme;

    public MyColorPreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        // Falls back to black when nothing is stored; Integer.parseInt below throws if the stored
        // string is not a decimal int.
        String color = getSharedPreferences().getString(getKey(), String.valueOf(Color.BLACK));
        isDarkTheme = getSharedPreferences().getBoolean("pref_dark_theme", false);
        colorIconCustom = (TextView) view.findViewById(R.id.tv_color_pref);
        // The background is reset to color_shape before the cast, since setColor and setStroke
        // need the background to be a GradientDrawable.
        colorIconCustom.setBackgroundResource(R.drawable.color_shape);
        ((GradientDrawable) colorIconCustom.getBackground()).setColor(Integer.parseInt(color));
        // The outline color follows the theme flag read above, so a swatch close to the row
        // background still shows its edge.
        if (isDarkTheme)
            ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF")); //border for black in theme
        else ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80000000"));
        TextView iconName = (TextView) view.findViewById(R.id.iconName);
        iconName.setText(getTitle().toString());
    }

    @Override
    protected void onClick() {
        // The picker opens on the saved color, or on black if none is saved.
        int defaultColor = Integer.parseInt(getSharedPreferences().getString(getKey(), String.valueOf(Color.BLACK)));
        AmbilWarnaDialog colorPicker = new AmbilWarnaDialog(context, defaultColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
            // Cancelling leaves both the stored color and the swatch as they were.
            @Override
            public void onCancel(AmbilWarnaDialog dialog) {

            }

            @Override
            public void onOk(AmbilWarnaDialog dialog, int color) {
                // Same decimal string format that onBindView and onClick parse back with
                // Integer.parseInt.
                value1 = String.valueOf(color);
                // Repaints the swatch the same way onBindView does, so the row shows the new color
                // without waiting for a rebind.
                colorIconCustom.setBackgroundResource(R.drawable.color_shape);
                ((GradientDrawable) colorIconCustom.getBackground()).setColor(color);
                if (isDarkTheme) //border for black in theme
                    ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
                else ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80000000"));
                // Writes the string under the key directly; persistString below stores the same
                // value through the Preference API when the preference is persistent.
                getSharedPreferences().edit().putString(getKey(), String.valueOf(color)).apply();
                persistString(value1);
                // Every color change refreshes the month, week, compare and day widgets; the info
                // widget is refreshed only for the two widget color keys tested below.
                Values.updateWidget(context, new WidgetMonth());
                Values.updateWidget(context, new WidgetWeek());
                Values.updateWidget(context, new WidgetCompare());
                Values.updateWidget(context, new WidgetDay());
                if (getKey().equals("pref_widget_font_color") || getKey().equals("pref_widget_today_color"))
                    Values.updateWidget(context, new WidgetInfo());
            }
        });
        colorPicker.show();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default is read as an int, 0 if absent, and onSetInitialValue turns it into its
        // decimal string.
        return (a.getInteger(index, 0));
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a SavedState built by onSaveInstanceState is unwrapped; any other state goes to the
        // superclass unchanged.
        if (state != null && state.getClass().equals(SavedState.class)) {
            SavedState myState = (SavedState) state;
            super.onRestoreInstanceState(myState.getSuperState());
            value1 = myState.value;

            // Triggers a rebind, so onBindView repaints from preferences.
            notifyChanged();
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();

        // A persistent preference is restored from SharedPreferences, so only a non-persistent one
        // needs value1 packed into the saved state.
        if (isPersistent())
            return superState;

        final SavedState myState = new SavedState(superState);
        myState.value = value1;
        return myState;
    }

    @Override
    protected void onSetInitialValue(boolean persiased, Object defaultValue) {
        // With a persisted value, value1 is read back; otherwise the XML default is stored so the
        // next read finds it.
        if (persiased)
            value1 = this.getPersistedString(value1);
        else {
            value1 = String.valueOf(defaultValue);
            persistString(value1);
        }
    }

    /**
     * Wraps the superclass state plus value1; the Parcel constructor must read in the order
     * writeToParcel writes, superclass state first and the string last.
     */
    private static class SavedState extends BaseSavedState {
        String value;

        private SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            value = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(value);
        }

        /**
         * The Parcelable contract requires this static CREATOR to rebuild SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
