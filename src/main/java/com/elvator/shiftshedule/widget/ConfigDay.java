package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Values;

/**
 * Day widget picker; refreshes WidgetDay after the graph is saved.
 */
public class ConfigDay extends ConfigActivity {
    @Override
    void updateWidget(){
        super.updateWidget();
        Values.updateWidget(this, new WidgetDay());
    }
}
