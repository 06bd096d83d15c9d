/*
 * Runs one Drive backup call on a worker thread and completes a TaskCompletionSource with its
 * outcome, so the caller can attach listeners to the task. The mode chooses the DriveHelper method
 * and how arg is unpacked. Each mode expects its own shape for arg, and a wrong shape fails as a
 * ClassCastException delivered to the task.
 */
package runnables;

import com.elvator.shiftshedule.models.Backup;
import com.elvator.shiftshedule.ui.settings.backup.DriveHelper;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;

/**
 * A Google Drive call of the backup screen, run on its own thread; the task gets its result or
 * its exception. Mode 2 uploads the files, 3 reads the last backup time, 4 downloads a backup
 * into two files, 5 lists the backups, 6 deletes a backup.
 */
public class DriveRunnable implements Runnable {

    private final DriveHelper helper;
    private final int mode;
    /**
     * The shape depends on mode: File[] for 2, Object[] {Backup, File[] {a, b}} for 4, Object[]
     * {Backup} for 6, unused for 3 and 5.
     */
    private final Object arg;
    /**
     * Completed exactly once per run, either with a result or with an exception.
     */
    private final TaskCompletionSource<Object> taskSource;

    /**
     * For modes 3 and 5, which take no argument.
     */
    public DriveRunnable(DriveHelper helper, int mode, TaskCompletionSource<Object> taskSource) {
        this(helper, mode, null, taskSource);
    }

    public DriveRunnable(DriveHelper helper, int mode, Object arg, TaskCompletionSource<Object> taskSource) {
        this.helper = helper;
        this.mode = mode;
        this.arg = arg;
        this.taskSource = taskSource;
    }

    @Override
    public void run() {
        Object result;
        try {
            switch (mode) {
                case 2:
                    result = helper.uploadFiles((File[]) arg);
                    break;
                case 3:
                    result = helper.getLastBackupTime();
                    break;
                case 4: {
                    Object[] args = (Object[]) arg;
                    // The backup is written into the two given files, and that same array becomes
                    // the task's result.
                    File[] files = (File[]) args[1];
                    helper.download((Backup) args[0], files[0], files[1]);
                    result = files;
                    break;
                }
                case 5:
                    result = helper.getBackups();
                    break;
                case 6:
                    result = helper.delete((Backup) ((Object[]) arg)[0]);
                    break;
                default:
                    // An unknown mode is reported to the task like any other failure.
                    throw new IllegalArgumentException("mode " + mode);
            }
        } catch (Exception e) {
            taskSource.setException(e);
            return;
        }
        // Set outside the try, so only failures of the helper call and the casts become task
        // exceptions.
        taskSource.setResult(result);
    }
}
