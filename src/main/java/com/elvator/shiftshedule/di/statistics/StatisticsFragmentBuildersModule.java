/*
 * Declares which statistics-screen fragments and dialogs can receive member injection through
 * dagger.android. Each abstract method marked @ContributesAndroidInjector names one fragment type.
 * A matching module sits beside this class for each type. That module declares a subcomponent for
 * the fragment and adds the subcomponent's factory to a map keyed by fragment class. When a
 * fragment requests injection, the factory under its class builds the subcomponent, which fills
 * the fragment's @Inject fields from the enclosing graph.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainFragment;
import com.elvator.shiftshedule.ui.statistics.salary.DetailDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.EveningNightDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.OneShotPaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.PaymentDialogFragment;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * These methods are never called or implemented; only their return types are read. Each fragment
 * class may appear once, since two entries under the same class key in the map fail the graph
 * build.
 */
@Module
public abstract class StatisticsFragmentBuildersModule {
    @ContributesAndroidInjector
    abstract StatisticsMainFragment contributeStatisticsMainFragment();

    @ContributesAndroidInjector
    abstract StatisticsSalaryFragment contributeStatisticsSalaryFragment();

    @ContributesAndroidInjector
    abstract DatePickerFragment contributeDatePickerFragment();

    @ContributesAndroidInjector
    abstract TimeValueDialogFragment contributeTimeValueDialogFragment();

    @ContributesAndroidInjector
    abstract PaymentDialogFragment contributePaymentDialogFragment();

    @ContributesAndroidInjector
    abstract TextDialogFragment contributeTextDialogFragment();

    @ContributesAndroidInjector
    abstract MessageDialogFragment contributeMessageDialogFragment();

    @ContributesAndroidInjector
    abstract EveningNightDialogFragment contributeEveningNightDialogFragment();

    @ContributesAndroidInjector
    abstract OneShotPaymentDialogFragment contributeOneShotPaymentDialogFragment();

    @ContributesAndroidInjector
    abstract DetailDialogFragment contributeDetailDialogFragment();
}
