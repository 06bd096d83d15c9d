/*
 * With tag 1, applies the dark theme switch as soon as it is toggled. The handler always returns
 * true, so the preference library stores the new value; other tags only let the change through.
 */
package listeners;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.Preference;

/**
 * Preference changes applied at once; tag 1: the dark theme switch sets the night mode.
 */
public class PreferenceChangeHandler implements Preference.OnPreferenceChangeListener {

    private final int tag;

    public PreferenceChangeHandler(int tag) {
        this.tag = tag;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        if (tag == 1) {
            // The new value is the switch's Boolean: true forces night mode and false forces day
            // mode, rather than following the system.
            AppCompatDelegate.setDefaultNightMode((Boolean) newValue
                    ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        }
        return true;
    }
}
