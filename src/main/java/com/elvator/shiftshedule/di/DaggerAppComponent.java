package com.elvator.shiftshedule.di;

import android.app.Application;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.BaseApplication;
import com.elvator.shiftshedule.BaseApplication_MembersInjector;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.MainActivity;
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
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * The root component of the app. It holds the app-wide singletons (Preferences,
 * ScheduleRepository, GraphAndShift) and a factory for each activity, service, receiver and widget
 * injector. Those injectors are reached through the dispatching injector placed into
 * BaseApplication.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory> scheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory> alarmDefineActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory> alarmActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory> alarmServiceSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory> alertReceiverSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory> exportActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory> configActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory> configCompareSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory> widgetReceiverSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory> widgetProviderSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory> widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory> widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory> widgetWeekSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory> widgetCompareSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory> widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory> widgetInfoSubcomponentFactoryProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  private final Application application;

  /**
   * initialize() runs inside the constructor, so every provider is ready before the component
   * escapes to callers. The Builder has already rejected a null application.
   */
  private DaggerAppComponent(Application application) {
    this.application = application;
    initialize(application);
  }

  /**
   * This is the only way to obtain the component, because the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Keys each injectable Android type to the provider of its injector factory.
   * ImmutableMap.Builder throws on a duplicate key, so two entries for one class fail at build
   * time. The raw Provider casts are needed because Provider<X.Factory> is not a subtype of
   * Provider<AndroidInjector.Factory<?>> under Java's invariant generics. A type missing from this
   * map cannot be injected through the dispatcher.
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

  /**
   * A new map and a new dispatcher are built on each call. In the shown code this only happens
   * when BaseApplication is injected. The second, string-keyed map is always empty, so lookup goes
   * only by class.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * The unchecked suppression covers the generic provider assignments below. Every provider field
   * must be set here, in the constructor, before inject() or the injector map can read them. A
   * field left unset would put a null value into the map, which ImmutableMap rejects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Application application) {
    // Each of these providers hands out a new, stateless factory on every get(), with no caching.
    // Each subcomponent it creates is then bound to the one instance passed to create().
    this.scheduleActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory get() {
            return new ScheduleActivitySubcomponentFactory();
          }
        };
    this.mainActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.alarmDefineActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory get() {
            return new AlarmDefineActivitySubcomponentFactory();
          }
        };
    this.alarmActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory get() {
            return new AlarmActivitySubcomponentFactory();
          }
        };
    this.alarmServiceSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory get() {
            return new AlarmServiceSubcomponentFactory();
          }
        };
    this.alertReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory get() {
            return new AlertReceiverSubcomponentFactory();
          }
        };
    this.statisticsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory get() {
            return new StatisticsActivitySubcomponentFactory();
          }
        };
    this.exportActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent.Factory get() {
            return new ExportActivitySubcomponentFactory();
          }
        };
    this.settingsActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory get() {
            return new SettingsActivitySubcomponentFactory();
          }
        };
    this.configActivitySubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory get() {
            return new ConfigActivitySubcomponentFactory();
          }
        };
    this.configCompareSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory get() {
            return new ConfigCompareSubcomponentFactory();
          }
        };
    this.widgetReceiverSubcomponentFactoryProvider =
        new Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory>() {
          @Override
          public ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory get() {
            return new WidgetReceiverSubcomponentFactory();
          }
        };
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
    this.widgetInfoSubcomponentFactoryProvider =
        new Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory>() {
          @Override
          public WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory get() {
            return new WidgetInfoSubcomponentFactory();
          }
        };
    // InstanceFactory wraps the already-checked Application, so every get() returns that exact
    // object.
    this.applicationProvider = InstanceFactory.create(application);
    // DoubleCheck memoizes. The first get() builds the Preferences and every later get() returns
    // that same instance, so there is one per component. The application provider must be assigned
    // above this line, or the factory captures null.
    this.providePreferencesProvider =
        DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(applicationProvider));
    this.provideScheduleRepositoryProvider =
        DoubleCheck.provider(AppModule_ProvideScheduleRepositoryFactory.create(applicationProvider));
    // GraphAndShift is built from the memoized repository provider, not a fresh factory, so it
    // shares the single ScheduleRepository instance. This assignment must stay after the
    // repository one; if the order is swapped, a null provider is captured.
    this.provideGraphShiftProvider =
        DoubleCheck.provider(
            AppModule_ProvideGraphShiftFactory.create(provideScheduleRepositoryProvider));
  }

  /**
   * This is the only entry point. It fills the application's Android injector and its preferences
   * field.
   */
  @Override
  public void inject(BaseApplication application) {
    injectBaseApplication(application);
  }

  /**
   * The dispatching injector goes in first and the preferences second. Both come from this
   * component, so neither call relies on the other. Returns the same instance for chaining.
   */
  private BaseApplication injectBaseApplication(BaseApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // providePreferencesProvider is memoized, so repeated injection hands out the same Preferences
    // object.
    BaseApplication_MembersInjector.injectSp(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * application() must be called before build(). Passing null to application() throws at once, and
   * calling build() without it fails its requirement check.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Null is rejected here, at the setter, rather than later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws if application() was never called. This guarantees a non-null Application reaches
      // the constructor.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }

  /**
   * This and the factories below reject a null target with checkNotNull before creating the
   * subcomponent. Each call returns a new subcomponent tied to the given instance.
   */
  private final class SettingsActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent create(ConfigActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ConfigActivitySubcomponentImpl(activity);
    }
  }

  private final class ConfigCompareSubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent create(ConfigCompare compare) {
      Preconditions.checkNotNull(compare);
      return new ConfigCompareSubcomponentImpl(compare);
    }
  }

  private final class WidgetReceiverSubcomponentFactory
      implements ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent create(WidgetReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new WidgetReceiverSubcomponentImpl(receiver);
    }
  }

  private final class WidgetProviderSubcomponentFactory
      implements WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent create(WidgetProvider provider) {
      Preconditions.checkNotNull(provider);
      return new WidgetProviderSubcomponentImpl(provider);
    }
  }

  private final class WidgetServiceSubcomponentFactory
      implements WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent create(WidgetService service) {
      Preconditions.checkNotNull(service);
      return new WidgetServiceSubcomponentImpl(service);
    }
  }

  private final class WidgetMonthSubcomponentFactory
      implements WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent create(WidgetMonth month) {
      Preconditions.checkNotNull(month);
      return new WidgetMonthSubcomponentImpl(month);
    }
  }

  private final class WidgetWeekSubcomponentFactory
      implements WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent create(WidgetWeek week) {
      Preconditions.checkNotNull(week);
      return new WidgetWeekSubcomponentImpl(week);
    }
  }

  private final class WidgetCompareSubcomponentFactory
      implements WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent create(WidgetCompare compare) {
      Preconditions.checkNotNull(compare);
      return new WidgetCompareSubcomponentImpl(compare);
    }
  }

  private final class WidgetDaySubcomponentFactory
      implements WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent create(WidgetDay day) {
      Preconditions.checkNotNull(day);
      return new WidgetDaySubcomponentImpl(day);
    }
  }

  private final class WidgetInfoSubcomponentFactory
      implements WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent create(WidgetInfo info) {
      Preconditions.checkNotNull(info);
      return new WidgetInfoSubcomponentImpl(info);
    }
  }
}
