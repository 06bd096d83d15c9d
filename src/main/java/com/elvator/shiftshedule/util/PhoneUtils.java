/*
 * Shows warning dialogs that ask the user to adjust device settings. Each one inflates
 * R.layout.dialog_warn, whose checkbox sets a Preferences flag that suppresses that dialog on
 * later calls. The flag is saved only from the positive or neutral button, so Cancel leaves it
 * unchanged and the dialog appears again next time. Callers need a Context that can show dialogs.
 */
package com.elvator.shiftshedule.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;

import java.util.List;

public class PhoneUtils {
    /**
     * Every intent in Constants.POWERMANAGER_INTENTS that resolves to an activity gets its own
     * dialog, so one call may show several. The title joins the device manufacturer with the
     * protected_apps text.
     */
    public static void startPowerSaverIntent(Context context, Preferences sharedPreferences) {

        boolean skipProtectedAppCheck = sharedPreferences.getBoolean("skipProtectedAppCheck", false);
        if (skipProtectedAppCheck)
            return;

        boolean foundCorrectIntent = false;
        for (final Intent intent : Constants.POWERMANAGER_INTENTS)
            if (isCallable(context, intent)) {

                String protApp = context.getResources().getString(R.string.protected_apps);

                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.dialog_warn, null);
                TextView textView = view.findViewById(R.id.text);
                textView.setText(R.string.auto_start_info);
                final CheckBox check = view.findViewById(R.id.check);

                MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context)
                        .setView(view)
                        .setTitle(Build.MANUFACTURER + " " + protApp)
                        .setPositiveButton(R.string.settings, (dialog, which) -> {
                            sharedPreferences.setBoolean("skipProtectedAppCheck", check.isChecked());
                            try {
                                // If launching the resolved intent throws, the user is sent to
                                // this app's details screen in system settings instead.
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
                                context.startActivity(i);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                            sharedPreferences.setBoolean("skipProtectedAppCheck", check.isChecked());
                        });
                alertDialog.show();
                foundCorrectIntent = true;
            }
        // When no intent resolves, the check is switched off for good, so later calls return at
        // once.
        if (!foundCorrectIntent) {
            sharedPreferences.setBoolean("skipProtectedAppCheck", true);
        }
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities accepting the default category. A
     * non-empty result means startActivity has a target for this intent.
     */
    private static boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    /**
     * Runs only when the manufacturer equals one fixed name, ignoring case, and the skip flag is
     * unset. The positive button saves the checkbox choice and opens this app's details screen in
     * system settings.
     */
    public static void startAppSettIntent(Context context, Preferences sharedPreferences) {
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            boolean skip = sharedPreferences.getBoolean("skipPermAppCheck", false);
            if (skip)
                return;
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_warn, null);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(R.string.xiami_perm);
            final CheckBox check = view.findViewById(R.id.check);

            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context)
                    .setView(view)
                    .setTitle(Build.MANUFACTURER)
                    .setPositiveButton(R.string.settings, (dialog, which) -> {
                        sharedPreferences.setBoolean("skipPermAppCheck", check.isChecked());
                        context.startActivity(i);
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .setNeutralButton(android.R.string.ok, (dialog, which) -> {
                        sharedPreferences.setBoolean("skipPermAppCheck", check.isChecked());
                    });
            alertDialog.show();
        }
    }

    /**
     * Limited to API level 29 and above, with no settings button. Only OK saves the checkbox
     * choice; Cancel saves nothing.
     */
    public static void showDialogForAndroidQ(Context context, Preferences sharedPreferences) {
        if (Build.VERSION.SDK_INT >= 29) {
            boolean skip = sharedPreferences.getBoolean("skipWarnAndroidQ", false);
            if (skip) return;
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_warn, null);
            TextView textView = view.findViewById(R.id.text);
            textView.setText(R.string.androidQ_warn);
            final CheckBox check = view.findViewById(R.id.check);

            MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context)
                    .setView(view)
                    .setTitle(R.string.attention)

                    .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        sharedPreferences.setBoolean("skipWarnAndroidQ", check.isChecked());
                    })
                    .setNegativeButton(android.R.string.cancel, null);
            alertDialog.show();
        }
    }
}
