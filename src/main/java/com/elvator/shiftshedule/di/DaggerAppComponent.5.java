package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportMainFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportOverviewFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeFirstCopyFragment;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideGraphDataFactory;
import com.elvator.shiftshedule.di.export.ExportModule_ProvideSalaryDataFactory;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributePaymentDialogFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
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
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>
      scheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory>
      alarmDefineActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory>
      alarmActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory>
      alarmServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory>
      alertReceiverSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory>
      statisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory>
      exportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory>
      configActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory>
      configCompareSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory>
      widgetReceiverSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory>
      widgetProviderSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory>
      widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory>
      widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory>
      widgetWeekSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory>
      widgetCompareSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory>
      widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory>
      widgetInfoSubcomponentFactoryProvider;

  /**
   * Holds the statistics activity's fragment-factory providers and its own SalaryData and
   * GraphData providers. These are separate from the export activity's fields of the same names,
   * so the two activities do not share those instances.
   */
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

    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<GraphData> provideGraphDataProvider;

  }

  private final class ExportActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent create(
        ExportActivity activity) {
      // Preconditions.checkNotNull throws NullPointerException on a null activity, before any
      // component state is built.
      Preconditions.checkNotNull(activity);
      return new ExportActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-activity component for ExportActivity. As an inner class it reads the enclosing
   * component's providers directly, so the outer component must be fully initialized before
   * create() is called.
   */
  private final class ExportActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent {
    private Provider<ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory>
        exportMainFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory>
        exportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory>
        messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private Provider<GraphData> provideGraphDataProvider;

    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<ExportMainViewModel> exportMainViewModelProvider;

    /**
     * The activity instance is not stored; initialize only wires the providers.
     */
    private ExportActivitySubcomponentImpl(ExportActivity activity) {
      initialize(activity);
    }

    // Injector bindings for the app-wide activities, receivers and widgets plus the export fragments.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key, so each
      // class may appear only once. MessageDialogFragment maps to this activity's own dialog
      // factory, not to one from another activity scope.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
          .put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider)
          .put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider)
          .put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider)
          .put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider)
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
     * A new injector and a new map are built on every call. The second argument is an empty map
     * because no bindings are keyed by class name string.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // ImmutableMap.of with three key/value pairs. The raw Provider casts are unchecked; a wrong
      // provider type would fail only when ViewModelProviderFactory calls get() and casts the
      // result.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ExportViewModel.class, (Provider) exportViewModelProvider,
          ExportMainViewModel.class, (Provider) exportMainViewModelProvider,
          ExportOverviewViewModel.class, (Provider) ExportOverviewViewModel_Factory.create());
    }

    /**
     * A new factory is built on every injection, wrapping a fresh map of the same providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters here: a provider must be set before any later factory that takes it
     * as an argument. The outer fields used here (preferences, repository, application) must
     * already be set on the enclosing component.
     */
    private void initialize(ExportActivity activity) {
      // Each get() returns a new factory; nothing is cached between fragment injections.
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
              return new EFBM_CFCF_MessageDialogFragmentSubcomponentFactory();
            }
          };
      exportViewModelProvider = ExportViewModel_Factory.create(providePreferencesProvider);
      // GraphData and SalaryData are wrapped in DoubleCheck, so each export activity component
      // builds at most one of each. Every fragment and ExportMainViewModel created under this
      // activity then shares that instance. ExportViewModel is left unwrapped, so each get()
      // returns a new one.
      provideGraphDataProvider = DoubleCheck.provider(ExportModule_ProvideGraphDataFactory.create(
          providePreferencesProvider, provideScheduleRepositoryProvider));
      provideSalaryDataProvider = DoubleCheck.provider(ExportModule_ProvideSalaryDataFactory.create(
          providePreferencesProvider, provideScheduleRepositoryProvider));
      // This must run after the GraphData and SalaryData providers are assigned. The factory
      // captures those provider references at this moment, and assigning them later would hand it
      // null.
      exportMainViewModelProvider = ExportMainViewModel_Factory.create(applicationProvider,
          providePreferencesProvider, provideGraphDataProvider, provideSalaryDataProvider);
    }

    @Override
    public void inject(ExportActivity activity) {
      injectExportActivity(activity);
    }

    private ExportActivity injectExportActivity(ExportActivity activity) {
      // The Android injector is set first, so the export fragments can find this component's
      // dispatching injector through the activity when they inject themselves.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      ExportActivity_MembersInjector.injectProviderFactory(activity, getViewModelProviderFactory());
      // get() is called once per injection, so whether the activity gets a shared instance depends
      // on how providePreferencesProvider is scoped.
      ExportActivity_MembersInjector.injectSp(activity, providePreferencesProvider.get());
      return activity;
    }

    /**
     * Injector for MessageDialogFragment when it is shown under ExportActivity. It only sets the
     * dialog's own dispatching injector.
     */
    private final class EFBM_CFCF_MessageDialogFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent {
      /**
       * The fragment argument is unused; injection happens in inject().
       */
      private EFBM_CFCF_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {
      }

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment fragment) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        return fragment;
      }
    }

    private final class EFBM_CFCF_MessageDialogFragmentSubcomponentFactory
        implements ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent create(
          MessageDialogFragment fragment) {
        // A null fragment fails here with NullPointerException instead of inside the injector.
        Preconditions.checkNotNull(fragment);
        return new EFBM_CFCF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Non-static inner class so it can use the enclosing activity component's view model factory
     * and preferences provider.
     */
    private final class ExportOverviewFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent {
      private ExportOverviewFragmentSubcomponentImpl(ExportOverviewFragment fragment) {
      }

      @Override
      public void inject(ExportOverviewFragment fragment) {
        injectExportOverviewFragment(fragment);
      }

      private ExportOverviewFragment injectExportOverviewFragment(ExportOverviewFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        // The view model factory passed in here resolves ExportOverviewViewModel from the
        // activity-level map, so fragment and activity build view models from the same providers.
        ExportOverviewFragment_MembersInjector.injectProviderFactory(fragment, getViewModelProviderFactory());
        // provideAdapter() is called directly, with no caching, so each injection receives
        // whatever that method returns per call.
        ExportOverviewFragment_MembersInjector.injectAdapter(fragment, ExportModule_ProvideAdapterFactory.provideAdapter());
        ExportOverviewFragment_MembersInjector.injectSp(fragment, providePreferencesProvider.get());
        return fragment;
      }
    }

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
     * Injector for ExportMainFragment. It shares the activity's scoped GraphData and SalaryData
     * through ExportMainViewModel.
     */
    private final class ExportMainFragmentSubcomponentImpl
        implements ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent {
      private ExportMainFragmentSubcomponentImpl(ExportMainFragment fragment) {
      }

      @Override
      public void inject(ExportMainFragment fragment) {
        injectExportMainFragment(fragment);
      }

      private ExportMainFragment injectExportMainFragment(ExportMainFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        ExportMainFragment_MembersInjector.injectProviderFactory(fragment, getViewModelProviderFactory());
        // get() runs at each injection, so whether fragments share a GraphAndShift depends on how
        // the outer provider is scoped.
        ExportMainFragment_MembersInjector.injectGraphAndShift(fragment, provideGraphShiftProvider.get());
        return fragment;
      }
    }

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
}
