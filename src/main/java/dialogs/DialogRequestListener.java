/*
 * Handles clicks on preferences of the settings screen by tag. Only tag 13 acts: it shows the
 * privacy policy in a MessageDialogFragment with OK as the positive label and empty strings for
 * the other two.
 */
package dialogs;

import androidx.preference.Preference;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.settings.SettingsFragment;

/**
 * Preference clicks of the root settings screen; tag 13: the privacy policy is shown.
 */
public class DialogRequestListener implements Preference.OnPreferenceClickListener {

    private final SettingsFragment fragment;
    private final int tag;

    public DialogRequestListener(SettingsFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (tag == 13) {
            MessageDialogFragment.newInstance(fragment.getString(R.string.privacy_title), fragment.getString(R.string.privacy_text),
                    fragment.getString(android.R.string.ok), "", "")
                    .show(fragment.getParentFragmentManager(), "MessageDialogFragment");
        }
        // Returning true marks the click as handled for every tag, even those that do nothing.
        return true;
    }
}
