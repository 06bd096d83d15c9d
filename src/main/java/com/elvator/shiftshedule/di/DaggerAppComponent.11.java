package com.elvator.shiftshedule.di;

import android.app.Application;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeCompareDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDateSearchDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDayDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeDaysDialog;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeHoursDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeRestDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeRestSalaryDialogFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeSecondCopyFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTimePickerFragment;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeTwoGraphFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements AppComponent by wiring each injectable screen to its dependencies; the app-wide
 * providers live here and the activity-level ones in MainActivitySubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Handed unchanged to the dialogs that declare an Application member, so every one of them
   * receives this same instance.
   */
  private final Application application;

  /**
   * Read through get() at each fragment injection; whether callers share one GraphAndShift or get
   * a new one depends on how this provider is built.
   */
  private Provider<GraphAndShift> provideGraphShiftProvider;
  /**
   * Supplies the value passed to injectSp for the fragments that share CommonFragment members.
   */
  private Provider<Preferences> providePreferencesProvider;

  /**
   * Inner class, so its members can reach the outer fields through DaggerAppComponent.this. The
   * adapter providers below belong to the main activity scope, not the application scope.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {

    /**
     * Used only by CompareFragmentSubcomponentImpl.
     */
    private Provider<CompareAdapter> provideCompareAdapterProvider;

    private Provider<GraphNameAdapter> provideGraphNameAdapterProvider;

    /**
     * Used only by TwoGraphFragmentSubcomponentImpl.
     */
    private Provider<TwoGraphAdapter> provideTwoGraphAdapterProvider;

    /**
     * Each factory below builds a subcomponent for one fragment type. The nested type it
     * implements fixes which fragment class it accepts.
     */
    private final class MFBM_CDPF_DatePickerFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
        // Rejects a null fragment here with an exception, before a subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new MFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MFBM_CTPF_TimePickerFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent create(TimePickerFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CTPF_TimePickerFragmentSubcomponentImpl(fragment);
      }
    }

    private final class MFBM_CHDF_HoursDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent create(HoursDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MFBM_CHDF_HoursDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DaysDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent create(DaysDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DaysDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CompareDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent create(CompareDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompareDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DateSearchDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent create(DateSearchDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DateSearchDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RestDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent create(RestDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class DayDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent create(DayDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new DayDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class RestSalaryDialogFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent create(RestSalaryDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new RestSalaryDialogFragmentSubcomponentImpl(fragment);
      }
    }

    private final class TwoGraphFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent create(TwoGraphFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new TwoGraphFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * This factory serves CompareFragment, though the module it implements is named
     * ContributeSecondCopyFragment. A search for CompareFragment will not find the module by that
     * name.
     */
    private final class CompareFragmentSubcomponentFactory implements MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent.Factory {
      @Override
      public MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent create(CompareFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CompareFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Each subcomponent below injects one fragment type. The fragment given to the constructor is
     * not stored; the instance passed to inject is the one that gets filled.
     */
    private final class MFBM_CDPF_DatePickerFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDatePickerFragment.DatePickerFragmentSubcomponent {
      private MFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {
      }

      @Override
      public void inject(DatePickerFragment fragment) {
        injectDatePickerFragment(fragment);
      }

      /**
       * Returns the same instance it was given, after setting its fields.
       */
      private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
        // The dialog variant of the Android injector is used for every dialog and picker. The
        // fragment screens further down use DaggerFragment_MembersInjector instead, so the
        // injector has to match each class's base type.
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MFBM_CTPF_TimePickerFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeTimePickerFragment.TimePickerFragmentSubcomponent {
      private MFBM_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment fragment) {
      }

      @Override
      public void inject(TimePickerFragment fragment) {
        injectTimePickerFragment(fragment);
      }

      private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class MFBM_CHDF_HoursDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeHoursDialogFragment.HoursDialogFragmentSubcomponent {
      private MFBM_CHDF_HoursDialogFragmentSubcomponentImpl(HoursDialogFragment fragment) {
      }

      @Override
      public void inject(HoursDialogFragment fragment) {
        injectHoursDialogFragment(fragment);
      }

      /**
       * Gets the Android injector and a view-model factory, but no Application, unlike the Days,
       * Day, Rest and RestSalary dialogs.
       */
      private HoursDialogFragment injectHoursDialogFragment(HoursDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // getViewModelProviderFactory() is called on each injection, so every dialog gets whatever
        // that method returns at that moment.
        HoursDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        return instance;
      }
    }

    private final class DaysDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDaysDialog.DaysDialogFragmentSubcomponent {
      private DaysDialogFragmentSubcomponentImpl(DaysDialogFragment fragment) {
      }

      @Override
      public void inject(DaysDialogFragment fragment) {
        injectDaysDialogFragment(fragment);
      }

      /**
       * Fields are set in a fixed order: base injector first, then the view-model factory, then
       * the Application. If the fragment's own member code reads the base fields, a new field
       * should go after them.
       */
      private DaysDialogFragment injectDaysDialogFragment(DaysDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DaysDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // DaggerAppComponent.this is needed because this code sits two classes deep and
        // application belongs to the outermost class.
        DaysDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    private final class CompareDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeCompareDialog.CompareDialogFragmentSubcomponent {
      private CompareDialogFragmentSubcomponentImpl(CompareDialogFragment fragment) {
      }

      @Override
      public void inject(CompareDialogFragment fragment) {
        injectCompareDialogFragment(fragment);
      }

      /**
       * Sets only the base Android injector, so this dialog has no view-model factory or
       * Application injected.
       */
      private CompareDialogFragment injectCompareDialogFragment(CompareDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class DateSearchDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDateSearchDialogFragment.DateSearchDialogFragmentSubcomponent {
      private DateSearchDialogFragmentSubcomponentImpl(DateSearchDialogFragment fragment) {
      }

      @Override
      public void inject(DateSearchDialogFragment fragment) {
        injectDateSearchDialogFragment(fragment);
      }

      /**
       * Like the compare dialog, only the base Android injector is set here.
       */
      private DateSearchDialogFragment injectDateSearchDialogFragment(DateSearchDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        return instance;
      }
    }

    private final class RestDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeRestDialogFragment.RestDialogFragmentSubcomponent {
      private RestDialogFragmentSubcomponentImpl(RestDialogFragment fragment) {
      }

      @Override
      public void inject(RestDialogFragment fragment) {
        injectRestDialogFragment(fragment);
      }

      private RestDialogFragment injectRestDialogFragment(RestDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RestDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        RestDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    private final class DayDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeDayDialog.DayDialogFragmentSubcomponent {
      private DayDialogFragmentSubcomponentImpl(DayDialogFragment fragment) {
      }

      @Override
      public void inject(DayDialogFragment fragment) {
        injectDayDialogFragment(fragment);
      }

      private DayDialogFragment injectDayDialogFragment(DayDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        DayDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        DayDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    private final class RestSalaryDialogFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeRestSalaryDialogFragment.RestSalaryDialogFragmentSubcomponent {
      private RestSalaryDialogFragmentSubcomponentImpl(RestSalaryDialogFragment fragment) {
      }

      @Override
      public void inject(RestSalaryDialogFragment fragment) {
        injectRestSalaryDialogFragment(fragment);
      }

      private RestSalaryDialogFragment injectRestSalaryDialogFragment(RestSalaryDialogFragment instance) {
        DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        RestSalaryDialogFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        RestSalaryDialogFragment_MembersInjector.injectApplication(instance, DaggerAppComponent.this.application);
        return instance;
      }
    }

    private final class TwoGraphFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeTwoGraphFragment.TwoGraphFragmentSubcomponent {
      private TwoGraphFragmentSubcomponentImpl(TwoGraphFragment fragment) {
      }

      @Override
      public void inject(TwoGraphFragment fragment) {
        injectTwoGraphFragment(fragment);
      }

      /**
       * Order: base Android injector, then the three shared CommonFragment members, then the
       * adapter that only this screen has. CompareFragment below follows the same order.
       */
      private TwoGraphFragment injectTwoGraphFragment(TwoGraphFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Read from the application-level provider, so the value does not depend on which activity
        // subcomponent handles the fragment.
        CommonFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        CommonFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        // The CommonFragment injector sets the view-model factory for full fragments. Dialogs set
        // it through their own class injectors instead.
        CommonFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // Read from the activity-level provider; a fresh get() runs on each injection.
        TwoGraphFragment_MembersInjector.injectTwoGraphAdapter(instance, MainActivitySubcomponentImpl.this.provideTwoGraphAdapterProvider.get());
        return instance;
      }
    }

    private final class CompareFragmentSubcomponentImpl implements MainFragmentBuildersModule_ContributeSecondCopyFragment.CompareFragmentSubcomponent {
      private CompareFragmentSubcomponentImpl(CompareFragment fragment) {
      }

      @Override
      public void inject(CompareFragment fragment) {
        injectCompareFragment(fragment);
      }

      /**
       * Same sequence as TwoGraphFragment, but it gets two adapters instead of one.
       */
      private CompareFragment injectCompareFragment(CompareFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CommonFragment_MembersInjector.injectGraphAndShift(instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
        CommonFragment_MembersInjector.injectSp(instance, DaggerAppComponent.this.providePreferencesProvider.get());
        CommonFragment_MembersInjector.injectProviderFactory(instance, getViewModelProviderFactory());
        // The compare adapter and the graph-name adapter come from separate providers, so each is
        // fetched with its own get() call.
        CompareFragment_MembersInjector.injectCompareAdapter(instance, MainActivitySubcomponentImpl.this.provideCompareAdapterProvider.get());
        CompareFragment_MembersInjector.injectGraphNameAdapter(instance, MainActivitySubcomponentImpl.this.provideGraphNameAdapterProvider.get());
        return instance;
      }
    }
  }
}
