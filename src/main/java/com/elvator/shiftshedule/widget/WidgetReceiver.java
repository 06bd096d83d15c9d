package com.elvator.shiftshedule.widget;

import injection.Injector;

import receiver.BaseReceiver;

import android.content.Context;
import android.content.Intent;

import utils.AppUtils;

public class WidgetReceiver extends BaseReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // An injection failure is swallowed, so the refresh calls below still run.
        try {
            Injector.inject(this, context);
        } catch (Exception e) {
            // injection failure is ignored
        }
        // Widgets are refreshed, notifications rescheduled, and then the cache cleared, in that
        // order.
        AppUtils.refreshWidgets(context);
        AppUtils.rescheduleNotifications(context);
        AppUtils.clearCache();
    }

}
