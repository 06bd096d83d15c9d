/*
 * Dagger module that lists the Android entry points injected through dagger.android. Each
 * @ContributesAndroidInjector method yields a subcomponent for its return type, built with the
 * listed modules and limited by the scope annotation on the method. Activities get their own
 * view-model, fragment and feature modules. AlarmService, AlertReceiver, AlarmReceiver and
 * WidgetReceiver get bare subcomponents with no modules or scope. Each method name reappears in a
 * companion module class, for example ActivityBuildersModule_ContributeAlarmActivity, which holds
 * that subcomponent and its map binding.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.di.alarm.AlarmScope;
import com.elvator.shiftshedule.di.alarm.AlarmViewModelsModule;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineModule;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineScope;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineViewModelsModule;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule;
import com.elvator.shiftshedule.di.export.ExportModule;
import com.elvator.shiftshedule.di.export.ExportScope;
import com.elvator.shiftshedule.di.export.ExportViewModelsModule;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule;
import com.elvator.shiftshedule.di.main.MainModule;
import com.elvator.shiftshedule.di.main.MainScope;
import com.elvator.shiftshedule.di.main.MainViewModelsModule;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule;
import com.elvator.shiftshedule.di.schedule.ScheduleScope;
import com.elvator.shiftshedule.di.schedule.ScheduleViewModelsModule;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule;
import com.elvator.shiftshedule.di.settings.SettingsModule;
import com.elvator.shiftshedule.di.settings.SettingsScope;
import com.elvator.shiftshedule.di.settings.SettingsViewModelsModule;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule;
import com.elvator.shiftshedule.di.statistics.StatisticsModule;
import com.elvator.shiftshedule.di.statistics.StatisticsScope;
import com.elvator.shiftshedule.di.statistics.StatisticsViewModelsModule;
import com.elvator.shiftshedule.di.widgets.WidgetsScope;
import com.elvator.shiftshedule.di.widgets.WidgetsViewModelsModule;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.widget.WidgetReceiver;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;
import com.elvator.shiftshedule.widget.configs.ConfigCompare;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityBuildersModule {

    /**
     * AlarmScope bindings in AlarmViewModelsModule exist once per subcomponent instance, so they
     * are shared only inside one AlarmActivity's injection.
     */
    @AlarmScope
    @ContributesAndroidInjector(modules = {
            AlarmViewModelsModule.class
    })
    abstract AlarmActivity contributeAlarmActivity();

    /**
     * MainFragmentBuildersModule is installed here, so whatever it binds belongs to this MainScope
     * subcomponent alongside MainModule and the view-model bindings.
     */
    @MainScope
    @ContributesAndroidInjector(modules = {
            MainViewModelsModule.class,
            MainFragmentBuildersModule.class,
            MainModule.class
    })
    abstract MainActivity contributeMainActivity();

    /**
     * For this activity, fragment bindings come from AlarmDefineFragmentBuilder, installed under
     * AlarmDefineScope together with AlarmDefineModule.
     */
    @AlarmDefineScope
    @ContributesAndroidInjector(modules = {
            AlarmDefineViewModelsModule.class,
            AlarmDefineModule.class,
            AlarmDefineFragmentBuilder.class
    })
    abstract AlarmDefineActivity contributeAlarmDefineActivity2();

    /**
     * ScheduleActivity has no feature module of its own, only its view-model module and
     * ScheduleDialogFragmentBuildersModule.
     */
    @ScheduleScope
    @ContributesAndroidInjector(modules = {
            ScheduleViewModelsModule.class,
            ScheduleDialogFragmentBuildersModule.class
    })
    abstract ScheduleActivity contributeScheduleActivity();

    /**
     * Export follows the same three-part pattern as Main: fragments, view models and a feature
     * module under ExportScope.
     */
    @ExportScope
    @ContributesAndroidInjector(modules = {
            ExportFragmentBuildersModule.class,
            ExportViewModelsModule.class,
            ExportModule.class
    })
    abstract ExportActivity contributeExportActivity();

    /**
     * Statistics installs fragment, view-model and feature modules under StatisticsScope.
     */
    @StatisticsScope
    @ContributesAndroidInjector(modules = {
            StatisticsViewModelsModule.class,
            StatisticsFragmentBuildersModule.class,
            StatisticsModule.class
    })
    abstract StatisticsActivity contributeStatisticsActivity();

    /**
     * Settings installs the same three kinds of module as Export and Statistics, here under
     * SettingsScope.
     */
    @SettingsScope
    @ContributesAndroidInjector(modules = {
            SettingsFragmentBuildersModule.class,
            SettingsModule.class,
            SettingsViewModelsModule.class
    })
    abstract SettingsActivity contributeSettingsActivity();

    /**
     * With no scope and no modules, AlarmService, AlertReceiver and AlarmReceiver can use only
     * bindings visible from the enclosing component.
     */
    @ContributesAndroidInjector
    abstract AlarmService contributeAlarmService();

    @ContributesAndroidInjector
    abstract AlertReceiver contributeAlertReceiver();

    @ContributesAndroidInjector
    abstract AlarmReceiver contributeAlarmReceiver();

    /**
     * ConfigActivity and ConfigCompare each get their own WidgetsScope subcomponent with the same
     * module, so a WidgetsScope binding is not shared between them.
     */
    @WidgetsScope
    @ContributesAndroidInjector(modules = {
            WidgetsViewModelsModule.class
    })
    abstract ConfigActivity contributeConfigActivity();

    @WidgetsScope
    @ContributesAndroidInjector(modules = {
            WidgetsViewModelsModule.class
    })
    abstract ConfigCompare contributeConfigCompare();

    /**
     * Like the alarm receivers, WidgetReceiver gets an unscoped subcomponent with no modules.
     */
    @ContributesAndroidInjector
    abstract WidgetReceiver contributeWidgetReceiver();
}
