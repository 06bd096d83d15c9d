/*
 * Hands the widget host a new FactoryGraph2 built from the application context and the binding
 * intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceGraph2 extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryGraph2(getApplicationContext(), intent);
    }
}
