package com.elvator.shiftshedule.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTimePickerFragment;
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
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTimeValueDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTwoGraphFragment;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetProvider;
import com.elvator.shiftshedule.widget.WidgetReceiver;
import com.elvator.shiftshedule.widget.WidgetService;
import com.elvator.shiftshedule.widget.WidgetWeek;
import com.elvator.shiftshedule.widget.configs.ConfigActivity;
import com.elvator.shiftshedule.widget.configs.ConfigCompare;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It owns one subcomponent factory provider per top-level Android type, and each
 * activity subcomponent builds its own class-keyed injector map from them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields at this level are read by the main activity's injector map. They must be
   * assigned before that map is built, or its values are null.
   */
  private Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory> alarmDefineActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory> alarmServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory> alertReceiverSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory> configActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory> configCompareSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory> exportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory> widgetCompareSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory> widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory> widgetInfoSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory> widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  /**
   * The widget receiver factory comes from the activity builders module, while the other widget
   * factories come from the widgets module. Both are keyed the same way in the injector map.
   */
  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory> widgetReceiverSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory> widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory> widgetWeekSubcomponentFactoryProvider;

  private final class AlarmDefineActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent create(AlarmDefineActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new AlarmDefineActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Scope for one AlarmDefineActivity. It can only create the text dialog and time picker fragment
   * subcomponents declared inside it.
   */
  private final class AlarmDefineActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent {
    /**
     * Creates the text dialog subcomponent for a single TextDialogFragment inside the alarm-define
     * activity.
     */
    private final class ADFB_CTDF_TextDialogFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(TextDialogFragment instance) {
        // A null fragment is rejected before the subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new ADFB_CTDF_TextDialogFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Creates the time picker subcomponent for a single TimePickerFragment inside the alarm-define
     * activity.
     */
    private final class ADFB_CTPF_TimePickerFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory {
      @Override
      public AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent create(TimePickerFragment instance) {
        // A null fragment is rejected before the subcomponent is created.
        Preconditions.checkNotNull(instance);
        return new ADFB_CTPF_TimePickerFragmentSubcomponentImpl(instance);
      }
    }

    private final class ADFB_CTDF_TextDialogFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent {
      /**
       * The fragment argument is not stored. Only inject() touches the instance, so the same
       * subcomponent holds no reference to it.
       */
      private ADFB_CTDF_TextDialogFragmentSubcomponentImpl(TextDialogFragment textDialogFragment) {
      }

      private TextDialogFragment injectTextDialogFragment(TextDialogFragment instance) {
        // The fragment gets the dispatching injector of the enclosing alarm-define activity
        // subcomponent. Any child it injects is therefore resolved against that subcomponent's
        // map.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AlarmDefineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(TextDialogFragment fragment) {
        injectTextDialogFragment(fragment);
      }
    }

    private final class ADFB_CTPF_TimePickerFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent {
      /**
       * The instance is discarded here as well; injection happens only through inject().
       */
      private ADFB_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment timePickerFragment) {
      }

      private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
        // As with the text dialog, the injector comes from the enclosing activity subcomponent, so
        // this TimePickerFragment is served by the alarm-define bindings. The main activity uses
        // its own, separate TimePickerFragment factory.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, AlarmDefineActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }

      @Override
      public void inject(TimePickerFragment fragment) {
        injectTimePickerFragment(fragment);
      }
    }
  }

  /**
   * Scope for one MainActivity. It holds the view-model, adapter and data providers, plus
   * factories for every fragment and dialog shown from the main screen.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<DayDialogViewModel> dayDialogViewModelProvider;

    private Provider<DaysDialogViewModel> daysDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<RestSalaryDialogViewModel> restSalaryDialogViewModelProvider;

    private Provider<GraphViewModel> graphViewModelProvider;

    /**
     * Shared by the view models that need salary data, once initialize() has wired it.
     */
    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<RestDialogViewModel> restDialogViewModelProvider;

    private Provider<FirstViewModel> firstViewModelProvider;

    /**
     * Shared graph data provider, wired in initialize() before any view model that depends on it.
     */
    private Provider<GraphData> provideGraphDataProvider;

    private Provider<TwoGraphViewModel> twoGraphViewModelProvider;

    private Provider<TwoGraphAdapter> provideTwoGraphAdapterProvider;

    private Provider<GraphAdapter> provideNewAdapterProvider;

    private Provider<CompareAdapter> provideCompareAdapterProvider;

    private Provider<GraphNameAdapter> provideGraphNameAdapterProvider;

    private Provider<MainViewController> provideMainViewControllerProvider;

    /**
     * Backs GraphFragment in the injector map; GraphFragment is keyed to this first-copy factory.
     */
    private Provider<MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent.Factory> graphFragmentSubcomponentFactoryProvider;

    /**
     * Backs CompareFragment in the injector map; CompareFragment is keyed to this second-copy
     * factory.
     */
    private Provider<MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.Factory> compareFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent.Factory> compareDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent.Factory> dateSearchDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.Factory> dayDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.Factory> daysDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.Factory> hoursDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent.Factory> restDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory> restSalaryDialogFragmentSubcomponentFactoryProvider;

    /**
     * This factory is distinct from the one inside the alarm-define scope, so TimePickerFragment
     * gets different bindings depending on which activity hosts it.
     */
    private Provider<MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory> timePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.Factory> twoGraphFragmentSubcomponentFactoryProvider;

    /**
     * initialize() must run inside the constructor, before any getter is used, because every map
     * getter reads the provider fields it assigns.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivity) {

      initialize(mainActivity);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Every call builds a new map from the provider fields as they are at that moment, so it
      // must not run before initialize() has assigned them, or the map would hold null values.
      // ImmutableMap.Builder.build() throws IllegalArgumentException if the same class is put
      // twice, so each injectable type may appear only once. The map covers the top-level
      // activities, services, receivers and widgets as well as this activity's fragments and
      // dialogs, so fragments injected through this map can reach any of them. A type left out of
      // the map cannot be injected through the resulting injector.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider).put(GraphFragment.class, (Provider) graphFragmentSubcomponentFactoryProvider).put(TwoGraphFragment.class, (Provider) twoGraphFragmentSubcomponentFactoryProvider).put(CompareFragment.class, (Provider) compareFragmentSubcomponentFactoryProvider).put(DayDialogFragment.class, (Provider) dayDialogFragmentSubcomponentFactoryProvider).put(HoursDialogFragment.class, (Provider) hoursDialogFragmentSubcomponentFactoryProvider).put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider).put(DaysDialogFragment.class, (Provider) daysDialogFragmentSubcomponentFactoryProvider).put(CompareDialogFragment.class, (Provider) compareDialogFragmentSubcomponentFactoryProvider).put(DateSearchDialogFragment.class, (Provider) dateSearchDialogFragmentSubcomponentFactoryProvider).put(RestDialogFragment.class, (Provider) restDialogFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider).put(RestSalaryDialogFragment.class, (Provider) restSalaryDialogFragmentSubcomponentFactoryProvider).put(TimeValueDialogFragment.class, (Provider) timeValueDialogFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // A new DispatchingAndroidInjector is made on each call rather than cached, so it always
      // reflects the current provider fields. The second argument is the string-keyed map, and it
      // is always empty here, so lookups are by class only.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // HoursDialogViewModel is the one entry not backed by a field; a fresh factory provider is
      // created on every call, so its instances do not depend on anything set up in initialize().
      // The raw (Provider) casts skip generic checks, so each key must be paired with a provider
      // of that same view-model type, or a ClassCastException follows only when the view model is
      // requested.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder().put(FirstViewModel.class, (Provider) firstViewModelProvider).put(CommonViewModel.class, (Provider) commonViewModelProvider).put(GraphViewModel.class, (Provider) graphViewModelProvider).put(TwoGraphViewModel.class, (Provider) twoGraphViewModelProvider).put(DayDialogViewModel.class, (Provider) dayDialogViewModelProvider).put(HoursDialogViewModel.class, (Provider) HoursDialogViewModel_Factory.create()).put(DaysDialogViewModel.class, (Provider) daysDialogViewModelProvider).put(MainViewModel.class, (Provider) mainViewModelProvider).put(RestDialogViewModel.class, (Provider) restDialogViewModelProvider).put(RestSalaryDialogViewModel.class, (Provider) restSalaryDialogViewModelProvider).build();
    }
  }
}
