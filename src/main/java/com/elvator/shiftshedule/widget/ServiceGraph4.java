/*
 * Hands the widget host a new FactoryGraph4, which passes on the intent's widget id, together with
 * the application context.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceGraph4 extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryGraph4(getApplicationContext(), intent);
    }
}
