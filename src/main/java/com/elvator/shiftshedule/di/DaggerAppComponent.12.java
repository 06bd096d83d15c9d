package com.elvator.shiftshedule.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.di.main.MainFragmentBuildersModule_ContributeFirstCopyFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment;
import com.elvator.shiftshedule.di.schedule.ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.alarm.AlarmActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineActivity;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmService;
import com.elvator.shiftshedule.ui.alarmdefine.AlertReceiver;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment_MembersInjector;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel_Factory;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.export.ExportActivity;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.ui.main.MainActivity;
import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment_MembersInjector;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity;
import com.elvator.shiftshedule.ui.schedule.ScheduleActivity_MembersInjector;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel_Factory;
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
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds one provider per app-wide binding and one subcomponent factory provider
 * per injectable Android class. Activity and fragment subcomponents are inner (non-static) classes
 * so they can read these providers through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * The Application passed to the Builder. Build rejects a missing value, so this is non-null
     * for any instance made through the Builder.
     */
    private final Application application;

    private Provider<Preferences> providePreferencesProvider;

    private Provider<ScheduleRepository> provideScheduleRepositoryProvider;

    private Provider<GraphAndShift> provideGraphShiftProvider;

    /**
     * Each subcomponent factory provider below is one entry in the class-keyed injector map that
     * ScheduleActivitySubcomponentImpl builds. A class with no entry there cannot be injected
     * through that map.
     */
    private Provider<ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory>
            scheduleActivitySubcomponentFactoryProvider;

    private Provider<ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory>
            mainActivitySubcomponentFactoryProvider;

    private Provider<WidgetsModule_ContributesWidgetCompare.WidgetCompareSubcomponent.Factory>
            widgetCompareSubcomponentFactoryProvider;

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

    private Provider<WidgetsModule_ContributesWidgetDay.WidgetDaySubcomponent.Factory>
            widgetDaySubcomponentFactoryProvider;

    private Provider<WidgetsModule_ContributesWidgetInfo.WidgetInfoSubcomponent.Factory>
            widgetInfoSubcomponentFactoryProvider;

    /**
     * Subcomponent for MainActivity. It owns the GraphAdapter provider used when injecting
     * GraphFragment.
     */
    private final class MainActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent {
        private Provider<GraphAdapter> provideNewAdapterProvider;

        /**
         * Subcomponent for one GraphFragment. It keeps no state: the fragment passed to the
         * constructor is not stored, and inject works only on its argument.
         */
        private final class GraphFragmentSubcomponentImpl
                implements MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent {
            private GraphFragmentSubcomponentImpl(GraphFragment fragment) {}

            @Override
            public void inject(GraphFragment fragment) {
                injectGraphFragment(fragment);
            }

            /**
             * Dagger's fragment injector field comes first, then CommonFragment's fields, then
             * GraphFragment's own adapter. Each get() call here runs at injection time, so the
             * values come from whatever the providers yield at that moment.
             */
            private GraphFragment injectGraphFragment(GraphFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                CommonFragment_MembersInjector.injectGraphAndShift(
                        instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
                CommonFragment_MembersInjector.injectSp(
                        instance, DaggerAppComponent.this.providePreferencesProvider.get());
                CommonFragment_MembersInjector.injectProviderFactory(
                        instance, MainActivitySubcomponentImpl.this.getViewModelProviderFactory());
                GraphFragment_MembersInjector.injectGraphAdapter(
                        instance, MainActivitySubcomponentImpl.this.provideNewAdapterProvider.get());
                return instance;
            }
        }

        private final class GraphFragmentSubcomponentFactory
                implements MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
                        .Factory {
            @Override
            public MainFragmentBuildersModule_ContributeFirstCopyFragment.GraphFragmentSubcomponent
            create(GraphFragment fragment) {
                // A null fragment fails here with a NullPointerException before any subcomponent
                // is built.
                Preconditions.checkNotNull(fragment);
                return new GraphFragmentSubcomponentImpl(fragment);
            }
        }
    }

    private final class MainActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeMainActivity.MainActivitySubcomponent create(
                MainActivity activity) {
            // A null activity is rejected here, before the subcomponent constructor runs.
            Preconditions.checkNotNull(activity);
            return new MainActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for ScheduleActivity. It also creates the subcomponents for the three dialog
     * fragments shown from it: date picker, hours dialog and time picker. Those fragments reach
     * their injectors through this activity's map.
     */
    private final class ScheduleActivitySubcomponentImpl
            implements ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent {
        private Provider<ScheduleViewModel> scheduleViewModelProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                .DatePickerFragmentSubcomponent.Factory> datePickerFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                .HoursDialogFragmentSubcomponent.Factory> hoursDialogFragmentSubcomponentFactoryProvider;

        private Provider<ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                .TimePickerFragmentSubcomponent.Factory> timePickerFragmentSubcomponentFactoryProvider;

        /**
         * All provider fields must be assigned before any inject call. Every lookup below
         * dereferences them.
         */
        private ScheduleActivitySubcomponentImpl(ScheduleActivity activity) {
            initialize(activity);
        }

        /**
         * Builds a new map on every call, with 22 entries: the 19 app-level classes plus the 3
         * dialog fragments. The raw Provider casts widen each specific factory type to
         * AndroidInjector.Factory. The key class and the factory type must therefore match by
         * hand; a mismatched pair would surface only at injection time as a ClassCastException.
         * ImmutableMap.Builder throws on a duplicate key when build() runs, so each class may
         * appear only once.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
            return
                    ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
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
                            .put(DatePickerFragment.class, (Provider) datePickerFragmentSubcomponentFactoryProvider)
                            .put(HoursDialogFragment.class, (Provider) hoursDialogFragmentSubcomponentFactoryProvider)
                            .put(TimePickerFragment.class, (Provider) timePickerFragmentSubcomponentFactoryProvider)
                            .build();
        }

        /**
         * The second argument is the string-keyed injector map, left empty here. Only class keys
         * are looked up. Injecting an object whose class is not in the first map makes
         * DispatchingAndroidInjector throw IllegalArgumentException. A new injector, and a new
         * map, is built on each call.
         */
        private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
            return DispatchingAndroidInjector_Factory.newInstance(
                    getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
        }

        /**
         * Keys are ViewModel classes, and values create that ViewModel.
         * HoursDialogViewModel_Factory.create() takes no providers, so that ViewModel is built
         * without dependencies. ScheduleViewModel instead uses the provider wired in initialize.
         * Asking the factory for a ViewModel class not listed here is not covered by this map.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(
                    ScheduleViewModel.class,
                    (Provider) scheduleViewModelProvider,
                    HoursDialogViewModel.class,
                    (Provider) HoursDialogViewModel_Factory.create());
        }

        /**
         * A fresh factory is made per call. ScheduleActivity and HoursDialogFragment therefore
         * each receive their own instance, backed by equal maps.
         */
        private ViewModelProviderFactory getViewModelProviderFactory() {
            return new ViewModelProviderFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Each dialog factory provider returns a new factory object on every get(). Nothing is
         * cached, and the factories hold no state beyond their link to this subcomponent.
         */
        private void initialize(final ScheduleActivity activity) {
            this.datePickerFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                            .DatePickerFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                                .DatePickerFragmentSubcomponent.Factory get() {
                            return new SDFBM_CDPF_DatePickerFragmentSubcomponentFactory();
                        }
                    };

            this.hoursDialogFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                            .HoursDialogFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                                .HoursDialogFragmentSubcomponent.Factory get() {
                            return new SDFBM_CHDF_HoursDialogFragmentSubcomponentFactory();
                        }
                    };

            this.timePickerFragmentSubcomponentFactoryProvider =
                    new Provider<ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                            .TimePickerFragmentSubcomponent.Factory>() {
                        @Override
                        public ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                                .TimePickerFragmentSubcomponent.Factory get() {
                            return new SDFBM_CTPF_TimePickerFragmentSubcomponentFactory();
                        }
                    };

            // This passes the parent's Provider objects, not their values. The parent fields must
            // already be assigned when this subcomponent is created, or the ViewModel factory
            // captures null. The values themselves are read only when a ScheduleViewModel is
            // built.
            this.scheduleViewModelProvider =
                    ScheduleViewModel_Factory.create(
                            DaggerAppComponent.this.providePreferencesProvider,
                            DaggerAppComponent.this.provideScheduleRepositoryProvider);
        }

        @Override
        public void inject(ScheduleActivity activity) {
            injectScheduleActivity(activity);
        }

        /**
         * The Android injector is set first, matching the other inject methods. The remaining
         * fields are then filled from the app-level providers and this subcomponent's ViewModel
         * factory.
         */
        private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            ScheduleActivity_MembersInjector.injectGraphAndShift(
                    instance, DaggerAppComponent.this.provideGraphShiftProvider.get());
            ScheduleActivity_MembersInjector.injectProviderFactory(
                    instance, getViewModelProviderFactory());
            ScheduleActivity_MembersInjector.injectSp(
                    instance, DaggerAppComponent.this.providePreferencesProvider.get());
            return instance;
        }

        /**
         * Factory for the date picker subcomponent. A null fragment throws before construction.
         */
        private final class SDFBM_CDPF_DatePickerFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                        .DatePickerFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                    .DatePickerFragmentSubcomponent create(DatePickerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CDPF_DatePickerFragmentSubcomponentImpl(fragment);
            }
        }

        /**
         * The date picker receives only the dispatching injector. It gets no ViewModel factory or
         * app bindings.
         */
        private final class SDFBM_CDPF_DatePickerFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeDatePickerFragment
                        .DatePickerFragmentSubcomponent {
            private SDFBM_CDPF_DatePickerFragmentSubcomponentImpl(DatePickerFragment fragment) {}

            @Override
            public void inject(DatePickerFragment fragment) {
                injectDatePickerFragment(fragment);
            }

            /**
             * The injector comes from the enclosing ScheduleActivity subcomponent. Fragments
             * nested in this dialog can therefore be injected only if their class is in that
             * activity's map.
             */
            private DatePickerFragment injectDatePickerFragment(DatePickerFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }

        /**
         * Factory for the hours dialog subcomponent. A null fragment throws before construction.
         */
        private final class SDFBM_CHDF_HoursDialogFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                        .HoursDialogFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                    .HoursDialogFragmentSubcomponent create(HoursDialogFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeHoursDialogFragment
                        .HoursDialogFragmentSubcomponent {
            private SDFBM_CHDF_HoursDialogFragmentSubcomponentImpl(HoursDialogFragment fragment) {}

            @Override
            public void inject(HoursDialogFragment fragment) {
                injectHoursDialogFragment(fragment);
            }

            /**
             * Besides the injector, the hours dialog gets its own ViewModelProviderFactory from
             * the activity subcomponent. It can create either HoursDialogViewModel or
             * ScheduleViewModel, but it does not share the instance handed to the activity.
             */
            private HoursDialogFragment injectHoursDialogFragment(HoursDialogFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                HoursDialogFragment_MembersInjector.injectProviderFactory(
                        instance, ScheduleActivitySubcomponentImpl.this.getViewModelProviderFactory());
                return instance;
            }
        }

        /**
         * Factory for the time picker subcomponent. A null fragment throws before construction.
         */
        private final class SDFBM_CTPF_TimePickerFragmentSubcomponentFactory
                implements ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                        .TimePickerFragmentSubcomponent.Factory {
            @Override
            public ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                    .TimePickerFragmentSubcomponent create(TimePickerFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new SDFBM_CTPF_TimePickerFragmentSubcomponentImpl(fragment);
            }
        }

        private final class SDFBM_CTPF_TimePickerFragmentSubcomponentImpl
                implements ScheduleDialogFragmentBuildersModule_ContributeTimePickerFragment
                        .TimePickerFragmentSubcomponent {
            private SDFBM_CTPF_TimePickerFragmentSubcomponentImpl(TimePickerFragment fragment) {}

            @Override
            public void inject(TimePickerFragment fragment) {
                injectTimePickerFragment(fragment);
            }

            /**
             * Like the date picker, only the dispatching injector is set here.
             */
            private TimePickerFragment injectTimePickerFragment(TimePickerFragment instance) {
                DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
                        instance, ScheduleActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                return instance;
            }
        }
    }

    private final class ScheduleActivitySubcomponentFactory
            implements ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent.Factory {
        @Override
        public ActivityBuildersModule_ContributeScheduleActivity.ScheduleActivitySubcomponent
        create(ScheduleActivity activity) {
            // A null activity throws here. Otherwise each call builds a new subcomponent, along
            // with new dialog factory providers and a new ViewModel provider.
            Preconditions.checkNotNull(activity);
            return new ScheduleActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Collects the Application before construction. The component cannot be built without it.
     */
    private static final class Builder implements AppComponent.Builder {
        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // Rejects null at the setter, so a null value throws here rather than later in
            // build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException if application(...) was never called. Calling the
            // setter twice keeps only the last value.
            Preconditions.checkBuilderRequirement(application, Application.class);
            return new DaggerAppComponent(application);
        }
    }
}
