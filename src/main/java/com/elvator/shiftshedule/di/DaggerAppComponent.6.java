package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeMessageDialogFragment;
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
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel_Factory;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel_Factory;
import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel_Factory;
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
import dagger.internal.DoubleCheck;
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
  private Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory> alarmDefineActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory> alarmServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory> alertReceiverSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory> configActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory> configCompareSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory> exportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory> widgetCompareSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory> widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory> widgetInfoSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory> widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory> widgetReceiverSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory> widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory> widgetWeekSubcomponentFactoryProvider;

  private final class StatisticsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent {
    private Provider<StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory> eveningNightDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory> paymentDialogFragmentSubcomponentFactoryProvider;

    private Provider<GraphData> provideGraphDataProvider;

    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory> statisticsMainFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsMainViewModel> statisticsMainViewModelProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory> statisticsSalaryFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsSalaryViewModel> statisticsSalaryViewModelProvider;

    private Provider<StatisticsViewModel> statisticsViewModelProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory> textDialogFragmentSubcomponentFactoryProvider;

    private Provider<StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

    /**
     * A new subcomponent is built for each StatisticsActivity being injected. Scoped objects such
     * as the salary and graph data therefore live exactly as long as this instance and are not
     * shared across activities.
     */
    private StatisticsActivitySubcomponentImpl(StatisticsActivity statisticsActivityArg) {

      initialize(statisticsActivityArg);

    }

    /**
     * A new ViewModelProviderFactory is built on every call, around a freshly built map of the
     * three statistics view model providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the class-to-factory map that DispatchingAndroidInjector uses to find an injector for
     * an object. It holds every binding from the parent component plus the seven fragments that
     * are bound only inside the statistics screen. Those fragments can therefore be injected only
     * while hosted by this activity. ImmutableMap.Builder.build() throws on a duplicate key, so a
     * class may appear only once.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts are needed because each field has a concrete Factory type, while
      // the map value is Provider<AndroidInjector.Factory<?>>. Java generics are invariant, and
      // this is why the class suppresses the "unchecked" and "rawtypes" warnings.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) DaggerAppComponent.this.scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) DaggerAppComponent.this.alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) DaggerAppComponent.this.alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) DaggerAppComponent.this.alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) DaggerAppComponent.this.alertReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) DaggerAppComponent.this.statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) DaggerAppComponent.this.exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) DaggerAppComponent.this.configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) DaggerAppComponent.this.configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) DaggerAppComponent.this.widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) DaggerAppComponent.this.widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) DaggerAppComponent.this.widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) DaggerAppComponent.this.widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) DaggerAppComponent.this.widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) DaggerAppComponent.this.widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) DaggerAppComponent.this.widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) DaggerAppComponent.this.widgetInfoSubcomponentFactoryProvider).put(StatisticsMainFragment.class, (Provider) statisticsMainFragmentSubcomponentFactoryProvider).put(StatisticsSalaryFragment.class, (Provider) statisticsSalaryFragmentSubcomponentFactoryProvider).put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider).put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider).put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider).put(TimeValueDialogFragment.class, (Provider) timeValueDialogFragmentSubcomponentFactoryProvider).put(EveningNightDialogFragment.class, (Provider) eveningNightDialogFragmentSubcomponentFactoryProvider).put(PaymentDialogFragment.class, (Provider) paymentDialogFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * The second map, keyed by class name string, is always empty here, so lookup relies only on
     * the class-keyed map. Both maps are rebuilt on each call, so every injection gets its own
     * injector instance.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.<Object>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * ImmutableMap.of with three key/value pairs. Any view model not listed here cannot be created
     * by the factory this subcomponent hands out. A fourth one would need another pair or a
     * builder.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(StatisticsViewModel.class, (Provider) statisticsViewModelProvider, StatisticsMainViewModel.class, (Provider) statisticsMainViewModelProvider, StatisticsSalaryViewModel.class, (Provider) statisticsSalaryViewModelProvider);
    }

    /**
     * Wires every provider this subcomponent owns. The eight fragment factory providers are set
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
      // View model providers are not wrapped in DoubleCheck, so each get() builds a new instance.
      // Keeping one per screen is left to ViewModelProvider, which receives these providers
      // through the factory map.
      this.statisticsViewModelProvider = StatisticsViewModel_Factory.create(providePreferencesProvider);
      // DoubleCheck makes each provider return one shared instance for the life of this
      // subcomponent, so the main view model sees the same salary and graph data on every request.
      // Dropping the wrapper would build a fresh object, and repeat its work, on each get().
      this.provideSalaryDataProvider = DoubleCheck.provider(StatisticsModule_ProvideSalaryDataFactory.create(providePreferencesProvider, provideScheduleRepositoryProvider));
      // Same scoping as the salary data: one GraphData per StatisticsActivity subcomponent, reused
      // by every view model that asks for it.
      this.provideGraphDataProvider = DoubleCheck.provider(StatisticsModule_ProvideGraphDataFactory.create(providePreferencesProvider, provideScheduleRepositoryProvider));
      // This line must stay after the two DoubleCheck assignments above. It captures the field
      // values at this moment, and if they were still null the factory would hold null providers.
      this.statisticsMainViewModelProvider = StatisticsMainViewModel_Factory.create(providePreferencesProvider, provideSalaryDataProvider, applicationProvider, provideGraphDataProvider);
      this.statisticsSalaryViewModelProvider = StatisticsSalaryViewModel_Factory.create(providePreferencesProvider, provideScheduleRepositoryProvider);
    }

    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }

    /**
     * The order of member injection follows the generated injectors. The AndroidInjector comes
     * first so the activity can inject its fragments. The view model factory, GraphAndShift and
     * preferences come from the parent component's providers.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StatisticsActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      // GraphAndShift and Preferences are resolved from the outer component at injection time.
      // Whether the same instance is returned each time depends on how the parent set up these
      // providers.
      StatisticsActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      StatisticsActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Factory for the payment dialog's own subcomponent. It is nested in the statistics
     * subcomponent, so the dialog can reach bindings that exist only for the statistics screen.
     */
    private final class PaymentDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent create(PaymentDialogFragment fragment) {
        // A null fragment fails here straight away, before a subcomponent is built around it.
        Preconditions.checkNotNull(fragment);
        return new PaymentDialogFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
