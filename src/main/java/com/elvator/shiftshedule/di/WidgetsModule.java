/*
 * Declares Android injectors for seven widget classes. For each @ContributesAndroidInjector
 * method, Dagger creates a subcomponent and binds its factory in the class-keyed injector map
 * under the method's return type.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetProvider;
import com.elvator.shiftshedule.widget.WidgetService;
import com.elvator.shiftshedule.widget.WidgetWeek;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WidgetsModule {

    /**
     * These methods are never called; only their return types matter. None of them lists modules,
     * so each injector sees only the bindings of the including component.
     */
    @ContributesAndroidInjector
    abstract WidgetInfo contributesWidgetInfo();

    @ContributesAndroidInjector
    abstract WidgetCompare contributesWidgetCompare();

    @ContributesAndroidInjector
    abstract WidgetDay contributesWidgetDay();

    @ContributesAndroidInjector
    abstract WidgetWeek contributesWidgetWeek();

    @ContributesAndroidInjector
    abstract WidgetMonth contributesWidgetMonth();

    @ContributesAndroidInjector
    abstract WidgetProvider contributesWidgetProvider();

    @ContributesAndroidInjector
    abstract WidgetService contributesWidgetService();
}
