/*
 * Each run hands the redraw to Converter.updateWidget with the application context.
 */
package com.elvator.shiftshedule.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elvator.shiftshedule.util.Converter;

/**
 * Periodic work "widgets_update_work" (every 12 hours): redraws every placed widget.
 */
public class WidgetUpdateWorker extends Worker {

    public WidgetUpdateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // Always reports success, so WorkManager never retries a run; an exception thrown by the
        // update fails the run instead.
        Converter.updateWidget(getApplicationContext());
        return Result.success();
    }
}
