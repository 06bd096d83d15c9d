/*
 * Hands the widget host a new FactoryCompareDays built from the application context and the
 * binding intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceCompareDays extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryCompareDays(getApplicationContext(), intent);
    }
}
