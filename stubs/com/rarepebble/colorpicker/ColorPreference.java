// Replacement for the colour preference of the rarepebble colorpicker library (not served here):
// a preference that keeps an int colour under its key and shows it as a swatch. The settings
// fragments open ColorPreferenceFragment for it.
package com.rarepebble.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceManager;

public class ColorPreference extends DialogPreference {
    private int defaultColor;

    public ColorPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInt(index, 0);
    }

    @Override
    protected void onSetInitialValue(Object defaultValue) {
        if (defaultValue != null) {
            defaultColor = (Integer) defaultValue;
        }
    }

    @Override
    protected void onAttachedToHierarchy(PreferenceManager preferenceManager) {
        super.onAttachedToHierarchy(preferenceManager);
        showColor(getColor());
    }

    /** The stored colour, or the default while none is stored. */
    public int getColor() {
        return getPersistedInt(defaultColor);
    }

    /** Stores the colour under the key unless the change listener refuses it. */
    public void setColor(int color) {
        if (callChangeListener(color)) {
            persistInt(color);
            showColor(color);
        }
    }

    private void showColor(int color) {
        int size = Math.round(32 * getContext().getResources().getDisplayMetrics().density);
        ShapeDrawable swatch = new ShapeDrawable();
        swatch.setIntrinsicWidth(size);
        swatch.setIntrinsicHeight(size);
        swatch.getPaint().setColor(color);
        setIcon(swatch);
    }
}
