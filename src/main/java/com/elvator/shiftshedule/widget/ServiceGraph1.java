/*
 * Hands the widget host a new FactoryGraph1 built from the application context and the binding
 * intent.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class ServiceGraph1 extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new FactoryGraph1(getApplicationContext(), intent);
    }

}
