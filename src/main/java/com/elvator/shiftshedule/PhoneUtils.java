/*
 * Shows guidance dialogs that lead the user to system settings screens, each at most until the
 * user opts out. Both methods keep skip flags in the "PREF" preferences file: a checkbox in each
 * dialog stores its flag as soon as it is toggled, and a set flag stops that dialog from appearing
 * again. startAppSettIntent targets one manufacturer and opens the app's details page;
 * startPowerSaverIntent tries each intent in Constants.POWERMANAGER_INTENTS and offers those that
 * isCallable finds the device can resolve.
 */
package com.elvator.shiftshedule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elvator.shiftshedule.util.Constants;

import java.util.List;

public class PhoneUtils {

    /**
     * True when at least one activity matches with MATCH_DEFAULT_ONLY, so startActivity on the
     * intent has a target.
     */
    private static boolean isCallable(Context context, Intent intent) {
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }

    public static void startAppSettIntent(final Context context) {
        Log.d("TAG", Build.MANUFACTURER);
        // Runs only when Build.MANUFACTURER equals, ignoring case, the one name in this condition;
        // other devices get no dialog.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            final SharedPreferences sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
            if (!sp.getBoolean("skipPermAppCheck", false)) {
                final SharedPreferences.Editor editor = sp.edit();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                alertDialogBuilder.setTitle(Build.MANUFACTURER);
                // Inflated with no parent because the builder attaches it to the dialog.
                View optional = LayoutInflater.from(context).inflate(R.layout.many_edit_info, null);
                alertDialogBuilder.setView(optional);
                CheckBox check = (CheckBox) optional.findViewById(R.id.check);
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Stored on every toggle, so unticking clears the flag again before the
                        // dialog closes.
                        editor.putBoolean("skipPermAppCheck", isChecked);
                        editor.apply();
                    }
                });
                TextView textInfo = (TextView) optional.findViewById(R.id.text);
                textInfo.setText(R.string.xiami_perm);
                // The "package:" Uri opens this app's own details page in system settings.
                final Intent xiaomiIntent = new Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
                alertDialogBuilder.setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        context.startActivity(xiaomiIntent);
                    }
                });
                // Cancel and OK both only dismiss; just the positive button opens settings.
                alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                alertDialogBuilder.setNeutralButton(android.R.string.ok, null);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }
        }
    }

    public static void startPowerSaverIntent(final Context context) {

        final SharedPreferences sp = context.getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        // Stays false unless some intent in the list resolves.
        boolean hasApp = false;

        if (!sp.getBoolean("skipProtectedAppCheck", false)) {
            final SharedPreferences.Editor editor = sp.edit();

            // Each resolvable intent gets its own dialog, so a device matching several shows
            // several at once, all sharing one editor and one skip flag.
            for (final Intent intent : Constants.POWERMANAGER_INTENTS) {
                if (isCallable(context, intent)) {
                    hasApp = true;
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                    String app = context.getResources().getString(R.string.protected_apps);
                    alertDialogBuilder.setTitle(Build.MANUFACTURER + " " + app);
                    View optional = LayoutInflater.from(context).inflate(R.layout.many_edit_info, null);
                    alertDialogBuilder.setView(optional);
                    CheckBox check = (CheckBox) optional.findViewById(R.id.check);
                    check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            editor.putBoolean("skipProtectedAppCheck", isChecked);
                            editor.apply();
                        }
                    });
                    TextView textInfo = (TextView) optional.findViewById(R.id.text);
                    textInfo.setText(R.string.auto_start_info);
                    alertDialogBuilder.setPositiveButton(R.string.go_to_settings, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // The loop variable is final, so each button starts the intent its
                            // dialog was built for.
                            context.startActivity(intent);
                        }
                    });
                    alertDialogBuilder.setNeutralButton(android.R.string.ok, null);
                    alertDialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            }
            // When no intent resolves the check is switched off for good, so later calls skip the
            // package-manager queries.
            if (!hasApp) {
                editor.putBoolean("skipProtectedAppCheck", true);
                editor.apply();
            }
        }
    }

}
