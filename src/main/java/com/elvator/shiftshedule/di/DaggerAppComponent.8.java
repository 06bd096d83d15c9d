package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeDefineFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMediaFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeTimePickerFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineModule_ProvideAdapterFactory;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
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
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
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

/**
 * Needed for the raw Provider casts used when filling the injector and view-model maps.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent.Factory>
      alarmDefineActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>
      scheduleActivitySubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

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

  private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory>
      widgetDaySubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory>
      widgetInfoSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetService.WidgetServiceSubcomponent.Factory>
      widgetServiceSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetMonth.WidgetMonthSubcomponent.Factory>
      widgetMonthSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetWeek.WidgetWeekSubcomponent.Factory>
      widgetWeekSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory>
      widgetCompareSubcomponentFactoryProvider;

  private Provider<WidgetsModule_ContributesWidgetProvider.WidgetProviderSubcomponent.Factory>
      widgetProviderSubcomponentFactoryProvider;

  private Provider<ActivityBuildersModule_ContributeWidgetReceiver.WidgetReceiverSubcomponent.Factory>
      widgetReceiverSubcomponentFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<Preferences> providePreferencesProvider;

  // Injector scope for one AlarmDefineActivity. It holds the fragment subcomponent factories, the
  // view-model providers and the scoped adapter that this activity and its fragments share.
  private final class AlarmDefineActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent {
    private Provider<AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory>
        timePickerFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory>
        textDialogFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory>
        messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory>
        defineFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory>
        mediaFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineViewModel> alarmDefineViewModelProvider;

    private Provider<DefineFragmentViewModel> defineFragmentViewModelProvider;

    private Provider<MediaFragmentViewModel> mediaFragmentViewModelProvider;

    private Provider<MediaRecycleAdapter> provideAdapterProvider;

    private AlarmDefineActivitySubcomponentImpl(AlarmDefineActivity activity) {
      // initialize reads providePreferencesProvider, provideScheduleRepositoryProvider and
      // applicationProvider from the outer component. Those fields must already be assigned before
      // any AlarmDefineActivity subcomponent is built, or the view-model factories capture null
      // providers.
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlarmDefineActivity activity) {
      this.timePickerFragmentSubcomponentFactoryProvider =
          new Provider<AlarmDefineFragmentBuilder_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory>() {
            @Override
            public AlarmDefineFragmentBuilder_ContributeTimePickerFragment
                .TimePickerFragmentSubcomponent
                .Factory
                get() {
              // A fresh factory is returned on each get(); factories hold no state of their own.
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
      // The view-model providers are not wrapped in DoubleCheck, so each get() builds a new view
      // model. Any reuse across configuration changes must come from the ViewModel store, not from
      // here.
      this.alarmDefineViewModelProvider = AlarmDefineViewModel_Factory.create(providePreferencesProvider);
      this.defineFragmentViewModelProvider =
          DefineFragmentViewModel_Factory.create(providePreferencesProvider, provideScheduleRepositoryProvider);
      this.mediaFragmentViewModelProvider =
          MediaFragmentViewModel_Factory.create(providePreferencesProvider, applicationProvider);
      // DoubleCheck caches the first adapter, so every MediaFragment injected through this
      // activity subcomponent gets the same MediaRecycleAdapter instance. A new
      // AlarmDefineActivity subcomponent builds its own adapter.
      this.provideAdapterProvider = DoubleCheck.provider(
          AlarmDefineModule_ProvideAdapterFactory.create());
    }

    @Override
    public void inject(AlarmDefineActivity activity) {
      injectAlarmDefineActivity(activity);
    }

    /**
     * The Android injector is set first, so the activity can inject its fragments once its own
     * injection completes. The view-model factory and preferences follow, and the same instance is
     * returned for chaining.
     */
    private AlarmDefineActivity injectAlarmDefineActivity(AlarmDefineActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
              instance, getDispatchingAndroidInjectorOfObject());
      AlarmDefineActivity_MembersInjector.injectProviderFactory(
              instance, getViewModelProviderFactory());
      // Preferences come from the outer component's provider rather than from one held by this
      // subcomponent.
      AlarmDefineActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      return instance;
    }

    /**
     * A new dispatcher is built on every call. Each injected activity or fragment gets its own
     * dispatcher over an equal map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The string-keyed map is always empty, so lookups happen by class only.
      return DispatchingAndroidInjector_Factory.<Object>newInstance(
            getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
            ImmutableMap.<String, javax.inject.Provider<
                AndroidInjector.Factory<?>>>of());
    }

    /**
     * Keys are the concrete classes the dispatcher looks up, so each class may appear only once.
     * ImmutableMap.Builder.build() throws IllegalArgumentException on a duplicate key. The
     * fragment entries exist only in this map, so fragments can be injected only through an
     * injector built inside this activity subcomponent.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts widen each typed subcomponent factory provider to
      // Provider<AndroidInjector.Factory<?>>. The class key must match the factory's target type,
      // because the cast hides any mismatch until injection time.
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
          .put(TextDialogFragment.class, (Provider) textDialogFragmentSubcomponentFactoryProvider)
          .put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider)
          .put(DefineFragment.class, (Provider) defineFragmentSubcomponentFactoryProvider)
          .put(MediaFragment.class, (Provider) mediaFragmentSubcomponentFactoryProvider)
          .put(MessageDialogFragment.class, (Provider) messageDialogFragmentSubcomponentFactoryProvider)
          .build();
    }

    private final class ADFB_CMDF_MessageDialogFragmentSubcomponentFactory
        implements AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(MessageDialogFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new ADFB_CMDF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DefineFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent create(DefineFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new DefineFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MediaFragmentSubcomponentFactory implements AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory {

      @Override
      public AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent create(MediaFragment fragment) {
        // A null fragment fails here with a NullPointerException before any subcomponent is
        // created.
        Preconditions.checkNotNull(fragment);
        return new MediaFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ADFB_CMDF_MessageDialogFragmentSubcomponentImpl
        implements AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent {

      private ADFB_CMDF_MessageDialogFragmentSubcomponentImpl(MessageDialogFragment fragment) {}

      @Override
      public void inject(MessageDialogFragment fragment) {
        injectMessageDialogFragment(fragment);
      }

      private MessageDialogFragment injectMessageDialogFragment(MessageDialogFragment instance) {
        // Only the Android injector is set, so a MessageDialogFragment can inject its own children
        // but receives no other dependencies from here.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DefineFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent {

      private DefineFragmentSubcomponentImpl(DefineFragment fragment) {}

      @Override
      public void inject(DefineFragment fragment) {
        injectDefineFragment(fragment);
      }

      private DefineFragment injectDefineFragment(DefineFragment instance) {
        // The Android injector comes first, then the GraphAndShift from the outer component's
        // provider, then a view-model factory built from the current map.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        DefineFragment_MembersInjector.injectGraphAndShift(
                instance, provideGraphShiftProvider.get());
        DefineFragment_MembersInjector.injectProviderFactory(
                instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class MediaFragmentSubcomponentImpl implements AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent {

      private MediaFragmentSubcomponentImpl(MediaFragment fragment) {}

      @Override
      public void inject(MediaFragment fragment) {
        injectMediaFragment(fragment);
      }

      private MediaFragment injectMediaFragment(MediaFragment instance) {
        // The adapter injected last is the single instance cached by provideAdapterProvider, so a
        // recreated MediaFragment receives the same adapter as before.
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, getDispatchingAndroidInjectorOfObject());
        MediaFragment_MembersInjector.injectProviderFactory(
                instance, getViewModelProviderFactory());
        MediaFragment_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
        return instance;
      }
    }

    /**
     * Maps each view-model class to its provider for ViewModelProviderFactory. A class missing
     * here cannot be created by that factory; a duplicate key makes build() throw.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
          getMapOfClassOfAndProviderOfViewModel() {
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
     * Builds a new factory over a new map on every call. The activity and each fragment each hold
     * their own factory, but all of them share the same underlying providers.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
