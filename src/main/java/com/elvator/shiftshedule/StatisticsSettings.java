/*
 * Opens a screen that applies the saved light or dark theme, then shows Fragment3 as its whole
 * content.
 */
package com.elvator.shiftshedule;

import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class StatisticsSettings extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences shared = getSharedPreferences("PREF", MODE_MULTI_PROCESS);
        // If "pref_dark_theme" was never stored, the false default picks the light theme.
        setTheme(shared.getBoolean("pref_dark_theme", false) ? R.style.DarkTheme : R.style.LightTheme);
        // Replacing, rather than adding, leaves only Fragment3 in the root content view.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment3())
                .commit();
    }
}
