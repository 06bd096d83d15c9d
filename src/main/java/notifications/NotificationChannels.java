/*
 * Builds, without registering, the two notification channels used on API 26 and later: one at
 * default importance for alarm notifications and one at low importance for background work.
 * Callers must still pass each result to NotificationManager.createNotificationChannel, and must
 * post with the matching id constant.
 */
package notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

/**
 * Builds the app's notification channels: the alarm notification channel and the channel of the
 * background work.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class NotificationChannels {

    /**
     * Id of the default-importance channel; notifications must be posted with this exact id.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.elvator.shiftshedule.notif";
    /**
     * Id of the low-importance channel, which shows without sound.
     */
    public static final String BACKGROUND_CHANNEL_ID = "com.elvator.shiftshedule.background";

    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createSecondaryChannel(String name) {
        return new NotificationChannel(BACKGROUND_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
