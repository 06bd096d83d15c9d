/*
 * Hands the widget host a new FactoryGraph3 built from the application context and the binding
 * intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceGraph3 extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryGraph3(getApplicationContext(), intent);
    }
}
