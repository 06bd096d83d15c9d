package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportMainFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeExportOverviewFragment;
import com.elvator.shiftshedule.di.export.ExportFragmentBuildersModule_ContributeFirstCopyFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeColorDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeMessageDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftDialogFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment;
import com.elvator.shiftshedule.di.settings.SettingsFragmentBuildersModule_ContributeTextDialogFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.export.ExportViewModel;
import com.elvator.shiftshedule.ui.export.main.ExportMainViewModel;
import com.elvator.shiftshedule.ui.settings.SettingsActivity;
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
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root object graph. It holds the application-wide providers that every activity and fragment
 * subcomponent reads through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

  private Provider<GraphAndShift> provideGraphShiftProvider;

  /**
   * Subcomponent for one SettingsActivity. It owns the adapter providers shared by its fragments
   * and nests one factory and implementation per settings fragment or dialog.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent {
    private Provider<SchedulersRecycleAdapter> provideSchedulersAdapterProvider;

    private Provider<ShiftsRecycleAdapter> provideShiftsAdapterProvider;

    private final class ShiftsSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeShiftsSettingsFragment.ShiftsSettingsFragmentSubcomponent create(ShiftsSettingsFragment fragment) {
        // A null fragment fails here with NullPointerException, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new ShiftsSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ShiftDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent create(ShiftDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ShiftDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SFBM_CTDF2_TextDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent create(TextDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CTDF2_TextDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SFBM_CMDF2_MessageDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeMessageDialogFragment.MessageDialogFragmentSubcomponent create(MessageDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SFBM_CMDF2_MessageDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ColorDialogFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeColorDialogFragment.ColorDialogFragmentSubcomponent create(ColorDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ColorDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class SchedulersSettingsFragmentSubcomponentFactory implements SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent.Factory {
      @Override
      public SettingsFragmentBuildersModule_ContributeSchedulersSettingsFragment.SchedulersSettingsFragmentSubcomponent create(SchedulersSettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SchedulersSettingsFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects ShiftsSettingsFragment. Its ViewModel map covers all four settings ViewModels, so
     * the fragment can look up any of them by class.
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
        // These providers only wrap the component-wide repository, preferences, graph and
        // application providers. The outer providers must be assigned before any settings
        // subcomponent is created, or null would be captured here.
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(ShiftsSettingsFragment fragment) {
        injectShiftsSettingsFragment(fragment);
      }

      private ShiftsSettingsFragment injectShiftsSettingsFragment(ShiftsSettingsFragment instance) {
        // The android injector is set first, so the fragment can inject its own children during
        // attach.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ShiftsSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The adapter comes from the enclosing activity subcomponent. Two fragments share one
        // instance only if that provider caches.
        ShiftsSettingsFragment_MembersInjector.injectAdapter(instance, SettingsActivitySubcomponentImpl.this.provideShiftsAdapterProvider.get());
        ShiftsSettingsFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        ShiftsSettingsFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }

      /**
       * A new factory and a new map are built on every call. Nothing is cached between injections.
       */
      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ImmutableMap.of throws IllegalArgumentException if the same ViewModel class appears
        // twice, so each class may be listed only once. The raw Provider casts let typed providers
        // go into a Provider<ViewModel> map; the class key has to match the provider's type, or
        // the factory hands back the wrong ViewModel type.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider);
      }
    }

    /**
     * Same provider setup as the shifts fragment, but only the android injector and the ViewModel
     * factory are injected into the dialog.
     */
    private final class ShiftDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeShiftDialogFragment.ShiftDialogFragmentSubcomponent {
      private Provider<ShiftsSettingsViewModel> shiftsSettingsViewModelProvider;

      private Provider<SchedulersSettingsViewModel> schedulersSettingsViewModelProvider;

      private Provider<BackupSettingsViewModel> backupSettingsViewModelProvider;

      private ShiftDialogFragmentSubcomponentImpl(ShiftDialogFragment fragment) {

        initialize(fragment);

      }

      /**
       * The fragment argument is not read. The providers depend only on the outer component.
       */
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

      private ShiftDialogFragment injectShiftDialogFragment(ShiftDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        ShiftDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        // ShiftDialogViewModel_Factory.create() takes no dependencies, so this entry does not
        // depend on initialize having run.
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider);
      }
    }

    /**
     * Text, message and color dialogs receive only the dispatching android injector. Their
     * constructors ignore the fragment and keep no state.
     */
    private final class SFBM_CTDF2_TextDialogFragmentSubcomponentImpl implements SettingsFragmentBuildersModule_ContributeTextDialogFragment.TextDialogFragmentSubcomponent {
      private SFBM_CTDF2_TextDialogFragmentSubcomponentImpl(TextDialogFragment fragment) {

      }

      @Override
      public void inject(TextDialogFragment fragment) {
        injectTextDialogFragment(fragment);
      }

      private TextDialogFragment injectTextDialogFragment(TextDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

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
     * Mirrors the shifts subcomponent with the schedulers adapter. The assignment order in
     * initialize does not matter, because none of the three providers reads another.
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
        this.schedulersSettingsViewModelProvider = SchedulersSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.shiftsSettingsViewModelProvider = ShiftsSettingsViewModel_Factory.create(DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.providePreferencesProvider);
        this.backupSettingsViewModelProvider = BackupSettingsViewModel_Factory.create(DaggerAppComponent.this.applicationProvider, DaggerAppComponent.this.provideScheduleRepositoryProvider, DaggerAppComponent.this.provideGraphShiftProvider, DaggerAppComponent.this.providePreferencesProvider);
      }

      @Override
      public void inject(SchedulersSettingsFragment fragment) {
        injectSchedulersSettingsFragment(fragment);
      }

      private SchedulersSettingsFragment injectSchedulersSettingsFragment(
          SchedulersSettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, SettingsActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        SchedulersSettingsFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The adapter is taken from the activity-level provider when injection happens, not when
        // this subcomponent is built.
        SchedulersSettingsFragment_MembersInjector.injectAdapter(instance, SettingsActivitySubcomponentImpl.this.provideSchedulersAdapterProvider.get());
        SchedulersSettingsFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        SchedulersSettingsFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        return instance;
      }

      private ViewModelProviderFactory getViewModelProviderFactory() {
        return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
      }

      private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
        return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(SchedulersSettingsViewModel.class, (Provider) schedulersSettingsViewModelProvider, ShiftsSettingsViewModel.class, (Provider) shiftsSettingsViewModelProvider, ShiftDialogViewModel.class, (Provider) ShiftDialogViewModel_Factory.create(), BackupSettingsViewModel.class, (Provider) backupSettingsViewModelProvider);
      }
    }
  }

  /**
   * A null activity fails here with NullPointerException before a subcomponent is created.
   */
  private final class SettingsActivitySubcomponentFactory implements ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuildersModule_ContributeSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for one ExportActivity. It holds the graph and salary data providers, the
   * factories for its fragment subcomponents and the export ViewModel providers.
   */
  private final class ExportActivitySubcomponentImpl implements ActivityBuildersModule_ContributeExportActivity.ExportActivitySubcomponent {
    private Provider<GraphData> provideGraphDataProvider;

    private Provider<SalaryData> provideSalaryDataProvider;

    private Provider<ExportFragmentBuildersModule_ContributeExportOverviewFragment.ExportOverviewFragmentSubcomponent.Factory> exportOverviewFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeFirstCopyFragment.MessageDialogFragmentSubcomponent.Factory> messageDialogFragmentSubcomponentFactoryProvider;

    private Provider<ExportFragmentBuildersModule_ContributeExportMainFragment.ExportMainFragmentSubcomponent.Factory> exportMainFragmentSubcomponentFactoryProvider;

    private Provider<ExportMainViewModel> exportMainViewModelProvider;

    private Provider<ExportViewModel> exportViewModelProvider;

    private ExportActivitySubcomponentImpl(ExportActivity exportActivity) {

      initialize(exportActivity);

    }
  }
}
