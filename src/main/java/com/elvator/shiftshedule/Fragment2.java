/*
 * Shows the colour settings from colors_preference, stored in the same "PREF" preferences file as
 * the main settings.
 */
package com.elvator.shiftshedule;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class Fragment2 extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPreferenceManager().setSharedPreferencesName("PREF");
        addPreferencesFromResource(R.xml.colors_preference);
    }
}
