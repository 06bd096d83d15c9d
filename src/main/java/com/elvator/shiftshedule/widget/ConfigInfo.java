package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Values;

/**
 * Info widget picker; refreshes WidgetInfo after the graph is saved.
 */
public class ConfigInfo extends ConfigActivity {
    @Override
    void updateWidget() {
        super.updateWidget();
        Values.updateWidget(this, new WidgetInfo());
    }
}
