package com.elvator.shiftshedule.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeBackupSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeColorDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
import com.elvator.shiftshedule.ui.settings.backup.BackupRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsRecycleAdapter;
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
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app graph. Every nested subcomponent reads the three providers below
 * directly, so they must be assigned before any subcomponent injects a target; the Preferences,
 * GraphAndShift and ScheduleRepository instances all come from these shared fields.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private final class WidgetInfoSubcomponentFactory
      implements WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent create(WidgetInfo instance) {
      // Each factory rejects a null target up front, so a missing instance fails here rather than
      // inside a member injector.
      Preconditions.checkNotNull(instance);
      return new WidgetInfoSubcomponentImpl(instance);
    }
  }

  private final class WidgetInfoSubcomponentImpl
      implements WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent {
    private WidgetInfoSubcomponentImpl(WidgetInfo instance) {

    }

    @Override
    public void inject(WidgetInfo instance) {
      injectWidgetInfo(instance);
    }

    /**
     * Builds a new GraphData on every call from the current Preferences and ScheduleRepository
     * providers. Each subcomponent keeps its own copy of this method, so a change to GraphData's
     * constructor has to be made in every copy.
     */
    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    private WidgetInfo injectWidgetInfo(WidgetInfo instance) {
      // The WidgetProvider injector runs first because WidgetInfo's own Sp field is set again
      // below from the same provider; the later write is the one that stays, so both calls must
      // keep reading the same Preferences provider.
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      // A fresh GraphData is built for each injection, not shared between widgets, so state held
      // in one widget's GraphData is not visible to another.
      WidgetInfo_MembersInjector.injectGraphData(instance, getGraphData());
      WidgetInfo_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetDaySubcomponentFactory
      implements WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent create(WidgetDay instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetDaySubcomponentImpl(instance);
    }
  }

  private final class WidgetDaySubcomponentImpl
      implements WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent {
    private WidgetDaySubcomponentImpl(WidgetDay instance) {

    }

    @Override
    public void inject(WidgetDay instance) {
      injectWidgetDay(instance);
    }

    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    private WidgetDay injectWidgetDay(WidgetDay instance) {
      // Same order as WidgetInfo: the WidgetProvider fields are filled first, then the WidgetDay
      // fields, with Sp written twice from one provider.
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetDay_MembersInjector.injectGraphData(instance, getGraphData());
      WidgetDay_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetCompareSubcomponentFactory
      implements WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent create(
        WidgetCompare instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetCompareSubcomponentImpl(instance);
    }
  }

  private final class WidgetCompareSubcomponentImpl
      implements WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent {
    private WidgetCompareSubcomponentImpl(WidgetCompare instance) {

    }

    @Override
    public void inject(WidgetCompare instance) {
      injectWidgetCompare(instance);
    }

    private WidgetCompare injectWidgetCompare(WidgetCompare instance) {
      // WidgetCompare gets no GraphData, only Preferences, set through both the WidgetProvider
      // injector and its own injector.
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetCompare_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetWeekSubcomponentFactory
      implements WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent create(WidgetWeek instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetWeekSubcomponentImpl(instance);
    }
  }

  private final class WidgetWeekSubcomponentImpl
      implements WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent {
    private WidgetWeekSubcomponentImpl(WidgetWeek instance) {

    }

    @Override
    public void inject(WidgetWeek instance) {
      injectWidgetWeek(instance);
    }

    private WidgetWeek injectWidgetWeek(WidgetWeek instance) {
      // Like WidgetCompare, WidgetWeek receives Preferences only; adding a GraphData field to it
      // would need a getGraphData call here.
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetWeek_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetMonthSubcomponentFactory
      implements WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent create(
        WidgetMonth instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetMonthSubcomponentImpl(instance);
    }
  }

  private final class WidgetMonthSubcomponentImpl
      implements WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent {
    private WidgetMonthSubcomponentImpl(WidgetMonth instance) {

    }

    @Override
    public void inject(WidgetMonth instance) {
      injectWidgetMonth(instance);
    }

    /**
     * WidgetMonth receives Preferences only, through both the WidgetProvider injector and its own
     * injector.
     */
    private WidgetMonth injectWidgetMonth(WidgetMonth instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetMonth_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetServiceSubcomponentFactory
      implements WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent create(
        WidgetService instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetServiceSubcomponentImpl(instance);
    }
  }

  private final class WidgetServiceSubcomponentImpl
      implements WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent {
    private WidgetServiceSubcomponentImpl(WidgetService instance) {

    }

    @Override
    public void inject(WidgetService instance) {
      injectWidgetService(instance);
    }

    private GraphData getGraphData() {
      return new GraphData(
          providePreferencesProvider.get(), provideScheduleRepositoryProvider.get());
    }

    /**
     * WidgetService does not go through the WidgetProvider injector, so it gets Sp and GraphData
     * only from its own injector.
     */
    private WidgetService injectWidgetService(WidgetService instance) {
      WidgetService_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      WidgetService_MembersInjector.injectGraphData(instance, getGraphData());
      return instance;
    }
  }

  private final class WidgetProviderSubcomponentFactory
      implements WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory {
    @Override
    public WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent create(
        WidgetProvider instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetProviderSubcomponentImpl(instance);
    }
  }

  private final class WidgetProviderSubcomponentImpl
      implements WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent {
    private WidgetProviderSubcomponentImpl(WidgetProvider instance) {

    }

    @Override
    public void inject(WidgetProvider instance) {
      injectWidgetProvider(instance);
    }

    /**
     * The base provider needs only Preferences; the widget subclasses above repeat this call
     * before filling their own fields.
     */
    private WidgetProvider injectWidgetProvider(WidgetProvider instance) {
      WidgetProvider_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class WidgetReceiverSubcomponentFactory
      implements ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent create(
        WidgetReceiver instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetReceiverSubcomponentImpl(instance);
    }
  }

  private final class WidgetReceiverSubcomponentImpl
      implements ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent {
    private WidgetReceiverSubcomponentImpl(WidgetReceiver instance) {

    }

    /**
     * WidgetReceiver has no injected members, so inject does nothing; any field added to it will
     * stay null until a call is added here.
     */
    @Override
    public void inject(WidgetReceiver instance) {}
  }

  private final class ConfigCompareSubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent create(
        ConfigCompare instance) {
      Preconditions.checkNotNull(instance);
      return new ConfigCompareSubcomponentImpl(instance);
    }
  }

  /**
   * The constructor ignores its argument; the activity is only used when inject runs.
   */
  private final class ConfigCompareSubcomponentImpl
      implements ActivityBuildersModule_ContributeConfigCompare.ConfigCompareSubcomponent {
    private ConfigCompareSubcomponentImpl(ConfigCompare instance) {

    }

    @Override
    public void inject(ConfigCompare instance) {
      injectConfigCompare(instance);
    }

    private ConfigCompare injectConfigCompare(ConfigCompare instance) {
      // The Android injector is set first so that fragments attached to this activity can be
      // injected through it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ConfigCompare_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      ConfigCompare_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  private final class ConfigActivitySubcomponentFactory
      implements ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent create(
        ConfigActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ConfigActivitySubcomponentImpl(instance);
    }
  }

  private final class ConfigActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeConfigActivity.ConfigActivitySubcomponent {
    private ConfigActivitySubcomponentImpl(ConfigActivity instance) {

    }

    @Override
    public void inject(ConfigActivity instance) {
      injectConfigActivity(instance);
    }

    /**
     * Holds only ConfigViewModel. Asking the ViewModelProviderFactory built from this map for any
     * other ViewModel class will not find a provider in it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider cast is needed because the factory's type is ConfigViewModel, while the
      // map's values are typed as Provider of ViewModel.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
          ConfigViewModel.class, (Provider) ConfigViewModel_Factory.create());
    }

    /**
     * A new factory and a new map are created on every injection of ConfigActivity.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private ConfigActivity injectConfigActivity(ConfigActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // ConfigActivity receives a ViewModel factory as well as GraphAndShift and Preferences;
      // ConfigCompare receives only the last two.
      ConfigActivity_MembersInjector.injectProviderFactory(
          instance, getViewModelProviderFactory());
      ConfigActivity_MembersInjector.injectGraphAndShift(
          instance, provideGraphShiftProvider.get());
      ConfigActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one holds its own providers: three recycler adapters and
   * a factory provider for each settings fragment or dialog. They are set in initialize when the
   * subcomponent is built.
   */
  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<ShiftsRecycleAdapter> provideShiftsAdapterProvider;

    private Provider<BackupRecycleAdapter> provideAdapterProvider;

    private Provider<SchedulersRecycleAdapter> provideSchedulersAdapterProvider;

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

    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {

      // Must run inside the constructor so that every provider field is set before inject can be
      // called.
      initialize(instance);

    }

  }
}
