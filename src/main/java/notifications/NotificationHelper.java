/*
 * Returns a Notification.Builder for the ringing alarm. Below API 26 it uses maximum priority.
 * From API 26 on it uses a high-importance channel, which it creates on the first call and reuses
 * afterwards. Because an existing channel is not rebuilt, a later change to its name or settings
 * here does not reach devices that already have it.
 */
package notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.elvator.shiftshedule.R;

/**
 * Builder for the ringing-alarm notification, on the high-importance channel
 * "com.elvator.shiftshedule.full_screen_notification" (created on first use).
 */
public final class NotificationHelper {

    /**
     * The channel id that the builder on API 26 and later is bound to.
     */
    public static final String FULL_SCREEN_CHANNEL_ID = "com.elvator.shiftshedule.full_screen_notification";

    /**
     * Only the static builder method is used; no instances.
     */
    private NotificationHelper() {
    }

    public static Notification.Builder builder(Context context) {
        // Channels do not exist before API 26, so priority alone sets how intrusive the
        // notification is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(context).setPriority(Notification.PRIORITY_MAX);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is created only if it is absent, so repeated calls cost one lookup.
        if (manager.getNotificationChannel(FULL_SCREEN_CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(FULL_SCREEN_CHANNEL_ID,
                    context.getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH);
            // Lets the notification show its full content on the lock screen.
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            manager.createNotificationChannel(channel);
        }
        return new Notification.Builder(context, FULL_SCREEN_CHANNEL_ID);
    }
}
