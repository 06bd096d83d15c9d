/*
 * Hands the widget host a new FactoryGraph0 built from the application context and the binding
 * intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceGraph0 extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryGraph0(getApplicationContext(), intent);
    }
}
