package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeBackupSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeColorDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideSchedulersAdapterFactory;
import com.elvator.shiftshedule.di.settings.SettingsModule_ProvideShiftsAdapterFactory;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.settings.SettingsActivity_MembersInjector;
import com.elvator.shiftshedule.ui.settings.backup.BackupRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment_MembersInjector;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsViewModel_Factory;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel_Factory;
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
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component that owns the application-wide providers. It hands out a subcomponent factory for
 * each activity, service, receiver and widget type registered in the maps below.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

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

  /**
   * Subcomponent created once per SettingsActivity injection. It owns the settings-fragment
   * factories and the three adapters, and those adapters live as long as this subcomponent.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory> schedulersSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory> textDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.Factory> shiftsSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.Factory> shiftDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.Factory> colorDialogFragmentSubcomponentFactoryProvider;

    private Provider<SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.Factory> backupSettingsFragmentSubcomponentFactoryProvider;

    private Provider<SchedulersRecycleAdapter> provideSchedulersAdapterProvider;

    private Provider<ShiftsRecycleAdapter> provideShiftsAdapterProvider;

    private Provider<BackupRecycleAdapter> provideAdapterProvider;

    /**
     * All providers are assigned in initialize before any inject call can read them. The activity
     * argument is accepted but not stored.
     */
    private SettingsActivitySubcomponentImpl(SettingsActivity activity) {

      initialize(activity);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // A class missing from this map cannot be injected through this activity's injector; the
      // dispatching injector throws when asked for an unknown class. The app-level activities,
      // services, receivers and widgets are listed here as well as the settings fragments, so a
      // lookup made through this injector resolves either kind. Each value is cast to a raw
      // Provider because a Provider of one specific subcomponent factory is not a Provider of
      // AndroidInjector.Factory<?> under Java's invariant generics. Putting the same class twice
      // makes the ImmutableMap builder throw on build().
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder().put(ScheduleActivity.class, (Provider) scheduleActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(AlarmDefineActivity.class, (Provider) alarmDefineActivitySubcomponentFactoryProvider).put(AlarmActivity.class, (Provider) alarmActivitySubcomponentFactoryProvider).put(AlarmService.class, (Provider) alarmServiceSubcomponentFactoryProvider).put(AlertReceiver.class, (Provider) alertReceiverSubcomponentFactoryProvider).put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider).put(ExportActivity.class, (Provider) exportActivitySubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(ConfigActivity.class, (Provider) configActivitySubcomponentFactoryProvider).put(ConfigCompare.class, (Provider) configCompareSubcomponentFactoryProvider).put(WidgetReceiver.class, (Provider) widgetReceiverSubcomponentFactoryProvider).put(WidgetProvider.class, (Provider) widgetProviderSubcomponentFactoryProvider).put(WidgetService.class, (Provider) widgetServiceSubcomponentFactoryProvider).put(WidgetMonth.class, (Provider) widgetMonthSubcomponentFactoryProvider).put(WidgetWeek.class, (Provider) widgetWeekSubcomponentFactoryProvider).put(WidgetCompare.class, (Provider) widgetCompareSubcomponentFactoryProvider).put(WidgetDay.class, (Provider) widgetDaySubcomponentFactoryProvider).put(WidgetInfo.class, (Provider) widgetInfoSubcomponentFactoryProvider).put(SchedulersSettingsFragment.class, (Provider) schedulersSettingsFragmentSubcomponentFactoryProvider).put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider).put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider).put(ShiftsSettingsFragment.class, (Provider) shiftsSettingsFragmentSubcomponentFactoryProvider).put(ShiftDialogFragment.class, (Provider) shiftDialogFragmentSubcomponentFactoryProvider).put(ColorDialogFragment.class, (Provider) colorDialogFragmentSubcomponentFactoryProvider).put(BackupSettingsFragment.class, (Provider) backupSettingsFragmentSubcomponentFactoryProvider).build();
    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second, empty map holds string-keyed factories; only class keys are used here. A new
      // dispatching injector is built on every call, but each one wraps the same set of providers,
      // so injections made through any of them behave the same.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Only wires providers; no view model or adapter is built here. The DoubleCheck wrappers defer
     * building until the first get().
     */
    private void initialize(final SettingsActivity activity) {
      // Each get() returns a new, stateless factory. Creating a fragment subcomponent only costs
      // that allocation plus a new subcomponent per fragment instance.
      this.schedulersSettingsFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory get() {
          return new SchedulersSettingsFragmentSubcomponentFactory();
        }
      };
      this.textDialogFragmentSubcomponentFactoryProvider = new Provider<SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>() {
        @Override
        public SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory get() {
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
      // DoubleCheck caches the first adapter it builds. There is one adapter per instance of this
      // subcomponent, which means one per injected SettingsActivity. Every fragment injected under
      // that activity receives the same adapter object. The cache is filled lazily and is
      // thread-safe.
      this.provideSchedulersAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideSchedulersAdapterFactory.create());
      this.provideShiftsAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideShiftsAdapterFactory.create());
      this.provideAdapterProvider = DoubleCheck.provider(SettingsModule_ProvideAdapterFactory.create());
    }

    /**
     * Entry point used by the activity's injection; it fills the fields in the order set by
     * injectSettingsActivity.
     */
    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The android injector is set first, so the activity can inject its own fragments once its
      // injection entry point runs. The graph and preferences fields follow; each is a single
      // get() on the outer component's providers.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Reads the outer component's provider. Whether the same GraphAndShift is returned each time
      // depends on how that provider was set up.
      SettingsActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      SettingsActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent for BackupSettingsFragment. Its view model providers are created
     * for each fragment, while the adapter and injector come from the enclosing activity
     * subcomponent.
     */
    private final class BackupSettingsFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent {
      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      /**
       * Providers are set once here. Later inject calls reuse them but build a fresh
       * ViewModelProviderFactory each time.
       */
      private BackupSettingsFragmentSubcomponentImpl(BackupSettingsFragment fragment) {

        initialize(fragment);

      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ShiftDialogViewModel is created straight from its factory without a stored field, since
        // it takes no dependencies. The other three view models use the providers set up in
        // initialize. Four key/value pairs are passed to ImmutableMap.of; a repeated key would
        // throw IllegalArgumentException.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider);
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        // A new factory and a new map are built for each injection. The view model providers are
        // unscoped, so each get() constructs a fresh view model; keeping one across configuration
        // changes is left to the ViewModelProvider that uses this factory.
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private void initialize(final BackupSettingsFragment fragment) {
        // These factories are unscoped and capture the outer component's providers. The repository
        // and preferences they return are whatever those providers yield on each get().
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(applicationProvider, provideScheduleRepositoryProvider, provideGraphShiftProvider, providePreferencesProvider);
      }

      @Override
      public void inject(BackupSettingsFragment fragment) {
        injectBackupSettingsFragment(fragment);
      }

      private BackupSettingsFragment injectBackupSettingsFragment(BackupSettingsFragment instance) {
        // The fragment receives the enclosing activity's injector rather than one of its own.
        // Classes injected from inside the fragment are therefore resolved against the same
        // class-keyed map built above.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        BackupSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The adapter comes from the activity-scoped provider. If this fragment is recreated while
        // the activity lives, for example after being replaced and added again, the new fragment
        // gets the same adapter instance as before, along with any state that adapter holds.
        BackupSettingsFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Stateless factory; each create call yields a separate subcomponent bound to the given
     * fragment.
     */
    private final class BackupSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeBackupSettingsFragment.BackupSettingsFragmentSubcomponent create(BackupSettingsFragment fragment) {
        // A null fragment fails here with an exception, before any subcomponent or provider is
        // built.
        Preconditions.checkNotNull(fragment);
        return new BackupSettingsFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
