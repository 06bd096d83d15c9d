/*
 * Hands the widget host a new FactoryWeek built from the application context and the binding
 * intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceWeek extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryWeek(getApplicationContext(), intent);
    }

}
