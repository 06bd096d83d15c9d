/*
 * Picks the list factory for a widget from the "service" extra of the binding intent, and writes
 * into that intent how many day cells the factory should build: 42 for the month view, 7 for the
 * others.
 */
package com.elvator.shiftshedule.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

public class Service extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {

        RemoteViewsFactory rvf = null;

        // A name other than the four below maps to -1.
        final String service = intent.getStringExtra("service");

        int constantServie;

        switch (service) {
            case "month":
                constantServie = 0;
                break;
            case "week":
                constantServie = 1;
                break;
            case "compareDays":
                constantServie = 2;
                break;
            case "graph":
                constantServie = 3;
                break;
            default:
                constantServie = -1;
        }

        switch (constantServie) {
            case 0:
                // Put into the intent before the factory is built, because the factory's
                // constructor reads it from there.
                intent.putExtra("dayCount", 42);
                rvf = new FactoryMonth(getApplicationContext(), intent);
                break;
            case 1:
                intent.putExtra("dayCount", 7);
                rvf = new FactoryWeek(getApplicationContext(), intent);
                break;
            case 2:
                intent.putExtra("dayCount", 7);
                rvf = new FactoryDays(getApplicationContext(), intent);
                break;
            case 3:
                intent.putExtra("dayCount", 7);
                rvf = new FactoryGraph(getApplicationContext(), intent);
                break;
        }


        // Null when the service name is unknown.
        return rvf;
    }
}
