/*
 * Lists the fragments and dialog fragments in the main part of the app that get their fields
 * injected. Each abstract method marked @ContributesAndroidInjector declares a subcomponent for
 * the fragment type it returns, and puts that subcomponent's injector factory into a map keyed by
 * the fragment class. The MainFragmentBuildersModule_Contribute modules in this package hold those
 * declarations, one per method. A fragment type left out of this list has no factory in that map,
 * so it cannot be injected through it.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;
import com.elvator.shiftshedule.ui.main.comparemany.CompareFragment;
import com.elvator.shiftshedule.ui.main.dialogs.compare.CompareDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.date.DateSearchDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogFragment;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogFragment;
import com.elvator.shiftshedule.ui.main.graph.GraphFragment;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The methods have no bodies and are never called. Dagger reads them only as declarations, so the
 * return type picks the fragment and the method name serves as a label.
 */
@Module
public abstract class MainFragmentBuildersModule {

    /**
     * The fragment key comes from the return type alone, so this method registers GraphFragment
     * and the next one registers CompareFragment, whatever the method names say.
     */
    @ContributesAndroidInjector
    abstract GraphFragment contributeFirstCopyFragment();

    @ContributesAndroidInjector
    abstract CompareFragment contributeSecondCopyFragment();

    @ContributesAndroidInjector
    abstract TwoGraphFragment contributeTwoGraphFragment();

    @ContributesAndroidInjector
    abstract DayDialogFragment contributeDayDialog();

    @ContributesAndroidInjector
    abstract CompareDialogFragment contributeCompareDialog();

    @ContributesAndroidInjector
    abstract DateSearchDialogFragment contributeDateSearchDialogFragment();

    @ContributesAndroidInjector
    abstract RestDialogFragment contributeRestDialogFragment();

    @ContributesAndroidInjector
    abstract RestSalaryDialogFragment contributeRestSalaryDialogFragment();

    @ContributesAndroidInjector
    abstract TimePickerFragment contributeTimePickerFragment();

    @ContributesAndroidInjector
    abstract TimeValueDialogFragment contributeTimeValueDialogFragment();

    @ContributesAndroidInjector
    abstract DaysDialogFragment contributeDaysDialog();

    @ContributesAndroidInjector
    abstract HoursDialogFragment contributeHoursDialogFragment();

    @ContributesAndroidInjector
    abstract DatePickerFragment contributeDatePickerFragment();

    /**
     * To inject a new fragment, add one method like these. Removing a method drops that fragment's
     * entry from the factory map.
     */
    @ContributesAndroidInjector
    abstract PieceworkDialogFragment contributePieceworkDialog();
}
