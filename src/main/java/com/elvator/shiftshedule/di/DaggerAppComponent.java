/*
 * Builds the app's dependency graph. A root component made from the Application keeps one
 * Preferences, one ScheduleRepository and one GraphAndShift, and maps twenty activity, service,
 * receiver and widget classes to subcomponent factories. When an object asks to be injected, a
 * DispatchingAndroidInjector looks up its class in such a map, the factory makes a fresh
 * subcomponent, and that subcomponent's inject method fills the object's fields through
 * MembersInjector helpers. Each activity subcomponent copies the root entries, adds its own
 * fragment and dialog bindings, and caches the adapters and GraphData or SalaryData that its
 * fragments share. The root is made with builder().application(app).build(), and
 * inject(BaseApplication) installs the root injector.
 */
package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.BaseApplication;
import com.elvator.shiftshedule.BaseApplication_MembersInjector;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeDefineFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMediaFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTimePickerFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeWarningDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportMainFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportOverviewFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeFirstCopyFragment;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideGraphDataFactory;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideSalaryDataFactory;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeCompareDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDateSearchDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDayDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDaysDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeFirstCopyFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeHoursDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeRestDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeRestSalaryDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeSecondCopyFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTimePickerFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributePieceworkDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTimeValueDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTwoGraphFragment;
import com.elvator.shiftshedule.di.main.MainModule_ProvideCompareAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideGraphDataFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideGraphNameAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideMainViewControllerFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideNewAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideSalaryDataFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideTwoGraphAdapterFactory;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeBackupSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeColorDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeColorListDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideSchedulersAdapterFactory;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideShiftsAdapterFactory;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeDetailDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributePaymentDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsModule_ProvideGraphDataFactory;
import com.elvator.shiftshedule.di.statistics.StatisticsModule_ProvideSalaryDataFactory;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity_MembersInjector;
import com.elvator.shiftshedule.ui.alarm.AlarmViewModel;
import com.elvator.shiftshedule.ui.alarm.AlarmViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmReceiver_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaRecycleAdapter;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.export.ExportActivity_MembersInjector;
import com.elvator.shiftshedule.ui.export.ExportViewModel;
import com.elvator.shiftshedule.ui.export.ExportViewModel_Factory;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment_MembersInjector;
import com.elvator.shiftshedule.ui.export.main.ExportMainViewModel;
import com.elvator.shiftshedule.ui.export.main.ExportMainViewModel_Factory;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment_MembersInjector;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel_Factory;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.CommonViewModel_Factory;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.MainActivity_MembersInjector;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.ui.main.MainViewModel_Factory;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel_Factory;
import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel_Factory;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel_Factory;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity_MembersInjector;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity_MembersInjector;
import com.elvator.shiftshedule.ui.settings.backup.BackupRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.theme.ColorListAdapter;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.theme.ColorListViewModel;
import com.elvator.shiftshedule.ui.settings.theme.ColorListViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkViewModel_Factory;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel_Factory;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel_Factory;
import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel_Factory;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetCompare_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetDay_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetInfo_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetMonth_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetProvider;
import com.elvator.shiftshedule.widget.WidgetProvider_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetReceiver;
import com.elvator.shiftshedule.widget.WidgetService;
import com.elvator.shiftshedule.widget.WidgetService_MembersInjector;
import com.elvator.shiftshedule.widget.WidgetWeek;
import com.elvator.shiftshedule.widget.WidgetWeek_MembersInjector;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;
import com.elvator.shiftshedule.widget.configs.ConfigActivity_MembersInjector;
import com.elvator.shiftshedule.widget.configs.ConfigCompare;
import com.elvator.shiftshedule.widget.configs.ConfigCompare_MembersInjector;
import com.elvator.shiftshedule.widget.configs.ConfigViewModel;
import com.elvator.shiftshedule.widget.configs.ConfigViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent implements AppComponent {
  // Wraps the Application given to the builder so it can be passed on as a Provider. The
  // preference and repository module factories read it, and so do the backup, export-main,
  // statistics-main, alarm and media view-model factories. It is assigned in initialize before any
  // provider that depends on it.
  private Provider<Application> applicationProvider;

  // Holds a provider whose get() returns a new ScheduleActivitySubcomponentFactory every time;
  // nothing is cached. Each ScheduleActivity that is injected therefore gets its own subcomponent,
  // its own view-model provider and its own dispatching injector for its dialogs.
  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

  // Same pattern for MainActivity. A new factory per get() leads to a new
  // MainActivitySubcomponentImpl, so the cached adapters, GraphData and SalaryData inside it
  // belong to one activity instance and are not shared across activities.
  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Keyed by AlarmDefineActivity in every class map in this component. The factory type belongs to
  // the module class named ActivityBuildersModule_ContributeAlarmDefineActivity2, which is used as
  // it stands.
  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory> alarmDefineActivitySubcomponentFactoryProvider;

  // Feeds AlarmActivity. The subcomponent it leads to installs the root's dispatching injector on
  // the activity, not one of its own, so no fragment bindings can be reached from that activity.
  private Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

  // AlarmService is bound through the same module as the activities. Its subcomponent injects the
  // repository and the preferences into the service.
  private Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory> alarmServiceSubcomponentFactoryProvider;

  // The subcomponent behind this entry has an empty inject. The entry still matters: the
  // dispatching injector throws IllegalArgumentException when asked to inject a class for which it
  // has no factory.
  private Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory> alertReceiverSubcomponentFactoryProvider;

  // Feeds AlarmReceiver, whose subcomponent sets only a preferences field.
  private Provider<ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Factory> alarmReceiverSubcomponentFactoryProvider;

  // Feeds StatisticsActivity, whose subcomponent adds ten fragment and dialog bindings and caches
  // SalaryData and GraphData per activity.
  private Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;

  // Feeds ExportActivity, whose subcomponent adds three fragment bindings and caches its own
  // GraphData and SalaryData.
  private Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory> exportActivitySubcomponentFactoryProvider;

  // Feeds SettingsActivity, whose subcomponent adds eight fragment and dialog bindings and three
  // cached list adapters.
  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  // Feeds ConfigActivity, which gets a view-model factory holding only ConfigViewModel, plus
  // GraphAndShift and Preferences.
  private Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory> configActivitySubcomponentFactoryProvider;

  // Feeds ConfigCompare, which gets GraphAndShift and Preferences but no view-model factory.
  private Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory> configCompareSubcomponentFactoryProvider;

  // WidgetReceiver's subcomponent injects nothing. The binding exists only so that an injection
  // request for that class resolves to a factory instead of throwing.
  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory> widgetReceiverSubcomponentFactoryProvider;

  // The seven widget bindings from here to widgetInfoSubcomponentFactoryProvider come from
  // WidgetsModule rather than ActivityBuildersModule. Together with the thirteen above they make
  // the twenty keys of the root map.
  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory> widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory> widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory> widgetWeekSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory> widgetCompareSubcomponentFactoryProvider;

  // The subcomponent for WidgetDay, like the one for WidgetInfo, creates a brand-new GraphData on
  // each injection instead of drawing on a cached one.
  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory> widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory> widgetInfoSubcomponentFactoryProvider;

  // App-wide Preferences. It is wrapped in DoubleCheck in initialize, so the first get() from any
  // subcomponent builds the object and every later get() returns that same instance.
  private Provider<Preferences> providePreferencesProvider;

  // App-wide ScheduleRepository, cached by DoubleCheck in the same way. Services, view models and
  // the GraphAndShift provider all receive this single provider.
  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  // App-wide GraphAndShift, cached by DoubleCheck. Its module factory takes the repository
  // provider, so it must be created after provideScheduleRepositoryProvider has been assigned.
  private Provider<GraphAndShift> provideGraphShiftProvider;

  // Raw reference to the Application, kept beside applicationProvider. The day, days, rest and
  // rest-salary dialog injections in the main activity read this field directly.
  private final Application application;

  // Only Builder.build() calls this constructor, and only after it has checked that an Application
  // was set. Calling initialize here assigns every provider field before the component is handed
  // out, so no inject call can see a null provider.
  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize(application);
  }

  // Entry point for creating the root. Callers must call application(...) on the returned builder
  // before build().
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  // Builds a new map on every call, with exactly twenty class keys. The raw (Provider) casts widen
  // each typed factory provider to the map's value type, so a mismatched key and factory would
  // surface only at injection time as a ClassCastException.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Entry order does not affect lookup. ImmutableMap.Builder.build() throws
    // IllegalArgumentException if a class key were put twice.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider)
        .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider)
        .put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider)
        .put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider)
        .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
        .put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider)
        .put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider)
        .put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider)
        .put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider)
        .put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider)
        .put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider)
        .put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider)
        .put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider)
        .put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider)
        .put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider)
        .put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider)
        .build();
  }

  // Makes a fresh DispatchingAndroidInjector from the class map and an empty string-keyed map. The
  // library merges the two by class name, so every binding here comes from the class map. Lookup
  // uses the object's exact runtime class, so a subclass of a listed class finds no factory.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  // Assigns the twenty factory providers first, because they need nothing. Then come the
  // application, preference, repository and GraphAndShift providers, in dependency order. Each
  // Factory.create call receives the current value of the provider it depends on, so creating a
  // dependent before its dependency would pass it null.
  @SuppressWarnings("unchecked")
  private void initialize(final Application application) {
    // The anonymous provider creates a new ScheduleActivitySubcomponentFactory on every get().
    // That factory is an inner class, so the subcomponents it builds can read this component's
    // provider fields directly.
    this.scheduleActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory get() {
            return new ScheduleActivitySubcomponentFactory();
          }
        };
    // New MainActivitySubcomponentFactory per get(). Keeping each factory behind a provider means
    // the subcomponent class is built only when a MainActivity is actually injected.
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    // New AlarmDefineActivitySubcomponentFactory per get(), behind the typed provider that the map
    // later casts to a raw Provider.
    this.alarmDefineActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory get() {
            return new AlarmDefineActivitySubcomponentFactory();
          }
        };
    // New AlarmActivitySubcomponentFactory per get().
    this.alarmActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory get() {
            return new AlarmActivitySubcomponentFactory();
          }
        };
    // New AlarmServiceSubcomponentFactory per get(); a service is handled exactly like an activity
    // at this level.
    this.alarmServiceSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory get() {
            return new AlarmServiceSubcomponentFactory();
          }
        };
    // New AlertReceiverSubcomponentFactory per get(); the subcomponent it yields has an empty
    // inject.
    this.alertReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory get() {
            return new AlertReceiverSubcomponentFactory();
          }
        };
    // New AlarmReceiverSubcomponentFactory per get().
    this.alarmReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Factory get() {
            return new AlarmReceiverSubcomponentFactory();
          }
        };
    // New StatisticsActivitySubcomponentFactory per get(). Each call leads to a separately cached
    // SalaryData and GraphData for that activity.
    this.statisticsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory get() {
            return new StatisticsActivitySubcomponentFactory();
          }
        };
    // New ExportActivitySubcomponentFactory per get().
    this.exportActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory get() {
            return new ExportActivitySubcomponentFactory();
          }
        };
    // New SettingsActivitySubcomponentFactory per get().
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    // New ConfigActivitySubcomponentFactory per get().
    this.configActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory get() {
            return new ConfigActivitySubcomponentFactory();
          }
        };
    // New ConfigCompareSubcomponentFactory per get().
    this.configCompareSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory get() {
            return new ConfigCompareSubcomponentFactory();
          }
        };
    // New WidgetReceiverSubcomponentFactory per get().
    this.widgetReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory get() {
            return new WidgetReceiverSubcomponentFactory();
          }
        };
    // The widget factory providers, from here down, follow the same pattern but are typed by
    // WidgetsModule's nested subcomponent interfaces.
    this.widgetProviderSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory get() {
            return new WidgetProviderSubcomponentFactory();
          }
        };
    this.widgetServiceSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory get() {
            return new WidgetServiceSubcomponentFactory();
          }
        };
    this.widgetMonthSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory get() {
            return new WidgetMonthSubcomponentFactory();
          }
        };
    this.widgetWeekSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory get() {
            return new WidgetWeekSubcomponentFactory();
          }
        };
    this.widgetCompareSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory get() {
            return new WidgetCompareSubcomponentFactory();
          }
        };
    this.widgetDaySubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory get() {
            return new WidgetDaySubcomponentFactory();
          }
        };
    // Last of the twenty factory providers. All of them must be assigned before
    // getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf runs, or the map builder would receive
    // a null value and reject it.
    this.widgetInfoSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory get() {
            return new WidgetInfoSubcomponentFactory();
          }
        };
    // InstanceFactory.create wraps the already-checked Application as a Provider that always
    // returns that same object. It must come before the preference and repository providers, which
    // take it as an argument.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck defers the module call until the first get() and then caches the result. It uses
    // double-checked locking, so concurrent first calls still end with one Preferences instance.
    this.providePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(applicationProvider));
    // Repository built lazily from the Application on first get() and cached for the life of this
    // component.
    this.provideScheduleRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideScheduleRepositoryFactory.create(applicationProvider));
    // Created last because its factory captures provideScheduleRepositoryProvider, which must
    // already be non-null at this point.
    this.provideGraphShiftProvider =
        DoubleCheck.provider(
            AppModule_ProvideGraphShiftFactory.create(provideScheduleRepositoryProvider));
  }

  // Called once on the application object. The root dispatching injector stored there is where
  // dagger-android looks up activities, services, receivers and widgets.
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  // Sets the application's injector from a freshly built root map, then its preferences field. The
  // BaseApplication_MembersInjector helpers write the fields directly; no setter logic runs.
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    BaseApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    BaseApplication_MembersInjector.injectSp(instance, providePreferencesProvider.get());
    return instance;
  }

  // Collects the single required input, the Application. A builder can be reused, and each build()
  // creates an independent component with its own cached singletons.
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * Preconditions.checkNotNull throws NullPointerException at once on null, so the failure
     * points at this call rather than at a later build().
     */
    @Override
    public DaggerAppComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming Application when
     * application(...) was never called. Otherwise a new component is created.
     */
    @Override
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  // Each create call null-checks the activity and returns a new SettingsActivitySubcomponentImpl.
  // That subcomponent's constructor runs its own initialize, so its fragment factories and cached
  // adapters exist before inject is called.
  private final class SettingsActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  // Same contract for ConfigActivity: a NullPointerException on null input, otherwise a new
  // subcomponent. The impl keeps no reference to the activity.
  private final class ConfigActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent create(ConfigActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigActivitySubcomponentImpl(activity);
    }
  }

  // Same contract for ConfigCompare.
  private final class ConfigCompareSubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent create(ConfigCompare compare) {
      Preconditions.checkNotNull(compare);
      return new ConfigCompareSubcomponentImpl(compare);
    }
  }

  // Same contract for WidgetReceiver. The resulting subcomponent injects nothing.
  private final class WidgetReceiverSubcomponentFactory
      implements ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent create(WidgetReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new WidgetReceiverSubcomponentImpl(receiver);
    }
  }

  // Same contract for WidgetProvider.
  private final class WidgetProviderSubcomponentFactory
      implements WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent create(WidgetProvider provider) {
      Preconditions.checkNotNull(provider);
      return new WidgetProviderSubcomponentImpl(provider);
    }
  }

  // Same contract for WidgetService.
  private final class WidgetServiceSubcomponentFactory
      implements WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent create(WidgetService service) {
      Preconditions.checkNotNull(service);
      return new WidgetServiceSubcomponentImpl(service);
    }
  }

  // Same contract for WidgetMonth.
  private final class WidgetMonthSubcomponentFactory
      implements WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent create(WidgetMonth month) {
      Preconditions.checkNotNull(month);
      return new WidgetMonthSubcomponentImpl(month);
    }
  }

  // Same contract for WidgetWeek.
  private final class WidgetWeekSubcomponentFactory
      implements WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent create(WidgetWeek week) {
      Preconditions.checkNotNull(week);
      return new WidgetWeekSubcomponentImpl(week);
    }
  }

  // Same contract for WidgetCompare.
  private final class WidgetCompareSubcomponentFactory
      implements WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent create(WidgetCompare compare) {
      Preconditions.checkNotNull(compare);
      return new WidgetCompareSubcomponentImpl(compare);
    }
  }

  // Same contract for WidgetDay.
  private final class WidgetDaySubcomponentFactory
      implements WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent create(WidgetDay day) {
      Preconditions.checkNotNull(day);
      return new WidgetDaySubcomponentImpl(day);
    }
  }

  // Same contract for WidgetInfo.
  private final class WidgetInfoSubcomponentFactory
      implements WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent create(WidgetInfo info) {
      Preconditions.checkNotNull(info);
      return new WidgetInfoSubcomponentImpl(info);
    }
  }

  // Stateless subcomponent: the constructor ignores its argument, and every dependency is read
  // from the root's providers at inject time.
  private final class WidgetInfoSubcomponentImpl
      implements WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent {
    private WidgetInfoSubcomponentImpl(WidgetInfo instance) {

    }

    @Override
    public void inject(WidgetInfo instance) {
      injectWidgetInfo(instance);
    }

    /**
     * Constructs a new GraphData on each call from the shared Preferences and repository. Two
     * injections therefore yield two separate GraphData objects, unlike the activity screens,
     * which cache one per activity.
     */
    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    /**
     * The WidgetProvider injector fills the field it declares, then WidgetInfo's own injector sets
     * graph data and preferences. Both preference writes receive the one cached Preferences
     * instance.
     */
    private WidgetInfo injectWidgetInfo(WidgetInfo instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetInfo_MembersInjector.injectGraphData(instance, getGraphData());
      WidgetInfo_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Stateless; built from the WidgetDay passed to the factory, which it does not keep.
  private final class WidgetDaySubcomponentImpl
      implements WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent {
    private WidgetDaySubcomponentImpl(WidgetDay instance) {

    }

    @Override
    public void inject(WidgetDay instance) {
      injectWidgetDay(instance);
    }

    /**
     * Same as WidgetInfo's helper: a fresh GraphData per call, built from the shared preferences
     * and repository.
     */
    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    /**
     * WidgetProvider's field first, then WidgetDay's graph data and preferences. This is the same
     * sequence as for WidgetInfo.
     */
    private WidgetDay injectWidgetDay(WidgetDay instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetDay_MembersInjector.injectGraphData(instance, getGraphData());
      WidgetDay_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Stateless; WidgetCompare receives no GraphData, only preferences.
  private final class WidgetCompareSubcomponentImpl
      implements WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent {
    private WidgetCompareSubcomponentImpl(WidgetCompare instance) {

    }

    @Override
    public void inject(WidgetCompare instance) {
      injectWidgetCompare(instance);
    }

    /**
     * Sets the WidgetProvider preference field and WidgetCompare's own preference field, both to
     * the one cached Preferences.
     */
    private WidgetCompare injectWidgetCompare(WidgetCompare instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetCompare_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Stateless; WidgetWeek receives only preferences.
  private final class WidgetWeekSubcomponentImpl
      implements WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent {
    private WidgetWeekSubcomponentImpl(WidgetWeek instance) {

    }

    @Override
    public void inject(WidgetWeek instance) {
      injectWidgetWeek(instance);
    }

    /**
     * Preference field from WidgetProvider first, then WidgetWeek's own, both from the same
     * DoubleCheck provider.
     */
    private WidgetWeek injectWidgetWeek(WidgetWeek instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetWeek_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Stateless; WidgetMonth receives only preferences.
  private final class WidgetMonthSubcomponentImpl
      implements WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent {
    private WidgetMonthSubcomponentImpl(WidgetMonth instance) {

    }

    @Override
    public void inject(WidgetMonth instance) {
      injectWidgetMonth(instance);
    }

    /**
     * Same two preference writes as the week widget.
     */
    private WidgetMonth injectWidgetMonth(WidgetMonth instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetMonth_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Stateless subcomponent for WidgetService. Unlike the widget subcomponents it does not go
  // through WidgetProvider's injector.
  private final class WidgetServiceSubcomponentImpl
      implements WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent {
    private WidgetServiceSubcomponentImpl(WidgetService instance) {

    }

    @Override
    public void inject(WidgetService instance) {
      injectWidgetService(instance);
    }

    /**
     * A fresh GraphData per call, so each injected service gets its own.
     */
    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    /**
     * Sets preferences, then a new GraphData. Each call to getGraphData builds a separate object.
     */
    private WidgetService injectWidgetService(WidgetService instance) {
      WidgetService_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetService_MembersInjector.injectGraphData(instance, getGraphData());
      return instance;
    }
  }

  // Stateless subcomponent for WidgetProvider itself.
  private final class WidgetProviderSubcomponentImpl
      implements WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent {
    private WidgetProviderSubcomponentImpl(WidgetProvider instance) {

    }

    @Override
    public void inject(WidgetProvider instance) {
      injectWidgetProvider(instance);
    }

    /**
     * Sets only the preferences field that WidgetProvider declares.
     */
    private WidgetProvider injectWidgetProvider(WidgetProvider instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Nothing to hold and nothing to inject. The class exists so that WidgetReceiver has an entry in
  // the root map.
  private final class WidgetReceiverSubcomponentImpl
      implements ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent {
    private WidgetReceiverSubcomponentImpl(WidgetReceiver instance) {

    }

    /**
     * Intentionally empty body. A successful lookup followed by this call leaves the receiver
     * unchanged.
     */
    @Override
    public void inject(WidgetReceiver instance) {}
  }

  // Subcomponent for ConfigCompare. It declares no dispatching injector of its own, so the
  // injector it sets is the root one.
  private final class ConfigCompareSubcomponentImpl
      implements ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent {
    private ConfigCompareSubcomponentImpl(ConfigCompare instance) {

    }

    @Override
    public void inject(ConfigCompare instance) {
      injectConfigCompare(instance);
    }

    /**
     * The unqualified getDispatchingAndroidInjectorOfObject resolves to the root component's
     * method, which has twenty entries and no fragments. A fragment hosted here could be injected
     * only through that map.
     */
    private ConfigCompare injectConfigCompare(ConfigCompare instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ConfigCompare_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      ConfigCompare_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Subcomponent for ConfigActivity. It builds a one-entry view-model map and uses the root's
  // injector for any children.
  private final class ConfigActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent {
    private ConfigActivitySubcomponentImpl(ConfigActivity instance) {

    }

    @Override
    public void inject(ConfigActivity instance) {
      injectConfigActivity(instance);
    }

    /**
     * ImmutableMap.of with one pair. ConfigViewModel_Factory.create() takes no arguments, so no
     * field is needed to hold it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ConfigViewModel.class, (Provider) ConfigViewModel_Factory.create());
    }

    /**
     * A new ViewModelProviderFactory on each call, wrapping the one-entry map.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The root injector first, then the view-model factory, then GraphAndShift and preferences,
     * both taken from the root's cached singletons.
     */
    private ConfigActivity injectConfigActivity(ConfigActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ConfigActivity_MembersInjector.injectProviderFactory(
          instance, getViewModelProviderFactory());
      ConfigActivity_MembersInjector.injectGraphAndShift(
          instance, provideGraphShiftProvider.get());
      ConfigActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  // Subcomponent for one SettingsActivity. It adds eight fragment and dialog bindings and caches
  // three list adapters. Every fragment injected while hosted by this activity shares those
  // adapter instances.
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    /**
     * Cached per settings subcomponent by DoubleCheck in initialize. ShiftsSettingsFragment
     * receives it.
     */
    private Provider<ShiftsRecycleAdapter> provideShiftsAdapterProvider;

    /**
     * Cached BackupRecycleAdapter, handed to BackupSettingsFragment.
     */
    private Provider<BackupRecycleAdapter> provideAdapterProvider;

    /**
     * Cached SchedulersRecycleAdapter, handed to SchedulersSettingsFragment.
     */
    private Provider<SchedulersRecycleAdapter> provideSchedulersAdapterProvider;

    /**
     * The eight fields from here down hold providers that create a new fragment subcomponent
     * factory on each get(). They are the extra values of this activity's class map.
     */
    private Provider<
            SettingsFragmentBuildersModule_ContributeShiftDialogFragment
                .ShiftDialogFragmentSubcomponent.Factory>
        shiftDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeTextDialogFragment
                .TextDialogFragmentSubcomponent.Factory>
        textDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeColorDialogFragment
                .ColorDialogFragmentSubcomponent.Factory>
        colorDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeBackupSettingsFragment
                .BackupSettingsFragmentSubcomponent.Factory>
        backupSettingsFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment
                .ShiftsSettingsFragmentSubcomponent.Factory>
        shiftsSettingsFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment
                .SchedulersSettingsFragmentSubcomponent.Factory>
        schedulersSettingsFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeMessageDialogFragment
                .MessageDialogFragmentSubcomponent.Factory>
        messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            SettingsFragmentBuildersModule_ContributeColorListDialogFragment
                .ColorListDialogFragmentSubcomponent.Factory>
        colorListDialogFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so that the factory and adapter providers are in place before inject or any
     * fragment lookup.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {

      initialize(instance);

    }

    /**
     * Twenty root entries, read from the outer component's fields, followed by the eight settings
     * fragments, for 28 keys. A new map is built per call, and duplicate keys would make build()
     * throw.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider).put(SchedulersSettingsFragment.class, (Provider) schedulersSettingsFragmentSubcomponentFactoryProvider).put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider).put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider).put(ShiftsSettingsFragment.class, (Provider) shiftsSettingsFragmentSubcomponentFactoryProvider).put(ShiftDialogFragment.class, (Provider) shiftDialogFragmentSubcomponentFactoryProvider).put(ColorDialogFragment.class, (Provider) colorDialogFragmentSubcomponentFactoryProvider).put(BackupSettingsFragment.class, (Provider) backupSettingsFragmentSubcomponentFactoryProvider).put(ColorListDialogFragment.class, (Provider) colorListDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh injector per call. The activity keeps the one installed at inject time, and each
     * fragment gets its own copy when it is injected.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The eight anonymous providers come first, then the three adapter providers. None of them
     * depend on each other, so the order within this method is free. They only have to exist
     * before the map is first built.
     */
    private void initialize(final SettingsActivity activity) {
      this.schedulersSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory get() {
          return new SchedulersSettingsFragmentSubcomponentFactory();
        }
      };
      this.textDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory get() {
          // The factory class name SFBM_CTDF2_... is used as it stands. It is distinct from the
          // statistics TextDialogFragment factory, so each activity resolves TextDialogFragment to
          // its own subcomponent.
          return new SFBM_CTDF2_TextDialogFragmentSubcomponentFactory();
        }
      };
      this.messageDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory get() {
          return new SFBM_CMDF2_MessageDialogFragmentSubcomponentFactory();
        }
      };
      this.shiftsSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.Factory get() {
          return new ShiftsSettingsFragmentSubcomponentFactory();
        }
      };
      this.shiftDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.Factory get() {
          return new ShiftDialogFragmentSubcomponentFactory();
        }
      };
      this.colorDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.Factory get() {
          return new ColorDialogFragmentSubcomponentFactory();
        }
      };
      this.backupSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.Factory get() {
          return new BackupSettingsFragmentSubcomponentFactory();
        }
      };
      this.colorListDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent.Factory get() {
          return new ColorListDialogFragmentSubcomponentFactory();
        }
      };
      // Each adapter factory takes no arguments. DoubleCheck makes one instance per
      // SettingsActivity subcomponent on first get().
      this.provideSchedulersAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideSchedulersAdapterFactory.create());
      this.provideShiftsAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideShiftsAdapterFactory.create());
      this.provideAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideAdapterFactory.create());
    }

    /**
     * Entry called by dagger-android for the activity. It only delegates to
     * injectSettingsActivity.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Installs this activity's 28-entry injector first. Settings fragments attached later look up
     * their factories through it, then GraphAndShift and preferences are set from the root
     * singletons.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SettingsActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      SettingsActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Subcomponent for BackupSettingsFragment. It holds its own unscoped view-model providers,
     * built once per fragment subcomponent from the root's shared providers.
     */
    private final class BackupSettingsFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent {
      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      /**
       * The constructor runs initialize so the three view-model providers exist before the map is
       * built.
       */
      private BackupSettingsFragmentSubcomponentImpl(BackupSettingsFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ShiftDialogViewModel is created straight from its factory without a stored field, since
        // it takes no dependencies, and so is ColorListViewModel. The other three view models use
        // the providers set up in initialize. Five key/value pairs are passed to ImmutableMap.of; a repeated key would
        // throw IllegalArgumentException.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider, ColorListViewModel.class, (Provider) ColorListViewModel_Factory.create());
      }

      /**
       * A new ViewModelProviderFactory per call over the five-entry map.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Each view-model factory receives the root's provider objects, not their values. So the
       * repository and Preferences reach the view models only when those providers are called.
       */
      private void initialize(final BackupSettingsFragment fragment) {
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
        // The backup view model is the only settings view model that takes the Application and
        // GraphAndShift providers as well.
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(applicationProvider, provideScheduleRepositoryProvider, provideGraphShiftProvider, providePreferencesProvider);
      }

      /**
       * Entry point used by dagger-android when the fragment attaches.
       */
      @Override
      public void inject(BackupSettingsFragment fragment) {
        injectBackupSettingsFragment(fragment);
      }

      /**
       * The fragment gets the settings activity's 28-entry injector, so child fragments it hosts
       * resolve against the same bindings. It also gets its own view-model factory and the
       * activity-wide cached backup adapter.
       */
      private BackupSettingsFragment injectBackupSettingsFragment(BackupSettingsFragment instance) {
        // The explicit SettingsActivitySubcomponentImpl.this selects the activity's injector. This
        // fragment subcomponent declares no method of that name.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BackupSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The same BackupRecycleAdapter instance is returned every time within one
        // SettingsActivity subcomponent.
        BackupSettingsFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment, then returns a new backup subcomponent. A NullPointerException is
     * thrown before any provider is built.
     */
    private final class BackupSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent create(BackupSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new BackupSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for ShiftsSettingsFragment.
     */
    private final class ShiftsSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent create(ShiftsSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShiftsSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for ShiftDialogFragment.
     */
    private final class ShiftDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent create(ShiftDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShiftDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for TextDialogFragment within the settings screen.
     */
    private final class SFBM_CTDF2_TextDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(TextDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTDF2_TextDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for MessageDialogFragment within the settings screen.
     */
    private final class SFBM_CMDF2_MessageDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CMDF2_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for ColorDialogFragment.
     */
    private final class ColorDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent create(ColorDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ColorDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same contract for SchedulersSettingsFragment.
     */
    private final class SchedulersSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent create(SchedulersSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SchedulersSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ShiftsSettingsFragment. It has its own copies of the same three view-model
     * providers as the backup fragment.
     */
    private final class ShiftsSettingsFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent {
      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      private ShiftsSettingsFragmentSubcomponentImpl(ShiftsSettingsFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShiftsSettingsFragment fragment) {
        // The DaggerAppComponent.this qualifiers name the root's fields explicitly. Their values
        // are the same as the unqualified references in the backup subcomponent.
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(ShiftsSettingsFragment fragment) {
        injectShiftsSettingsFragment(fragment);
      }

      /**
       * Injector, view-model factory, the activity's cached shifts adapter, then GraphAndShift and
       * preferences from the root.
       */
      private ShiftsSettingsFragment injectShiftsSettingsFragment(ShiftsSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ShiftsSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // Shared within one SettingsActivity: the DoubleCheck in the enclosing subcomponent
        // returns the same ShiftsRecycleAdapter each time.
        ShiftsSettingsFragment_MembersInjector.injectAdapter(instance, SettingsActivitySubcomponentImpl.this.provideShiftsAdapterProvider.get());
        ShiftsSettingsFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        ShiftsSettingsFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      /**
       * Five pairs, with ShiftDialogViewModel and ColorListViewModel created straight from
       * no-argument factories. ImmutableMap.of rejects a repeated key with
       * IllegalArgumentException.
       */
      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider, ColorListViewModel.class, (Provider) ColorListViewModel_Factory.create());
      }
    }

    /**
     * Subcomponent for ShiftDialogFragment. It builds the same view-model map so the dialog can
     * obtain any of the five settings view models.
     */
    private final class ShiftDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent {
      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      private ShiftDialogFragmentSubcomponentImpl(ShiftDialogFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ShiftDialogFragment fragment) {
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(ShiftDialogFragment fragment) {
        injectShiftDialogFragment(fragment);
      }

      /**
       * A dialog fragment, so it uses the dialog-fragment injector helper. It receives only the
       * injector and a view-model factory, no adapter or preferences.
       */
      private ShiftDialogFragment injectShiftDialogFragment(ShiftDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ShiftDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider, ColorListViewModel.class, (Provider) ColorListViewModel_Factory.create());
      }
    }

    /**
     * Subcomponent for TextDialogFragment while hosted by the settings activity. It holds nothing
     * and injects only the dispatching injector.
     */
    private final class SFBM_CTDF2_TextDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent {
      private SFBM_CTDF2_TextDialogFragmentSubcomponentImpl(TextDialogFragment fragment) {

      }

      @Override
      public void inject(TextDialogFragment fragment) {
        injectTextDialogFragment(fragment);
      }

      /**
       * The dialog gets the settings activity's 28-entry injector, so any child it hosts resolves
       * against the settings bindings.
       */
      private TextDialogFragment injectTextDialogFragment(TextDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Same shape for MessageDialogFragment under settings.
     */
    private final class SFBM_CMDF2_MessageDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent {
      private SFBM_CMDF2_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {

      }

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Same shape for ColorDialogFragment: only the injector is set.
     */
    private final class ColorDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent {
      private ColorDialogFragmentSubcomponentImpl(ColorDialogFragment fragment) {

      }

      @Override
      public void inject(ColorDialogFragment fragment) {
        injectColorDialogFragment(fragment);
      }

      private ColorDialogFragment injectColorDialogFragment(ColorDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Subcomponent for SchedulersSettingsFragment, with its own three view-model providers.
     */
    private final class SchedulersSettingsFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent {
      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      private SchedulersSettingsFragmentSubcomponentImpl(SchedulersSettingsFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final SchedulersSettingsFragment fragment) {
        // Here the schedulers provider is created before the shifts provider, while the other
        // settings subcomponents use the reverse order. They are independent, so the order has no
        // effect.
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(SchedulersSettingsFragment fragment) {
        injectSchedulersSettingsFragment(fragment);
      }

      /**
       * Injector, view-model factory, the activity's cached schedulers adapter, then GraphAndShift
       * and preferences.
       */
      private SchedulersSettingsFragment injectSchedulersSettingsFragment(
          SchedulersSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SchedulersSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        SchedulersSettingsFragment_MembersInjector.injectAdapter(instance, SettingsActivitySubcomponentImpl.this.provideSchedulersAdapterProvider.get());
        SchedulersSettingsFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        SchedulersSettingsFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider, ColorListViewModel.class, (Provider) ColorListViewModel_Factory.create());
      }
    }

    /**
     * Same null-check-and-create contract for ColorListDialogFragment.
     */
    private final class ColorListDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent create(ColorListDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ColorListDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ColorListDialogFragment, with the same three view-model providers as the
     * other settings subcomponents.
     */
    private final class ColorListDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeColorListDialogFragment.ColorListDialogFragmentSubcomponent {
      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      private ColorListDialogFragmentSubcomponentImpl(ColorListDialogFragment fragment) {

        initialize(fragment);

      }

      @SuppressWarnings("unchecked")
      private void initialize(final ColorListDialogFragment fragment) {
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(ColorListDialogFragment fragment) {
        injectColorListDialogFragment(fragment);
      }

      /**
       * Besides the injector and view-model factory, this dialog receives an adapter and a palette
       * field.
       */
      private ColorListDialogFragment injectColorListDialogFragment(ColorListDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ColorListDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        // A new ColorListAdapter on every injection, not a cached one. Each shown dialog gets its
        // own adapter, unlike the three settings list adapters.
        ColorListDialogFragment_MembersInjector.injectAdapter(instance, new ColorListAdapter());
        // The palette field receives the app-wide Preferences instance.
        ColorListDialogFragment_MembersInjector.injectColorPalette(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider, ColorListViewModel.class, (Provider) ColorListViewModel_Factory.create());
      }
    }

  }

  // Subcomponent for one ExportActivity. It adds three fragment bindings and caches one GraphData
  // and one SalaryData for the export screen.
  private final class ExportActivitySubcomponentImpl implements ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent {
    /**
     * Cached by DoubleCheck per export subcomponent. exportMainViewModelProvider receives this
     * provider.
     */
    private Provider<GraphData> provideGraphDataProvider;

    /**
     * Cached SalaryData for the export screen, built from preferences and the repository.
     */
    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory> exportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory> exportMainFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped view-model provider that depends on the cached GraphData and SalaryData providers.
     */
    private Provider<ExportMainViewModel> exportMainViewModelProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    /**
     * Runs initialize so that the fragment factories and view-model providers exist before inject.
     */
    private ExportActivitySubcomponentImpl(ExportActivity exportActivity) {

      initialize(exportActivity);

    }

    // Injector bindings for the app-wide activities, receivers and widgets plus the export fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twenty root keys plus the export main, overview and message-dialog fragments, for 23
      // entries, rebuilt on each call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider)
          .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider)
          .put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider)
          .put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider)
          .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
          .put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider)
          .put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider)
          .put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider)
          .put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider)
          .put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider)
          .put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider)
          .put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider)
          .put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider)
          .put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider)
          .put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider)
          .put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider)
          .put(ExportMainFragment.class, (Provider) exportMainFragmentSubcomponentFactoryProvider)
          .put(ExportOverviewFragment.class, (Provider) exportOverviewFragmentSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * ImmutableMap.of() with no arguments supplies the empty string-keyed map, its type inferred
     * from the parameter.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Three view models. The overview one comes from a no-argument factory created on each call;
      // the other two use fields assigned in initialize.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ExportViewModel.class, (Provider) exportViewModelProvider,
          ExportMainViewModel.class, (Provider) exportMainViewModelProvider,
          ExportOverviewViewModel.class, (Provider) ExportOverviewViewModel_Factory.create());
    }

    /**
     * A new ViewModelProviderFactory per call. The activity and the two export fragments each get
     * their own over the same providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The three fragment factory providers first, then the view models. The GraphData and
     * SalaryData providers must be assigned before exportMainViewModelProvider, which captures
     * them.
     */
    private void initialize(ExportActivity activity) {
      exportMainFragmentSubcomponentFactoryProvider =
          new Provider<ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory>() {
            @Override
            public ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory get() {
              return new ExportMainFragmentSubcomponentFactory();
            }
          };
      exportOverviewFragmentSubcomponentFactoryProvider =
          new Provider<ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory>() {
            @Override
            public ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory get() {
              return new ExportOverviewFragmentSubcomponentFactory();
            }
          };
      messageDialogFragmentSubcomponentFactoryProvider =
          new Provider<ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory>() {
            @Override
            public ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory get() {
              // The factory name EFBM_CFCF_... is used as it stands. It builds the export screen's
              // MessageDialogFragment subcomponent.
              return new EFBM_CFCF_MessageDialogFragmentSubcomponentFactory();
            }
          };
      // ExportViewModel needs only preferences, so it can be created before the data providers.
      exportViewModelProvider = ExportViewModel_Factory.create(providePreferencesProvider);
      provideGraphDataProvider = DoubleCheck.provider(ExportModule_ProvideGraphDataFactory.create(
          providePreferencesProvider, provideScheduleRepositoryProvider));
      provideSalaryDataProvider = DoubleCheck.provider(ExportModule_ProvideSalaryDataFactory.create(
          providePreferencesProvider, provideScheduleRepositoryProvider));
      // Must follow the two DoubleCheck lines above. If moved earlier, it would receive null data
      // providers.
      exportMainViewModelProvider = ExportMainViewModel_Factory.create(applicationProvider,
          providePreferencesProvider, provideGraphDataProvider, provideSalaryDataProvider);
    }

    /**
     * Entry called by dagger-android for the export activity.
     */
    @Override
    public void inject(ExportActivity activity) {
      injectExportActivity(activity);
    }

    /**
     * Installs the 23-entry injector so the export fragments can find their factories, then the
     * view-model factory and preferences.
     */
    private ExportActivity injectExportActivity(ExportActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      ExportActivity_MembersInjector.injectProviderFactory(activity, getViewModelProviderFactory());
      ExportActivity_MembersInjector.injectSp(activity, providePreferencesProvider.get());
      return activity;
    }

    /**
     * Subcomponent for MessageDialogFragment when the export activity hosts it. It holds no state.
     */
    private final class EFBM_CFCF_MessageDialogFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent {
      private EFBM_CFCF_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {
      }

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment fragment) {
        // The unqualified call resolves to the enclosing export subcomponent's method, so the
        // dialog gets the 23-entry map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class EFBM_CFCF_MessageDialogFragmentSubcomponentFactory
        implements ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent create(
          MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EFBM_CFCF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ExportOverviewFragment.
     */
    private final class ExportOverviewFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent {
      private ExportOverviewFragmentSubcomponentImpl(ExportOverviewFragment fragment) {
      }

      @Override
      public void inject(ExportOverviewFragment fragment) {
        injectExportOverviewFragment(fragment);
      }

      /**
       * The fragment gets the export injector, a view-model factory, an adapter and preferences.
       */
      private ExportOverviewFragment injectExportOverviewFragment(ExportOverviewFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ExportOverviewFragment_MembersInjector.injectProviderFactory(fragment, getViewModelProviderFactory());
        // The module's provideAdapter is called directly on each injection, with no DoubleCheck
        // caching in this component.
        ExportOverviewFragment_MembersInjector.injectAdapter(fragment, ExportModule_ProvideAdapterFactory.provideAdapter());
        ExportOverviewFragment_MembersInjector.injectSp(fragment, providePreferencesProvider.get());
        return fragment;
      }
    }

    /**
     * Null-checks the fragment, then returns a new overview subcomponent.
     */
    private final class ExportOverviewFragmentSubcomponentFactory
        implements ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory {
      @Override
      public ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent create(
          ExportOverviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExportOverviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Subcomponent for ExportMainFragment.
     */
    private final class ExportMainFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent {
      private ExportMainFragmentSubcomponentImpl(ExportMainFragment fragment) {
      }

      @Override
      public void inject(ExportMainFragment fragment) {
        injectExportMainFragment(fragment);
      }

      /**
       * The fragment gets the export injector, a view-model factory, and the app-wide
       * GraphAndShift. It does not receive preferences.
       */
      private ExportMainFragment injectExportMainFragment(ExportMainFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ExportMainFragment_MembersInjector.injectProviderFactory(fragment, getViewModelProviderFactory());
        ExportMainFragment_MembersInjector.injectGraphAndShift(fragment, provideGraphShiftProvider.get());
        return fragment;
      }
    }

    /**
     * Null-checks the fragment, then returns a new main-fragment subcomponent.
     */
    private final class ExportMainFragmentSubcomponentFactory
        implements ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory {
      @Override
      public ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent create(
          ExportMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ExportMainFragmentSubcomponentImpl(fragment);
      }
    }
  }

  // Subcomponent for one StatisticsActivity. It adds ten fragment and dialog bindings and caches
  // SalaryData and GraphData for that activity.
  private final class StatisticsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent {
    private Provider<StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory>
        datePickerFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory>
        eveningNightDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>
        messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory>
        paymentDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent.Factory>
        oneShotPaymentDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent.Factory>
        detailDialogFragmentSubcomponentFactoryProvider;

    /**
     * Cached by DoubleCheck per statistics subcomponent. Only the statistics-main view model is
     * given it.
     */
    private Provider<SalaryData> provideSalaryDataProvider;

    /**
     * Cached GraphData for the statistics screen, also given only to the statistics-main view
     * model.
     */
    private Provider<GraphData> provideGraphDataProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory> statisticsMainFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsMainViewModel> statisticsMainViewModelProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory> statisticsSalaryFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsSalaryViewModel> statisticsSalaryViewModelProvider;

    /**
     * Unscoped provider for the activity's own view model, built from preferences alone.
     */
    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory> textDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

    /**
     * The constructor runs initialize so every provider exists before inject.
     */
    private StatisticsActivitySubcomponentImpl(StatisticsActivity statisticsActivityArg) {

      initialize(statisticsActivityArg);

    }

    /**
     * A new factory per call over the three-entry view-model map.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the class-to-factory map that DispatchingAndroidInjector uses to find an injector for
     * an object. It holds every binding from the parent component plus the ten fragments that
     * are bound only inside the statistics screen. Those fragments can therefore be injected only
     * while hosted by this activity. ImmutableMap.Builder.build() throws on a duplicate key, so a
     * class may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) DaggerAppComponent.this.scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) DaggerAppComponent.this.alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) DaggerAppComponent.this.alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) DaggerAppComponent.this.alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) DaggerAppComponent.this.alertReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) DaggerAppComponent.this.alarmReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) DaggerAppComponent.this.statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) DaggerAppComponent.this.exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) DaggerAppComponent.this.configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) DaggerAppComponent.this.configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) DaggerAppComponent.this.widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) DaggerAppComponent.this.widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) DaggerAppComponent.this.widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) DaggerAppComponent.this.widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) DaggerAppComponent.this.widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) DaggerAppComponent.this.widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) DaggerAppComponent.this.widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) DaggerAppComponent.this.widgetInfoSubcomponentFactoryProvider).put(StatisticsMainFragment.class, (Provider) statisticsMainFragmentSubcomponentFactoryProvider).put(StatisticsSalaryFragment.class, (Provider) statisticsSalaryFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider).put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider).put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider).put(TimeValueDialogFragment.class, (Provider) timeValueDialogFragmentSubcomponentFactoryProvider).put(EveningNightDialogFragment.class, (Provider) eveningNightDialogFragmentSubcomponentFactoryProvider).put(PaymentDialogFragment.class, (Provider) paymentDialogFragmentSubcomponentFactoryProvider).put(OneShotPaymentDialogFragment.class, (Provider) oneShotPaymentDialogFragmentSubcomponentFactoryProvider).put(DetailDialogFragment.class, (Provider) detailDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh injector over the 30-entry map, built on each call.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Three view models; ImmutableMap.of rejects duplicate keys.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StatisticsViewModel.class, (Provider) statisticsViewModelProvider, StatisticsMainViewModel.class, (Provider) statisticsMainViewModelProvider, StatisticsSalaryViewModel.class, (Provider) statisticsSalaryViewModelProvider);
    }

    /**
     * Wires every provider this subcomponent owns. The ten fragment factory providers are set
     * first because they have no dependencies. The view model providers come last because they
     * read the parent's preference, repository and application providers, and the scoped data
     * providers made just before them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StatisticsActivity statisticsActivityArg) {
      this.statisticsMainFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory get() {
          return new StatisticsMainFragmentSubcomponentFactory();
        }
      };
      this.statisticsSalaryFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory get() {
          return new StatisticsSalaryFragmentSubcomponentFactory();
        }
      };
      this.datePickerFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory get() {
          return new SFBM_CDPF_DatePickerFragmentSubcomponentFactory();
        }
      };
      this.textDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory get() {
          return new SFBM_CTDF_TextDialogFragmentSubcomponentFactory();
        }
      };
      this.messageDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory get() {
          return new SFBM_CMDF_MessageDialogFragmentSubcomponentFactory();
        }
      };
      this.timeValueDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory get() {
          return new SFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory();
        }
      };
      this.eveningNightDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory get() {
          return new EveningNightDialogFragmentSubcomponentFactory();
        }
      };
      this.paymentDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory get() {
          return new PaymentDialogFragmentSubcomponentFactory();
        }
      };
      this.oneShotPaymentDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent.Factory get() {
          return new OneShotPaymentDialogFragmentSubcomponentFactory();
        }
      };
      this.detailDialogFragmentSubcomponentFactoryProvider = new Provider<StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent.Factory>() {
        @Override
        public StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent.Factory get() {
          return new DetailDialogFragmentSubcomponentFactory();
        }
      };
      // The view-model section starts here. The order matters only for
      // statisticsMainViewModelProvider, which needs the two DoubleCheck providers assigned on the
      // lines just before it.
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(providePreferencesProvider);
      this.provideSalaryDataProvider = DoubleCheck.provider(StatisticsModule_ProvideSalaryDataFactory.create(providePreferencesProvider, provideScheduleRepositoryProvider));
      this.provideGraphDataProvider = DoubleCheck.provider(StatisticsModule_ProvideGraphDataFactory.create(providePreferencesProvider, provideScheduleRepositoryProvider));
      this.statisticsMainViewModelProvider = StatisticsMainViewModel_Factory.create(providePreferencesProvider, provideSalaryDataProvider, applicationProvider, provideGraphDataProvider);
      // The salary view model takes the repository directly, not the cached SalaryData provider.
      this.statisticsSalaryViewModelProvider = StatisticsSalaryViewModel_Factory.create(providePreferencesProvider, provideScheduleRepositoryProvider);
    }

    /**
     * Entry called by dagger-android for the statistics activity.
     */
    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }

    /**
     * Installs the statistics injector first so its ten fragments can be resolved, then sets the
     * view-model factory, GraphAndShift and preferences.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StatisticsActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      StatisticsActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      StatisticsActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Null-checks the dialog, then returns a new payment subcomponent.
     */
    private final class PaymentDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent create(PaymentDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentDialogFragmentSubcomponentImpl(fragment);
      }
    }
    /**
     * Null-checks the fragment, then returns a new statistics-main subcomponent.
     */
    private final class StatisticsMainFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent create(
          StatisticsMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StatisticsMainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; every dependency comes from the enclosing statistics subcomponent or the root.
     */
    private final class StatisticsMainFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent {
      private StatisticsMainFragmentSubcomponentImpl(StatisticsMainFragment fragment) {


      }

      @Override
      public void inject(StatisticsMainFragment fragment) {
        injectStatisticsMainFragment(fragment);
      }

      /**
       * The unqualified injector and view-model factory calls resolve to the enclosing statistics
       * subcomponent. GraphAndShift and preferences come from the root.
       */
      private StatisticsMainFragment injectStatisticsMainFragment(StatisticsMainFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StatisticsMainFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        StatisticsMainFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        StatisticsMainFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    /**
     * Null-checks the fragment, then returns a new statistics-salary subcomponent.
     */
    private final class StatisticsSalaryFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent create(
          StatisticsSalaryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StatisticsSalaryFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for StatisticsSalaryFragment.
     */
    private final class StatisticsSalaryFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent {
      private StatisticsSalaryFragmentSubcomponentImpl(StatisticsSalaryFragment fragment) {


      }

      @Override
      public void inject(StatisticsSalaryFragment fragment) {
        injectStatisticsSalaryFragment(fragment);
      }

      /**
       * Like the main fragment but without preferences: injector, view-model factory and
       * GraphAndShift only.
       */
      private StatisticsSalaryFragment injectStatisticsSalaryFragment(
          StatisticsSalaryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StatisticsSalaryFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        StatisticsSalaryFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        return instance;
      }
    }

    /**
     * Factory name SFBM_CDPF_... used as it stands. It builds the DatePickerFragment subcomponent
     * for the statistics screen.
     */
    private final class SFBM_CDPF_DatePickerFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent create(
          DatePickerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless. The date picker receives only the statistics injector.
     */
    private final class SFBM_CDPF_DatePickerFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent {
      private SFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {


      }

      @Override
      public void inject(DatePickerFragment fragment) {
        injectDatePickerFragment(fragment);
      }

      private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Statistics-screen TextDialogFragment factory, distinct from the settings and alarm-define
     * ones with the same fragment class.
     */
    private final class SFBM_CTDF_TextDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(
          TextDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTDF_TextDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; only the injector is set.
     */
    private final class SFBM_CTDF_TextDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent {
      private SFBM_CTDF_TextDialogFragmentSubcomponentImpl(TextDialogFragment fragment) {


      }

      @Override
      public void inject(TextDialogFragment fragment) {
        injectTextDialogFragment(fragment);
      }

      private TextDialogFragment injectTextDialogFragment(TextDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Statistics-screen MessageDialogFragment factory.
     */
    private final class SFBM_CMDF_MessageDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(
          MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CMDF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; only the injector is set.
     */
    private final class SFBM_CMDF_MessageDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent {
      private SFBM_CMDF_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {


      }

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Statistics-screen TimeValueDialogFragment factory.
     */
    private final class SFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent create(
          TimeValueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; only the injector is set.
     */
    private final class SFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent {
      private SFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(TimeValueDialogFragment fragment) {


      }

      @Override
      public void inject(TimeValueDialogFragment fragment) {
        injectTimeValueDialogFragment(fragment);
      }

      private TimeValueDialogFragment injectTimeValueDialogFragment(TimeValueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Null-checks the dialog, then returns a new evening-night subcomponent.
     */
    private final class EveningNightDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent create(
          EveningNightDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EveningNightDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; only the statistics injector is set on this dialog.
     */
    private final class EveningNightDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent {
      private EveningNightDialogFragmentSubcomponentImpl(EveningNightDialogFragment fragment) {


      }

      @Override
      public void inject(EveningNightDialogFragment fragment) {
        injectEveningNightDialogFragment(fragment);
      }

      private EveningNightDialogFragment injectEveningNightDialogFragment(
          EveningNightDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for PaymentDialogFragment.
     */
    private final class PaymentDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent {
      private PaymentDialogFragmentSubcomponentImpl(PaymentDialogFragment fragment) {


      }

      @Override
      public void inject(PaymentDialogFragment fragment) {
        injectPaymentDialogFragment(fragment);
      }

      /**
       * The payment dialogs and the detail dialog also receive a view-model factory, so they
       * depend on getViewModelProviderFactory from the enclosing activity subcomponent.
       */
      private PaymentDialogFragment injectPaymentDialogFragment(PaymentDialogFragment instance) {
        // The dialog gets the statistics injector, then a view-model factory over the statistics
        // view models.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PaymentDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog, then returns a new one-shot-payment subcomponent.
     */
    private final class OneShotPaymentDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent create(
          OneShotPaymentDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new OneShotPaymentDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for OneShotPaymentDialogFragment.
     */
    private final class OneShotPaymentDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeOneShotPaymentDialogFragment.OneShotPaymentDialogFragmentSubcomponent {
      private OneShotPaymentDialogFragmentSubcomponentImpl(OneShotPaymentDialogFragment fragment) {


      }

      @Override
      public void inject(OneShotPaymentDialogFragment fragment) {
        injectOneShotPaymentDialogFragment(fragment);
      }

      private OneShotPaymentDialogFragment injectOneShotPaymentDialogFragment(
          OneShotPaymentDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // This dialog's field is filled through injectViewModelFactory rather than
        // injectProviderFactory, but it is given the same kind of factory.
        OneShotPaymentDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Null-checks the dialog, then returns a new detail subcomponent.
     */
    private final class DetailDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent create(
          DetailDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DetailDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for DetailDialogFragment.
     */
    private final class DetailDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeDetailDialogFragment.DetailDialogFragmentSubcomponent {
      private DetailDialogFragmentSubcomponentImpl(DetailDialogFragment fragment) {


      }

      @Override
      public void inject(DetailDialogFragment fragment) {
        injectDetailDialogFragment(fragment);
      }

      private DetailDialogFragment injectDetailDialogFragment(DetailDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Receives a view-model factory over the three statistics view models, like the payment
        // dialogs.
        DetailDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

  }

  // Root-level factory for ExportActivity, reached through
  // exportActivitySubcomponentFactoryProvider.
  private final class ExportActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent create(
        ExportActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ExportActivitySubcomponentImpl(activity);
    }
  }

  // Root-level factory for StatisticsActivity.
  private final class StatisticsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent create(
        StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  // Root-level factory for AlarmActivity.
  private final class AlarmActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent create(
        AlarmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlarmActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for AlarmActivity. It holds one view-model provider and adds no fragment
  // bindings.
  private final class AlarmActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent {
    private Provider<AlarmViewModel> alarmViewModelProvider;

    private AlarmActivitySubcomponentImpl(AlarmActivity activity) {
      initialize(activity);

    }

    private void initialize(final AlarmActivity activity) {
      // AlarmViewModel takes the preference and application providers from the root.
      this.alarmViewModelProvider = AlarmViewModel_Factory.create(DaggerAppComponent.this.providePreferencesProvider, DaggerAppComponent.this.applicationProvider);
    }

    /**
     * Entry called by dagger-android for the alarm activity.
     */
    @Override
    public void inject(AlarmActivity activity) {
      injectAlarmActivity(activity);
    }

    /**
     * One-entry view-model map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AlarmViewModel.class, (Provider) alarmViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The preferences are set before the view-model factory here, while most activities take the
     * opposite order. The writes are independent, so the order has no effect.
     */
    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      // Deliberately the root injector: AlarmActivity gets the twenty root bindings and no
      // fragment entries.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AlarmActivity_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
      AlarmActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  // Null-checks the service, then returns a new alarm-service subcomponent.
  private final class AlarmServiceSubcomponentFactory implements ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent create(
        AlarmService service) {
      Preconditions.checkNotNull(service);
      return new AlarmServiceSubcomponentImpl(service);
    }
  }

  // Stateless subcomponent for AlarmService.
  private final class AlarmServiceSubcomponentImpl implements ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent {
    private AlarmServiceSubcomponentImpl(AlarmService service) {


    }

    @Override
    public void inject(AlarmService service) {
      injectAlarmService(service);
    }

    /**
     * Sets the repository and the preferences, both app-wide cached instances. Services receive no
     * dispatching injector.
     */
    private AlarmService injectAlarmService(AlarmService instance) {
      AlarmService_MembersInjector.injectRepo(instance, DaggerAppComponent.this.provideScheduleRepositoryProvider.get());
      AlarmService_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
      return instance;
    }
  }

  // Null-checks the receiver, then returns a new alert-receiver subcomponent.
  private final class AlertReceiverSubcomponentFactory implements ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent create(
        AlertReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new AlertReceiverSubcomponentImpl(receiver);
    }
  }

  // Stateless subcomponent for AlertReceiver.
  private final class AlertReceiverSubcomponentImpl implements ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent {
    private AlertReceiverSubcomponentImpl(AlertReceiver receiver) {


    }

    // The receiver has no members to inject.
    @Override
    public void inject(AlertReceiver receiver) {
    }
  }

  // Null-checks the receiver, then returns a new alarm-receiver subcomponent.
  private final class AlarmReceiverSubcomponentFactory implements ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent create(
        AlarmReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new AlarmReceiverSubcomponentImpl(receiver);
    }
  }

  // Stateless subcomponent for AlarmReceiver.
  private final class AlarmReceiverSubcomponentImpl implements ActivityBuildersModule_ContributeAlarmReceiver.AlarmReceiverSubcomponent {
    private AlarmReceiverSubcomponentImpl(AlarmReceiver receiver) {


    }

    @Override
    public void inject(AlarmReceiver receiver) {
      injectAlarmReceiver(receiver);
    }

    /**
     * Only the preferences field is set, through a setter named injectPreferences rather than
     * injectSp.
     */
    private AlarmReceiver injectAlarmReceiver(AlarmReceiver instance) {
      AlarmReceiver_MembersInjector.injectPreferences(instance, DaggerAppComponent.this.providePreferencesProvider.get());
      return instance;
    }
  }

  // Subcomponent for one AlarmDefineActivity. It adds six fragment and dialog bindings, three view
  // models and a cached MediaRecycleAdapter shared by that activity's fragments.
  private final class AlarmDefineActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent {
    private Provider<AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory> defineFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    /**
     * Cached per alarm-define subcomponent by DoubleCheck. MediaFragment receives it.
     */
    private Provider<MediaRecycleAdapter> provideAdapterProvider;

    /**
     * Unscoped; built from the root's preferences and repository.
     */
    private Provider<DefineFragmentViewModel> defineFragmentViewModelProvider;

    /**
     * Unscoped; built from preferences and the application.
     */
    private Provider<MediaFragmentViewModel> mediaFragmentViewModelProvider;

    /**
     * Unscoped; built from preferences alone.
     */
    private Provider<AlarmDefineViewModel> alarmDefineViewModelProvider;
    private Provider<AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory>
        timePickerFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>
        textDialogFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent.Factory>
        warningDialogFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so the six fragment providers and the view-model providers exist before
     * inject.
     */
    private AlarmDefineActivitySubcomponentImpl(AlarmDefineActivity activity) {
      initialize(activity);
    }

    /**
     * The six anonymous fragment factory providers come first, then the view models and adapter.
     * None of these depend on one another, so the order within this method is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AlarmDefineActivity activity) {
      this.timePickerFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeTimePickerFragment
                .TimePickerFragmentSubcomponent
                .Factory
                get() {
              // Factory name ADFB_CTPF_... used as it stands. It builds the alarm-define
              // TimePickerFragment subcomponent.
              return new ADFB_CTPF_TimePickerFragmentSubcomponentFactory();
            }
          };
      this.textDialogFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeTextDialogFragment
                .TextDialogFragmentSubcomponent
                .Factory
                get() {
              return new ADFB_CTDF_TextDialogFragmentSubcomponentFactory();
            }
          };
      this.messageDialogFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeMessageDialogFragment
                .MessageDialogFragmentSubcomponent
                .Factory
                get() {
              return new ADFB_CMDF_MessageDialogFragmentSubcomponentFactory();
            }
          };
      this.defineFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeDefineFragment
                .DefineFragmentSubcomponent
                .Factory
                get() {
              return new DefineFragmentSubcomponentFactory();
            }
          };
      this.mediaFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeMediaFragment
                .MediaFragmentSubcomponent
                .Factory
                get() {
              return new MediaFragmentSubcomponentFactory();
            }
          };
      this.warningDialogFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeWarningDialogFragment
                .WarningDialogFragmentSubcomponent
                .Factory
                get() {
              return new ADFB_CWDF_WarningDialogFragmentSubcomponentFactory();
            }
          };
      // The three view-model providers capture root providers that are already non-null, since the
      // root finished its initialize before any subcomponent is created.
      this.alarmDefineViewModelProvider = AlarmDefineViewModel_Factory.create(providePreferencesProvider);
      this.defineFragmentViewModelProvider =
          DefineFragmentViewModel_Factory.create(providePreferencesProvider, provideScheduleRepositoryProvider);
      this.mediaFragmentViewModelProvider =
          MediaFragmentViewModel_Factory.create(providePreferencesProvider, applicationProvider);
      // AlarmDefineModule's adapter factory takes no arguments. DoubleCheck makes one adapter per
      // alarm-define subcomponent.
      this.provideAdapterProvider = DoubleCheck.provider(
          AlarmDefineModule_ProvideAdapterFactory.create());
    }

    /**
     * Entry called by dagger-android for the alarm-define activity.
     */
    @Override
    public void inject(AlarmDefineActivity activity) {
      injectAlarmDefineActivity(activity);
    }

    /**
     * Installs the 26-entry injector, then the view-model factory and preferences.
     */
    private AlarmDefineActivity injectAlarmDefineActivity(AlarmDefineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      AlarmDefineActivity_MembersInjector.injectProviderFactory(
              instance, getViewModelProviderFactory());
      AlarmDefineActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * A fresh injector over the 26-entry map on each call. The fully qualified
     * javax.inject.Provider is the same type as the imported Provider.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.<String, javax.inject.Provider<
                AndroidInjector.Factory<?>>>of());
    }

    /**
     * Twenty root keys plus TextDialog, TimePicker, Define, Media, MessageDialog and WarningDialog
     * fragments, for 26 entries.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider)
          .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider)
          .put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider)
          .put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider)
          .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
          .put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider)
          .put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
          .put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider)
          .put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider)
          .put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider)
          .put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider)
          .put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider)
          .put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider)
          .put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider)
          .put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider)
          .put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider)
          .put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider)
          .put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider)
          .put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider)
          .put(DefineFragment.class, (Provider) defineFragmentSubcomponentFactoryProvider)
          .put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .put(WarningDialogFragment.class, (Provider) warningDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Null-checks the dialog, then returns a new message-dialog subcomponent for the alarm-define
     * screen.
     */
    private final class ADFB_CMDF_MessageDialogFragmentSubcomponentFactory
        implements AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ADFB_CMDF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the fragment, then returns a new DefineFragment subcomponent.
     */
    private final class DefineFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent create(DefineFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DefineFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the fragment, then returns a new MediaFragment subcomponent.
     */
    private final class MediaFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent create(MediaFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MediaFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; only the alarm-define injector is set on the dialog.
     */
    private final class ADFB_CMDF_MessageDialogFragmentSubcomponentImpl
        implements AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent {

      private ADFB_CMDF_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {}

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for DefineFragment.
     */
    private final class DefineFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent {

      private DefineFragmentSubcomponentImpl(DefineFragment fragment) {}

      @Override
      public void inject(DefineFragment fragment) {
        injectDefineFragment(fragment);
      }

      /**
       * The injector comes first, then GraphAndShift, then the view-model factory. The fragment
       * has no adapter.
       */
      private DefineFragment injectDefineFragment(DefineFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        DefineFragment_MembersInjector.injectGraphAndShift(
                instance, provideGraphShiftProvider.get());
        DefineFragment_MembersInjector.injectProviderFactory(
                instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for MediaFragment.
     */
    private final class MediaFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent {

      private MediaFragmentSubcomponentImpl(MediaFragment fragment) {}

      @Override
      public void inject(MediaFragment fragment) {
        injectMediaFragment(fragment);
      }

      /**
       * The injector, the view-model factory, and the activity's one cached MediaRecycleAdapter.
       */
      private MediaFragment injectMediaFragment(MediaFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        MediaFragment_MembersInjector.injectProviderFactory(
                instance, getViewModelProviderFactory());
        MediaFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
        return instance;
      }
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
      // A builder is used here for three entries, where ImmutableMap.of would also fit. build()
      // still rejects a duplicate key.
      ImmutableMap.Builder<Class<? extends ViewModel>, Provider<ViewModel>> builder = ImmutableMap.builder();
      builder.put(
          AlarmDefineViewModel.class, ((Provider) alarmDefineViewModelProvider));
      builder.put(
          DefineFragmentViewModel.class,
          ((Provider) defineFragmentViewModelProvider));
      builder.put(
          MediaFragmentViewModel.class,
          ((Provider) mediaFragmentViewModelProvider));
      return builder.build();
    }

    /**
     * A new ViewModelProviderFactory per call. The activity, DefineFragment and MediaFragment each
     * receive their own over the same providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
    /**
     * Null-checks the dialog, then returns a new alarm-define text-dialog subcomponent.
     */
    private final class ADFB_CTDF_TextDialogFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(TextDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ADFB_CTDF_TextDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Null-checks the picker, then returns a new alarm-define time-picker subcomponent.
     */
    private final class ADFB_CTPF_TimePickerFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory {
      @Override
      public AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent create(TimePickerFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ADFB_CTPF_TimePickerFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless; the explicit AlarmDefineActivitySubcomponentImpl.this picks the 26-entry
     * injector.
     */
    private final class ADFB_CTDF_TextDialogFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent {
      private ADFB_CTDF_TextDialogFragmentSubcomponentImpl(TextDialogFragment textDialogFragment) {
      }

      private TextDialogFragment injectTextDialogFragment(TextDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AlarmDefineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(TextDialogFragment fragment) {
        injectTextDialogFragment(fragment);
      }
    }

    /**
     * Stateless; the time picker gets only the alarm-define injector.
     */
    private final class ADFB_CTPF_TimePickerFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent {
      private ADFB_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment timePickerFragment) {
      }

      private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AlarmDefineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(TimePickerFragment fragment) {
        injectTimePickerFragment(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new warning-dialog subcomponent.
     */
    private final class ADFB_CWDF_WarningDialogFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent.Factory {
      @Override
      public AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent create(WarningDialogFragment instance) {
        Preconditions.checkNotNull(instance);
        return new ADFB_CWDF_WarningDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Stateless; the warning dialog gets only the alarm-define injector.
     */
    private final class ADFB_CWDF_WarningDialogFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeWarningDialogFragment.WarningDialogFragmentSubcomponent {
      private ADFB_CWDF_WarningDialogFragmentSubcomponentImpl(WarningDialogFragment warningDialogFragment) {
      }

      private WarningDialogFragment injectWarningDialogFragment(WarningDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AlarmDefineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(WarningDialogFragment fragment) {
        injectWarningDialogFragment(fragment);
      }
    }
  }

  // Root-level factory for AlarmDefineActivity.
  private final class AlarmDefineActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent create(AlarmDefineActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AlarmDefineActivitySubcomponentImpl(instance);
    }
  }

  // Subcomponent for one MainActivity, the largest in this component. It adds fourteen fragment
  // and dialog bindings and eleven view models, and caches a view controller, GraphData,
  // SalaryData and four adapters per activity.
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<DayDialogViewModel> dayDialogViewModelProvider;

    private Provider<DaysDialogViewModel> daysDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<RestSalaryDialogViewModel> restSalaryDialogViewModelProvider;

    private Provider<GraphViewModel> graphViewModelProvider;

    /**
     * Cached per main subcomponent. The graph, two-graph, day and days view models all receive
     * this one provider, so any SalaryData they obtain from it is the same object.
     */
    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<RestDialogViewModel> restDialogViewModelProvider;

    private Provider<FirstViewModel> firstViewModelProvider;

    /**
     * Cached GraphData shared the same way by the common, graph and two-graph view models.
     */
    private Provider<GraphData> provideGraphDataProvider;

    private Provider<TwoGraphViewModel> twoGraphViewModelProvider;

    /**
     * Four DoubleCheck-cached adapters, from here to provideGraphNameAdapterProvider. Each
     * fragment that asks for one within the same activity receives the same instance.
     */
    private Provider<TwoGraphAdapter> provideTwoGraphAdapterProvider;

    private Provider<GraphAdapter> provideNewAdapterProvider;

    private Provider<CompareAdapter> provideCompareAdapterProvider;

    private Provider<GraphNameAdapter> provideGraphNameAdapterProvider;

    /**
     * Cached MainViewController, handed to the activity.
     */
    private Provider<MainViewController> provideMainViewControllerProvider;

    /**
     * Providers that create fragment subcomponent factories on demand. The module name
     * ContributeFirstCopyFragment maps to GraphFragment, and ContributeSecondCopyFragment to
     * CompareFragment.
     */
    private Provider<MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent.Factory> graphFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.Factory> compareFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent.Factory> compareDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent.Factory> dateSearchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.Factory> dayDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.Factory> daysDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.Factory> hoursDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent.Factory> restDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory> restSalaryDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory> timePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent.Factory> pieceworkDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.Factory> twoGraphFragmentSubcomponentFactoryProvider;

    /**
     * Runs initialize so every provider exists before inject and before any fragment lookup.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);
    }

    /**
     * Twenty root keys plus fourteen main-screen fragments and dialogs, for 34 entries, rebuilt
     * per call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider).put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider).put(GraphFragment.class, (Provider) graphFragmentSubcomponentFactoryProvider).put(TwoGraphFragment.class, (Provider) twoGraphFragmentSubcomponentFactoryProvider).put(CompareFragment.class, (Provider) compareFragmentSubcomponentFactoryProvider).put(DayDialogFragment.class, (Provider) dayDialogFragmentSubcomponentFactoryProvider).put(HoursDialogFragment.class, (Provider) hoursDialogFragmentSubcomponentFactoryProvider).put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider).put(DaysDialogFragment.class, (Provider) daysDialogFragmentSubcomponentFactoryProvider).put(CompareDialogFragment.class, (Provider) compareDialogFragmentSubcomponentFactoryProvider).put(DateSearchDialogFragment.class, (Provider) dateSearchDialogFragmentSubcomponentFactoryProvider).put(RestDialogFragment.class, (Provider) restDialogFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider).put(RestSalaryDialogFragment.class, (Provider) restSalaryDialogFragmentSubcomponentFactoryProvider).put(TimeValueDialogFragment.class, (Provider) timeValueDialogFragmentSubcomponentFactoryProvider).put(PieceworkDialogFragment.class, (Provider) pieceworkDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * A fresh injector per call over the 34-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Eleven entries, so a builder is used. HoursDialogViewModel and PieceworkViewModel come
      // from no-argument factories created on each call.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(FirstViewModel.class, (Provider) firstViewModelProvider).put(CommonViewModel.class, (Provider) commonViewModelProvider).put(GraphViewModel.class, (Provider) graphViewModelProvider).put(TwoGraphViewModel.class, (Provider) twoGraphViewModelProvider).put(DayDialogViewModel.class, (Provider) dayDialogViewModelProvider).put(HoursDialogViewModel.class, (Provider) HoursDialogViewModel_Factory.create()).put(DaysDialogViewModel.class, (Provider) daysDialogViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(RestDialogViewModel.class, (Provider) restDialogViewModelProvider).put(RestSalaryDialogViewModel.class, (Provider) restSalaryDialogViewModelProvider).put(PieceworkViewModel.class, (Provider) PieceworkViewModel_Factory.create()).build();
    }

    /**
     * Null-checks the dialog, then returns a new rest-salary subcomponent.
     */
    private final class RestSalaryDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent create(RestSalaryDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestSalaryDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * A new ViewModelProviderFactory per call over the eleven-entry map. The view-model providers
     * underneath are the same fields for every fragment of this activity.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fourteen fragment factory providers come first, then the controller, data, view-model
     * and adapter providers. The data providers must precede every view model that captures them.
     */
    private void initialize(final MainActivity activity) {
      this.graphFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
                    .Factory
                get() {
              return new GraphFragmentSubcomponentFactory();
            }
          };

      this.twoGraphFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeTwoGraphFragment
                    .TwoGraphFragmentSubcomponent.Factory
                get() {
              return new TwoGraphFragmentSubcomponentFactory();
            }
          };

      this.compareFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeSecondCopyFragment
                    .CompareFragmentSubcomponent.Factory
                get() {
              return new CompareFragmentSubcomponentFactory();
            }
          };

      this.dayDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent
                    .Factory
                get() {
              return new DayDialogFragmentSubcomponentFactory();
            }
          };

      this.hoursDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeHoursDialogFragment
                    .HoursDialogFragmentSubcomponent.Factory
                get() {
              return new MFBM_CHDF_HoursDialogFragmentSubcomponentFactory();
            }
          };

      this.timePickerFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeTimePickerFragment
                    .TimePickerFragmentSubcomponent.Factory
                get() {
              return new MFBM_CTPF_TimePickerFragmentSubcomponentFactory();
            }
          };

      this.daysDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent
                    .Factory
                get() {
              return new DaysDialogFragmentSubcomponentFactory();
            }
          };

      this.compareDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeCompareDialog
                    .CompareDialogFragmentSubcomponent.Factory
                get() {
              return new CompareDialogFragmentSubcomponentFactory();
            }
          };

      this.dateSearchDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeDateSearchDialogFragment
                  .DateSearchDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeDateSearchDialogFragment
                    .DateSearchDialogFragmentSubcomponent.Factory
                get() {
              return new DateSearchDialogFragmentSubcomponentFactory();
            }
          };

      this.restDialogFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeRestDialogFragment
                    .RestDialogFragmentSubcomponent.Factory
                get() {
              return new RestDialogFragmentSubcomponentFactory();
            }
          };

      this.datePickerFragmentSubcomponentFactoryProvider =
          new Provider<
              MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent
                  .Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeDatePickerFragment
                    .DatePickerFragmentSubcomponent.Factory
                get() {
              return new MFBM_CDPF_DatePickerFragmentSubcomponentFactory();
            }
          };

      this.restSalaryDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeRestSalaryDialogFragment
                    .RestSalaryDialogFragmentSubcomponent.Factory
                get() {
              return new RestSalaryDialogFragmentSubcomponentFactory();
            }
          };

      this.timeValueDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributeTimeValueDialogFragment
                    .TimeValueDialogFragmentSubcomponent.Factory
                get() {
              return new MFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory();
            }
          };

      this.pieceworkDialogFragmentSubcomponentFactoryProvider =
          new Provider<MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent.Factory>() {
            @Override
            public MainFragmentBuildersModule_ContributePieceworkDialog
                    .PieceworkDialogFragmentSubcomponent.Factory
                get() {
              return new PieceworkDialogFragmentSubcomponentFactory();
            }
          };

      // MainModule's controller factory takes no arguments; DoubleCheck caches one controller per
      // activity.
      this.provideMainViewControllerProvider =
          DoubleCheck.provider(MainModule_ProvideMainViewControllerFactory.create());
      // FirstViewModel needs only preferences.
      this.firstViewModelProvider = FirstViewModel_Factory.create(providePreferencesProvider);
      // Must come before commonViewModelProvider, graphViewModelProvider and
      // twoGraphViewModelProvider, which capture this field's current value.
      this.provideGraphDataProvider =
          DoubleCheck.provider(
              MainModule_ProvideGraphDataFactory.create(
                  providePreferencesProvider, provideScheduleRepositoryProvider));
      // CommonViewModel receives the cached GraphData provider plus the root's preferences and
      // repository.
      this.commonViewModelProvider =
          CommonViewModel_Factory.create(
              provideGraphDataProvider, providePreferencesProvider, provideScheduleRepositoryProvider);
      // Must come before the graph, two-graph, day and days view models, which capture it.
      this.provideSalaryDataProvider =
          DoubleCheck.provider(
              MainModule_ProvideSalaryDataFactory.create(
                  providePreferencesProvider, provideScheduleRepositoryProvider));
      // Graph and two-graph view models receive identical arguments, so they draw on the same
      // cached GraphData and SalaryData.
      this.graphViewModelProvider =
          GraphViewModel_Factory.create(
              provideGraphDataProvider,
              providePreferencesProvider,
              provideScheduleRepositoryProvider,
              provideSalaryDataProvider);
      this.twoGraphViewModelProvider =
          TwoGraphViewModel_Factory.create(
              provideGraphDataProvider,
              providePreferencesProvider,
              provideScheduleRepositoryProvider,
              provideSalaryDataProvider);
      // Day and days dialog view models take SalaryData first, then the repository and
      // preferences.
      this.dayDialogViewModelProvider =
          DayDialogViewModel_Factory.create(
              provideSalaryDataProvider, provideScheduleRepositoryProvider, providePreferencesProvider);
      this.daysDialogViewModelProvider =
          DaysDialogViewModel_Factory.create(
              provideSalaryDataProvider, provideScheduleRepositoryProvider, providePreferencesProvider);
      // MainViewModel needs only preferences.
      this.mainViewModelProvider = MainViewModel_Factory.create(providePreferencesProvider);
      this.restDialogViewModelProvider =
          RestDialogViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
      // RestSalaryDialogViewModel takes only the repository.
      this.restSalaryDialogViewModelProvider =
          RestSalaryDialogViewModel_Factory.create(provideScheduleRepositoryProvider);
      // The adapters are assigned last. Nothing in initialize depends on them, only the fragment
      // injections do.
      this.provideNewAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewAdapterFactory.create());
      this.provideTwoGraphAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideTwoGraphAdapterFactory.create());
      this.provideCompareAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideCompareAdapterFactory.create());
      this.provideGraphNameAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideGraphNameAdapterFactory.create());
    }

    /**
     * Entry called by dagger-android for the main activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The injector comes first, so fragments restored when the activity is created can be
     * resolved. Then the controller, preferences, repository, GraphAndShift and the view-model
     * factory are set.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMViewController(instance, provideMainViewControllerProvider.get());
      MainActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      MainActivity_MembersInjector.injectRepo(instance, provideScheduleRepositoryProvider.get());
      MainActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      MainActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }

    /**
     * Null-checks the dialog, then returns a new main-screen time-value subcomponent.
     */
    private final class MFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent create(TimeValueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; the dialog gets only the main injector.
     */
    private final class MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl
            implements MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent {
      private MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(TimeValueDialogFragment fragment) {}

      private TimeValueDialogFragment injectTimeValueDialogFragment(
              TimeValueDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(TimeValueDialogFragment fragment) {
        injectTimeValueDialogFragment(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new piecework subcomponent.
     */
    private final class PieceworkDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent create(PieceworkDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PieceworkDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless subcomponent for PieceworkDialogFragment.
     */
    private final class PieceworkDialogFragmentSubcomponentImpl
            implements MainFragmentBuildersModule_ContributePieceworkDialog.PieceworkDialogFragmentSubcomponent {
      private PieceworkDialogFragmentSubcomponentImpl(PieceworkDialogFragment fragment) {}

      @Override
      public void inject(PieceworkDialogFragment fragment) {
        injectPieceworkDialogFragment(fragment);
      }

      private PieceworkDialogFragment injectPieceworkDialogFragment(PieceworkDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The field is set through injectViewModelFactory, with the main screen's eleven-entry
        // factory.
        PieceworkDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Null-checks the picker, then returns a new main-screen date-picker subcomponent.
     */
    private final class MFBM_CDPF_DatePickerFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the picker, then returns a new main-screen time-picker subcomponent.
     */
    private final class MFBM_CTPF_TimePickerFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent create(TimePickerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CTPF_TimePickerFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new main-screen hours subcomponent.
     */
    private final class MFBM_CHDF_HoursDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent create(HoursDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CHDF_HoursDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new days subcomponent.
     */
    private final class DaysDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent create(DaysDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DaysDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new compare-dialog subcomponent.
     */
    private final class CompareDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent create(CompareDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompareDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new date-search subcomponent.
     */
    private final class DateSearchDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent create(DateSearchDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DateSearchDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new rest subcomponent.
     */
    private final class RestDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent create(RestDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the dialog, then returns a new day subcomponent.
     */
    private final class DayDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent create(DayDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DayDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the fragment, then returns a new two-graph subcomponent.
     */
    private final class TwoGraphFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent create(TwoGraphFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TwoGraphFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Null-checks the fragment, then returns a new compare subcomponent.
     */
    private final class CompareFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent create(CompareFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompareFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Stateless; the date picker gets only the main injector.
     */
    private final class MFBM_CDPF_DatePickerFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent {
      private MFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {
      }

      @Override
      public void inject(DatePickerFragment fragment) {
        injectDatePickerFragment(fragment);
      }

      private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless; the time picker gets only the main injector.
     */
    private final class MFBM_CTPF_TimePickerFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent {
      private MFBM_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment fragment) {
      }

      @Override
      public void inject(TimePickerFragment fragment) {
        injectTimePickerFragment(fragment);
      }

      private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for HoursDialogFragment when hosted by the main activity.
     */
    private final class MFBM_CHDF_HoursDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent {
      private MFBM_CHDF_HoursDialogFragmentSubcomponentImpl(HoursDialogFragment fragment) {
      }

      @Override
      public void inject(HoursDialogFragment fragment) {
        injectHoursDialogFragment(fragment);
      }

      private HoursDialogFragment injectHoursDialogFragment(HoursDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Uses the main screen's view-model map, whose HoursDialogViewModel entry comes from a
        // no-argument factory.
        HoursDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for DaysDialogFragment.
     */
    private final class DaysDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent {
      private DaysDialogFragmentSubcomponentImpl(DaysDialogFragment fragment) {
      }

      @Override
      public void inject(DaysDialogFragment fragment) {
        injectDaysDialogFragment(fragment);
      }

      private DaysDialogFragment injectDaysDialogFragment(DaysDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaysDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The raw Application field is passed here, not applicationProvider; both refer to the
        // same object.
        DaysDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    /**
     * Stateless; the compare dialog gets only the main injector.
     */
    private final class CompareDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent {
      private CompareDialogFragmentSubcomponentImpl(CompareDialogFragment fragment) {
      }

      @Override
      public void inject(CompareDialogFragment fragment) {
        injectCompareDialogFragment(fragment);
      }

      private CompareDialogFragment injectCompareDialogFragment(CompareDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless; the date-search dialog gets only the main injector.
     */
    private final class DateSearchDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent {
      private DateSearchDialogFragmentSubcomponentImpl(DateSearchDialogFragment fragment) {
      }

      @Override
      public void inject(DateSearchDialogFragment fragment) {
        injectDateSearchDialogFragment(fragment);
      }

      private DateSearchDialogFragment injectDateSearchDialogFragment(DateSearchDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for RestDialogFragment.
     */
    private final class RestDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent {
      private RestDialogFragmentSubcomponentImpl(RestDialogFragment fragment) {
      }

      @Override
      public void inject(RestDialogFragment fragment) {
        injectRestDialogFragment(fragment);
      }

      /**
       * The injector, the main view-model factory, and the raw Application, in the same pattern as
       * the day and days dialogs.
       */
      private RestDialogFragment injectRestDialogFragment(RestDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RestDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        RestDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    /**
     * Stateless subcomponent for DayDialogFragment.
     */
    private final class DayDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent {
      private DayDialogFragmentSubcomponentImpl(DayDialogFragment fragment) {
      }

      @Override
      public void inject(DayDialogFragment fragment) {
        injectDayDialogFragment(fragment);
      }

      private DayDialogFragment injectDayDialogFragment(DayDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DayDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        DayDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    /**
     * Stateless subcomponent for RestSalaryDialogFragment.
     */
    private final class RestSalaryDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent {
      private RestSalaryDialogFragmentSubcomponentImpl(RestSalaryDialogFragment fragment) {
      }

      @Override
      public void inject(RestSalaryDialogFragment fragment) {
        injectRestSalaryDialogFragment(fragment);
      }

      private RestSalaryDialogFragment injectRestSalaryDialogFragment(RestSalaryDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RestSalaryDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        RestSalaryDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    /**
     * Stateless subcomponent for TwoGraphFragment.
     */
    private final class TwoGraphFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent {
      private TwoGraphFragmentSubcomponentImpl(TwoGraphFragment fragment) {
      }

      @Override
      public void inject(TwoGraphFragment fragment) {
        injectTwoGraphFragment(fragment);
      }

      /**
       * CommonFragment's injector sets the fields shared with the graph and compare fragments:
       * GraphAndShift, preferences and the view-model factory. Then the cached two-graph adapter
       * is set.
       */
      private TwoGraphFragment injectTwoGraphFragment(TwoGraphFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CommonFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        CommonFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        CommonFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        TwoGraphFragment_MembersInjector.injectTwoGraphAdapter(instance, MainActivitySubcomponentImpl.this.provideTwoGraphAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Stateless subcomponent for CompareFragment.
     */
    private final class CompareFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent {
      private CompareFragmentSubcomponentImpl(CompareFragment fragment) {
      }

      @Override
      public void inject(CompareFragment fragment) {
        injectCompareFragment(fragment);
      }

      /**
       * The same three CommonFragment fields, then two cached adapters: CompareAdapter and
       * GraphNameAdapter.
       */
      private CompareFragment injectCompareFragment(CompareFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CommonFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        CommonFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        CommonFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        CompareFragment_MembersInjector.injectCompareAdapter(instance, MainActivitySubcomponentImpl.this.provideCompareAdapterProvider.get());
        CompareFragment_MembersInjector.injectGraphNameAdapter(instance, MainActivitySubcomponentImpl.this.provideGraphNameAdapterProvider.get());
        return instance;
      }
    }

        /**
         * Stateless subcomponent for GraphFragment, nested inside the main-activity subcomponent
         * like the other main fragments.
         */
        private final class GraphFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent {
            private GraphFragmentSubcomponentImpl(GraphFragment fragment) {}

            @Override
            public void inject(GraphFragment fragment) {
                injectGraphFragment(fragment);
            }

            /**
             * The qualified calls pick the main activity's injector and view-model factory and the
             * root's singletons. The order matches the other CommonFragment subclasses.
             */
            private GraphFragment injectGraphFragment(GraphFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                CommonFragment_MembersInjector.injectGraphAndShift(
                        instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
                CommonFragment_MembersInjector.injectSp(
                        instance, DaggerAppComponent.this.providePreferencesProvider.get());
                CommonFragment_MembersInjector.injectProviderFactory(
                        instance, MainActivitySubcomponentImpl.this.getViewModelProviderFactory());
                // Receives the cached GraphAdapter from provideNewAdapterProvider.
                GraphFragment_MembersInjector.injectGraphAdapter(
                        instance, MainActivitySubcomponentImpl.this.provideNewAdapterProvider.get());
                return instance;
            }
        }

        /**
         * Null-checks the fragment, then returns a new GraphFragment subcomponent.
         */
        private final class GraphFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
                        .Factory {
            @Override
            public MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
            create(GraphFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new GraphFragmentSubcomponentImpl(fragment);
            }
        }
  }

    // Root-level factory for MainActivity, reached through
    // mainActivitySubcomponentFactoryProvider.
    private final class MainActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
                MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for ScheduleActivity. It also creates the subcomponents for the four dialog
     * fragments shown from it: date picker, hours dialog, time picker and time value dialog. Those fragments reach
     * their injectors through this activity's map.
     */
    private final class ScheduleActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent {
        /**
         * Unscoped provider built in initialize from the root's preferences and repository.
         */
        private Provider<ScheduleViewModel> scheduleViewModelProvider;

        /**
         * These four fields hold providers that create dialog subcomponent factories on each
         * get(). They become the extra values of this activity's class map.
         */
        private Provider<ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                .DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                .HoursDialogFragmentSubcomponent.Factory> hoursDialogFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                .TimePickerFragmentSubcomponent.Factory> timePickerFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                .TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

        /**
         * Runs initialize so the dialog providers and the view-model provider exist before inject.
         */
        private ScheduleActivitySubcomponentImpl(ScheduleActivity activity) {
            initialize(activity);
        }

        /**
         * Builds a new map on every call, with 23 entries: the 19 app-level classes plus the 4
         * dialog fragments. The raw Provider casts widen each specific factory type to
         * AndroidInjector.Factory. The key class and the factory type must therefore match by
         * hand; a mismatched pair would surface only at injection time as a ClassCastException.
         * ImmutableMap.Builder throws on a duplicate key when build() runs, so each class may
         * appear only once.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            // Twenty root entries, read from the outer component's fields, come first, then the
            // four dialog fragments, for 24 keys in all.
            return
                    ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
                            .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider)
                            .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
                            .put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider)
                            .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider)
                            .put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider)
                            .put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider)
                            .put(AlarmReceiver.class, (Provider) alarmReceiverSubcomponentFactoryProvider)
                            .put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider)
                            .put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider)
                            .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
                            .put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider)
                            .put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider)
                            .put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider)
                            .put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider)
                            .put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider)
                            .put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider)
                            .put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider)
                            .put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider)
                            .put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider)
                            .put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider)
                            .put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider)
                            .put(HoursDialogFragment.class, (Provider) hoursDialogFragmentSubcomponentFactoryProvider)
                            .put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider)
                            .put(TimeValueDialogFragment.class, (Provider) timeValueDialogFragmentSubcomponentFactoryProvider)
                            .build();
        }

        /**
         * A fresh injector per call. The ScheduleActivity and each of its dialogs get separate
         * injector objects over equal maps.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Two entries. HoursDialogViewModel comes from a no-argument factory, so the hours dialog
         * here and the one in the main screen use separate providers.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    ScheduleViewModel.class,
                    (Provider) scheduleViewModelProvider,
                    HoursDialogViewModel.class,
                    (Provider) HoursDialogViewModel_Factory.create());
        }

        /**
         * A new ViewModelProviderFactory per call, used by the activity and by the hours dialog.
         */
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Four dialog factory providers, then the schedule view model. Nothing here depends on
         * another field of this subcomponent.
         */
        private void initialize(final ScheduleActivity activity) {
            this.datePickerFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                            .DatePickerFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                                .DatePickerFragmentSubcomponent.Factory get() {
                            return new SDFBM_CDPF_DatePickerFragmentSubcomponentFactory();
                        }
                    };

            this.hoursDialogFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                            .HoursDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                                .HoursDialogFragmentSubcomponent.Factory get() {
                            return new SDFBM_CHDF_HoursDialogFragmentSubcomponentFactory();
                        }
                    };

            this.timePickerFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                            .TimePickerFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                                .TimePickerFragmentSubcomponent.Factory get() {
                            return new SDFBM_CTPF_TimePickerFragmentSubcomponentFactory();
                        }
                    };

            this.timeValueDialogFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                            .TimeValueDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                                .TimeValueDialogFragmentSubcomponent.Factory get() {
                            return new SDFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory();
                        }
                    };

            // Captures the root's preference and repository providers, which are already set.
            this.scheduleViewModelProvider =
                    ScheduleViewModel_Factory.create(
                            DaggerAppComponent.this.providePreferencesProvider,
                            DaggerAppComponent.this.provideScheduleRepositoryProvider);
        }

        /**
         * Entry called by dagger-android for the schedule activity.
         */
        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivity(activity);
        }

        /**
         * The injector comes first so the four dialogs resolve through this 24-entry map, then
         * GraphAndShift, the view-model factory and preferences.
         */
        private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            ScheduleActivity_MembersInjector.injectGraphAndShift(
                    instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
            ScheduleActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            ScheduleActivity_MembersInjector.injectSp(
                    instance, DaggerAppComponent.this.providePreferencesProvider.get());
            return instance;
        }

        /**
         * Null-checks the picker, then returns a new schedule-screen date-picker subcomponent.
         */
        private final class SDFBM_CDPF_DatePickerFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                        .DatePickerFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                    .DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless; only the schedule injector is set.
         */
        private final class SDFBM_CDPF_DatePickerFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                        .DatePickerFragmentSubcomponent {
            private SDFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {}

            @Override
            public void inject(DatePickerFragment fragment) {
                injectDatePickerFragment(fragment);
            }

            private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Null-checks the dialog, then returns a new schedule-screen hours subcomponent.
         */
        private final class SDFBM_CHDF_HoursDialogFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                        .HoursDialogFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                    .HoursDialogFragmentSubcomponent create(HoursDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless subcomponent for HoursDialogFragment when hosted by ScheduleActivity.
         */
        private final class SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                        .HoursDialogFragmentSubcomponent {
            private SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl(HoursDialogFragment fragment) {}

            @Override
            public void inject(HoursDialogFragment fragment) {
                injectHoursDialogFragment(fragment);
            }

            /**
             * The schedule injector and the two-entry schedule view-model factory. The same dialog
             * class gets the eleven-entry factory when the main activity hosts it.
             */
            private HoursDialogFragment injectHoursDialogFragment(HoursDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                HoursDialogFragment_MembersInjector.injectProviderFactory(
                        instance, ScheduleActivitySubcomponentImpl.this.getViewModelProviderFactory());
                return instance;
            }
        }

        /**
         * Null-checks the picker, then returns a new schedule-screen time-picker subcomponent.
         */
        private final class SDFBM_CTPF_TimePickerFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                        .TimePickerFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                    .TimePickerFragmentSubcomponent create(TimePickerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CTPF_TimePickerFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless; only the schedule injector is set.
         */
        private final class SDFBM_CTPF_TimePickerFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                        .TimePickerFragmentSubcomponent {
            private SDFBM_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment fragment) {}

            @Override
            public void inject(TimePickerFragment fragment) {
                injectTimePickerFragment(fragment);
            }

            private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Null-checks the dialog, then returns a new schedule-screen time-value subcomponent.
         */
        private final class SDFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                        .TimeValueDialogFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                    .TimeValueDialogFragmentSubcomponent create(TimeValueDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * Stateless; only the schedule injector is set.
         */
        private final class SDFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeTimeValueDialogFragment
                        .TimeValueDialogFragmentSubcomponent {
            private SDFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(TimeValueDialogFragment fragment) {}

            @Override
            public void inject(TimeValueDialogFragment fragment) {
                injectTimeValueDialogFragment(fragment);
            }

            private TimeValueDialogFragment injectTimeValueDialogFragment(TimeValueDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }
    }

    // Root-level factory for ScheduleActivity: it null-checks the activity and returns a new
    // subcomponent, whose constructor runs initialize.
    private final class ScheduleActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent
        create(ScheduleActivity activity) {
            Preconditions.checkNotNull(activity);
            return new ScheduleActivitySubcomponentImpl(activity);
        }
    }
}
