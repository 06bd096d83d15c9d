/*
 * Reuses the graph-picking configuration screen and, after its redraw, also passes a new WidgetDay
 * to Values.updateWidget.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Values;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;

public class ConfigDay extends ConfigActivity {
    @Override
    protected void updateWidget(){
        super.updateWidget();
        Values.updateWidget(this, new WidgetDay());
    }
}
