/*
 * All calls share one static wake lock, created on the first ensureRunning from the application
 * context, and both methods are synchronized on the class.
 */
package common;

import android.content.Context;
import android.os.PowerManager;

/**
 * Keeps the CPU running while an alarm broadcast is handed on to a service or the ringing screen:
 * a partial wake lock held for at most 10 minutes, released by stopRunning.
 */
public final class ServiceUtils {

    private static PowerManager.WakeLock wakeLock;

    private ServiceUtils() {
    }

    public static synchronized void ensureRunning(Context context) {
        if (wakeLock == null) {
            PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            wakeLock = manager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.elvator.shiftshedule:wakelock");
            // Without reference counting, repeated acquires restart the 10-minute timeout and one
            // release frees the lock.
            wakeLock.setReferenceCounted(false);
        }
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
    }

    public static synchronized void stopRunning() {
        // Does nothing when the lock was never made or has already timed out.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }
}
