package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeDefineFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMediaFragment;
import com.elvator.shiftshedule.di.alarmdefine.AlarmDefineFragmentBuilder_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributePaymentDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.di.statistics.StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity_MembersInjector;
import com.elvator.shiftshedule.ui.alarm.AlarmViewModel;
import com.elvator.shiftshedule.ui.alarm.AlarmViewModel_Factory;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService_MembersInjector;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaRecycleAdapter;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.statistics.StatisticsActivity;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment_MembersInjector;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * Builds one statistics activity subcomponent per activity instance. A null activity fails the
   * checkNotNull precondition before any subcomponent exists.
   */
  private final class StatisticsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent create(
        StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Holds the factories and injectors for every fragment and dialog shown inside the statistics
   * activity. Each nested fragment subcomponent reaches the app-level providers through
   * DaggerAppComponent.this.
   */
  private final class StatisticsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeStatisticsActivity.StatisticsActivitySubcomponent {
    private final class StatisticsMainFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent create(
          StatisticsMainFragment fragment) {
        // A null fragment is rejected here, so the Impl constructor never receives null.
        Preconditions.checkNotNull(fragment);
        return new StatisticsMainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StatisticsMainFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeStatisticsMainFragment.StatisticsMainFragmentSubcomponent {
      /**
       * The fragment argument is not stored; injection uses only the instance passed to inject().
       */
      private StatisticsMainFragmentSubcomponentImpl(StatisticsMainFragment fragment) {


      }

      @Override
      public void inject(StatisticsMainFragment fragment) {
        injectStatisticsMainFragment(fragment);
      }

      private StatisticsMainFragment injectStatisticsMainFragment(StatisticsMainFragment instance) {
        // Fragment members are injected in a fixed order: the Android injector first, then the
        // view-model factory, then the shared graph and preferences objects. Each call only
        // assigns a field, so nothing reads these values before the fragment's own lifecycle code
        // runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StatisticsMainFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // Each injection calls get() on the component-level provider, so the fragment receives
        // whatever instance that provider hands out. Whether this is one shared object or a fresh
        // one depends on how the provider was built, not on this class.
        StatisticsMainFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        StatisticsMainFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }
    }

    private final class StatisticsSalaryFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent create(
          StatisticsSalaryFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new StatisticsSalaryFragmentSubcomponentImpl(fragment);
      }
    }

    private final class StatisticsSalaryFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeStatisticsSalaryFragment.StatisticsSalaryFragmentSubcomponent {
      private StatisticsSalaryFragmentSubcomponentImpl(StatisticsSalaryFragment fragment) {


      }

      @Override
      public void inject(StatisticsSalaryFragment fragment) {
        injectStatisticsSalaryFragment(fragment);
      }

      /**
       * Unlike the main statistics fragment, the salary fragment receives no preferences object;
       * it gets only the injector, the view-model factory and the graph object.
       */
      private StatisticsSalaryFragment injectStatisticsSalaryFragment(
          StatisticsSalaryFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        StatisticsSalaryFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        StatisticsSalaryFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        return instance;
      }
    }

    private final class SFBM_CDPF_DatePickerFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent create(
          DatePickerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SFBM_CDPF_DatePickerFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent {
      private SFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {


      }

      @Override
      public void inject(DatePickerFragment fragment) {
        injectDatePickerFragment(fragment);
      }

      /**
       * The date, text, message, time-value and evening-night dialogs receive only the Android
       * injector, which is needed so they can inject their own children.
       */
      private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class SFBM_CTDF_TextDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(
          TextDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTDF_TextDialogFragmentSubcomponentImpl(fragment);
      }
    }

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

    private final class SFBM_CMDF_MessageDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(
          MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CMDF_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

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

    private final class SFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent create(
          TimeValueDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(fragment);
      }
    }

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

    private final class EveningNightDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributeEveningNightDialogFragment.EveningNightDialogFragmentSubcomponent create(
          EveningNightDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EveningNightDialogFragmentSubcomponentImpl(fragment);
      }
    }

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

    private final class PaymentDialogFragmentSubcomponentFactory implements StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent.Factory {
      @Override
      public StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent create(
          PaymentDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PaymentDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PaymentDialogFragmentSubcomponentImpl implements StatisticsFragmentBuildersModule_ContributePaymentDialogFragment.PaymentDialogFragmentSubcomponent {
      private PaymentDialogFragmentSubcomponentImpl(PaymentDialogFragment fragment) {


      }

      @Override
      public void inject(PaymentDialogFragment fragment) {
        injectPaymentDialogFragment(fragment);
      }

      /**
       * The payment dialog is the only dialog here that also receives a view-model factory, so it
       * depends on getViewModelProviderFactory from the enclosing activity subcomponent.
       */
      private PaymentDialogFragment injectPaymentDialogFragment(PaymentDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        PaymentDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }
  }

  /**
   * Creates a separate subcomponent for each alarm activity. Null is rejected by the precondition
   * check.
   */
  private final class AlarmActivitySubcomponentFactory implements ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent create(
        AlarmActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AlarmActivitySubcomponentImpl(activity);
    }
  }

  private final class AlarmActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAlarmActivity.AlarmActivitySubcomponent {
    private Provider<AlarmViewModel> alarmViewModelProvider;

    /**
     * Providers are set up in initialize() before any inject() call, because injectAlarmActivity
     * reads alarmViewModelProvider through the factory map.
     */
    private AlarmActivitySubcomponentImpl(AlarmActivity activity) {
      initialize(activity);

    }

    private void initialize(final AlarmActivity activity) {
      // The alarm view-model provider is built once per activity subcomponent and is given the
      // component's preferences and application providers rather than their values. Values are
      // resolved only when a view model is actually created.
      this.alarmViewModelProvider = AlarmViewModel_Factory.create(DaggerAppComponent.this.providePreferencesProvider, DaggerAppComponent.this.applicationProvider);
    }

    @Override
    public void inject(AlarmActivity activity) {
      injectAlarmActivity(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map has exactly one entry, so the factory built from it can create only
      // AlarmViewModel. Asking it for any other ViewModel class goes through the factory's own
      // lookup for an unknown key. The raw Provider cast is needed because the map's value type is
      // Provider<ViewModel>, not Provider<AlarmViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(AlarmViewModel.class, (Provider) alarmViewModelProvider);
    }

    private ViewModelProviderFactory getViewModelProviderFactory() {
      // A new factory and a new map are built on every call, so each injected activity gets its
      // own factory instance backed by the same view-model provider.
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private AlarmActivity injectAlarmActivity(AlarmActivity instance) {
      // The activity's Android injector comes from the top-level component, unlike the fragments,
      // which take it from their enclosing activity subcomponent.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      AlarmActivity_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
      AlarmActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per service instance. A null service is rejected by the precondition
   * check.
   */
  private final class AlarmServiceSubcomponentFactory implements ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent create(
        AlarmService service) {
      Preconditions.checkNotNull(service);
      return new AlarmServiceSubcomponentImpl(service);
    }
  }

  private final class AlarmServiceSubcomponentImpl implements ActivityBuildersModule_ContributeAlarmService.AlarmServiceSubcomponent {
    private AlarmServiceSubcomponentImpl(AlarmService service) {


    }

    @Override
    public void inject(AlarmService service) {
      injectAlarmService(service);
    }

    private AlarmService injectAlarmService(AlarmService instance) {
      // The service receives only the repository and preferences. It gets no Android injector and
      // no view-model factory, so it cannot inject child objects through this component.
      AlarmService_MembersInjector.injectRepo(instance, DaggerAppComponent.this.provideScheduleRepositoryProvider.get());
      AlarmService_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per receiver instance. A null receiver is rejected by the
   * precondition check.
   */
  private final class AlertReceiverSubcomponentFactory implements ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent create(
        AlertReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new AlertReceiverSubcomponentImpl(receiver);
    }
  }

  private final class AlertReceiverSubcomponentImpl implements ActivityBuildersModule_ContributeAlertReceiver.AlertReceiverSubcomponent {
    private AlertReceiverSubcomponentImpl(AlertReceiver receiver) {


    }

    // The receiver has no members to inject.
    @Override
    public void inject(AlertReceiver receiver) {
    }
  }

  /**
   * Holds per-activity providers for the alarm definition screen: its child fragment factories,
   * the media adapter and its view models.
   */
  private final class AlarmDefineActivitySubcomponentImpl implements ActivityBuildersModule_ContributeAlarmDefineActivity2.AlarmDefineActivitySubcomponent {
    private Provider<AlarmDefineFragmentBuilder_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeDefineFragment.DefineFragmentSubcomponent.Factory> defineFragmentSubcomponentFactoryProvider;

    private Provider<AlarmDefineFragmentBuilder_ContributeMediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;

    /**
     * The media adapter provider belongs to this activity subcomponent, so its scope is bounded by
     * this activity's subcomponent rather than by the whole application.
     */
    private Provider<MediaRecycleAdapter> provideAdapterProvider;

    private Provider<DefineFragmentViewModel> defineFragmentViewModelProvider;

    private Provider<MediaFragmentViewModel> mediaFragmentViewModelProvider;

    private Provider<AlarmDefineViewModel> alarmDefineViewModelProvider;
  }
}
