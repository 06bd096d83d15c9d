package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.Preferences;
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
import com.elvator.shiftshedule.di.main.MainModule_ProvideCompareAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideGraphDataFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideGraphNameAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideMainViewControllerFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideNewAdapterFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideSalaryDataFactory;
import com.elvator.shiftshedule.di.main.MainModule_ProvideTwoGraphAdapterFactory;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.CommonViewModel_Factory;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.MainActivity_MembersInjector;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.ui.main.MainViewModel_Factory;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;
import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel_Factory;
import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel_Factory;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel_Factory;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * These three providers belong to the outer component and are read by the activity
   * subcomponent's initialize and inject methods. They must already be assigned when a
   * MainActivitySubcomponentImpl is initialized, or the view model factories built there capture
   * null providers.
   */
  private Provider<Preferences> providePreferencesProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  /*
   * Subcomponent of the main activity: wires its view models, adapters and the factories for
   * the fragments and dialogs it hosts.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent.Factory>
        graphFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.Factory>
        twoGraphFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.Factory>
        compareFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.Factory>
        dayDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent
                .Factory>
        hoursDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent
                .Factory>
        timePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.Factory>
        daysDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent
                .Factory>
        compareDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeDateSearchDialogFragment
                .DateSearchDialogFragmentSubcomponent.Factory>
        dateSearchDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent
                .Factory>
        restDialogFragmentSubcomponentFactoryProvider;

    private Provider<
            MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent
                .Factory>
        datePickerFragmentSubcomponentFactoryProvider;

    private Provider<MainViewController> provideMainViewControllerProvider;

    private Provider<MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory>
        restSalaryDialogFragmentSubcomponentFactoryProvider;

    private Provider<FirstViewModel> firstViewModelProvider;

    private Provider<GraphData> provideGraphDataProvider;

    private Provider<CommonViewModel> commonViewModelProvider;

    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<GraphViewModel> graphViewModelProvider;

    private Provider<TwoGraphViewModel> twoGraphViewModelProvider;

    private Provider<MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory> timeValueDialogFragmentSubcomponentFactoryProvider;

    private Provider<DayDialogViewModel> dayDialogViewModelProvider;

    private Provider<DaysDialogViewModel> daysDialogViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<RestDialogViewModel> restDialogViewModelProvider;

    private Provider<RestSalaryDialogViewModel> restSalaryDialogViewModelProvider;

    private Provider<GraphAdapter> provideNewAdapterProvider;

    private Provider<TwoGraphAdapter> provideTwoGraphAdapterProvider;

    private Provider<CompareAdapter> provideCompareAdapterProvider;

    private Provider<GraphNameAdapter> provideGraphNameAdapterProvider;

    private final class RestSalaryDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent create(RestSalaryDialogFragment fragment) {
        // A null fragment is rejected here, before any subcomponent is built, so a missing
        // fragment fails at creation rather than later during injection.
        Preconditions.checkNotNull(fragment);
        // The fragment argument is passed in, but the subcomponent shown for the time value dialog
        // ignores it. Injection only sets the dispatching Android injector.
        return new RestSalaryDialogFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * A new ViewModelProviderFactory is created on every call. It wraps the map from view model
     * class to provider, so the map's providers, not this factory, decide whether instances are
     * shared.
     */
    private ViewModelProviderFactory getViewModelProviderFactory() {
      return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assignment order matters here. Each factory create call captures the provider fields passed
     * to it at that moment. Any field used as an argument must therefore be set earlier in this
     * method, and reordering the scoped data providers below their users would capture nulls.
     */
    private void initialize(final MainActivity activity) {
      // Each subcomponent factory provider returns a new, stateless factory object on every get().
      // The factories hold no fields of their own and reach the activity subcomponent's providers
      // through the enclosing instance.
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

      // DoubleCheck caches the first instance, so the main view controller, graph data, salary
      // data and the four adapters are each built once per activity subcomponent. Every consumer
      // in this activity then shares that one instance. Removing the wrapper would give each get()
      // call a fresh object, and state set by one screen would no longer be seen by another.
      this.provideMainViewControllerProvider =
          DoubleCheck.provider(MainModule_ProvideMainViewControllerFactory.create());
      // View model providers are left unscoped: each get() builds a new view model. Reuse across
      // configuration changes is left to ViewModelProviderFactory and the ViewModelProvider that
      // holds it, not to this component.
      this.firstViewModelProvider = FirstViewModel_Factory.create(providePreferencesProvider);
      // Graph data is scoped so that CommonViewModel, GraphViewModel and TwoGraphViewModel,
      // created below, all receive the same GraphData instance. This must be assigned before those
      // view model providers are created, because they capture this field's current value and a
      // null captured here stays null.
      this.provideGraphDataProvider =
          DoubleCheck.provider(
              MainModule_ProvideGraphDataFactory.create(
                  providePreferencesProvider, provideScheduleRepositoryProvider));
      this.commonViewModelProvider =
          CommonViewModel_Factory.create(
              provideGraphDataProvider, providePreferencesProvider, provideScheduleRepositoryProvider);
      // Salary data is scoped like graph data and must be assigned before the graph, two-graph,
      // day and days view models that capture it. Those four then share one SalaryData per
      // activity subcomponent.
      this.provideSalaryDataProvider =
          DoubleCheck.provider(
              MainModule_ProvideSalaryDataFactory.create(
                  providePreferencesProvider, provideScheduleRepositoryProvider));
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
      this.dayDialogViewModelProvider =
          DayDialogViewModel_Factory.create(
              provideSalaryDataProvider, provideScheduleRepositoryProvider, providePreferencesProvider);
      this.daysDialogViewModelProvider =
          DaysDialogViewModel_Factory.create(
              provideSalaryDataProvider, provideScheduleRepositoryProvider, providePreferencesProvider);
      // MainViewModel is given preferences only.
      this.mainViewModelProvider = MainViewModel_Factory.create(providePreferencesProvider);
      this.restDialogViewModelProvider =
          RestDialogViewModel_Factory.create(provideScheduleRepositoryProvider, providePreferencesProvider);
      // Rest salary view models depend only on the repository, so they do not see the shared graph
      // or salary data.
      this.restSalaryDialogViewModelProvider =
          RestSalaryDialogViewModel_Factory.create(provideScheduleRepositoryProvider);
      // The adapters are scoped per activity subcomponent. Fragments that receive the same adapter
      // type in this activity therefore share one instance.
      this.provideNewAdapterProvider = DoubleCheck.provider(MainModule_ProvideNewAdapterFactory.create());
      this.provideTwoGraphAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideTwoGraphAdapterFactory.create());
      this.provideCompareAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideCompareAdapterFactory.create());
      this.provideGraphNameAdapterProvider =
          DoubleCheck.provider(MainModule_ProvideGraphNameAdapterFactory.create());
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The Android injector is set first, through DaggerAppCompatActivity_MembersInjector, before
     * the activity's own fields. The remaining fields are independent of each other, and each
     * get() on a scoped provider returns the instance cached for this subcomponent.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectMViewController(instance, provideMainViewControllerProvider.get());
      MainActivity_MembersInjector.injectSp(instance, providePreferencesProvider.get());
      MainActivity_MembersInjector.injectRepo(instance, provideScheduleRepositoryProvider.get());
      MainActivity_MembersInjector.injectGraphAndShift(instance, provideGraphShiftProvider.get());
      // The provider factory is built freshly for each injection rather than cached, while the
      // view model providers inside its map are shared by this subcomponent.
      MainActivity_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
      return instance;
    }

    private final class MFBM_CTVDF_TimeValueDialogFragmentSubcomponentFactory
            implements MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent create(TimeValueDialogFragment fragment) {
        // A null fragment is rejected before the subcomponent is built, so the failure surfaces at
        // create time.
        Preconditions.checkNotNull(fragment);
        return new MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl
            implements MainFragmentBuildersModule_ContributeTimeValueDialogFragment.TimeValueDialogFragmentSubcomponent {
      /**
       * The fragment parameter is accepted to satisfy the factory contract but is not stored. This
       * subcomponent keeps no per-fragment state.
       */
      private MFBM_CTVDF_TimeValueDialogFragmentSubcomponentImpl(TimeValueDialogFragment fragment) {}

      /**
       * Only the Android injector field is set, so this dialog can inject its own children through
       * the activity's dispatching injector. Nothing else is provided to it.
       */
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
  }

}
