/*
 * Lists the dialog fragments that can receive member injection. Each @ContributesAndroidInjector
 * method makes Dagger create a subcomponent for that fragment and register its injector factory in
 * a map keyed by the fragment class, where the injector looks it up at runtime.
 */
package com.elvator.shiftshedule.di.schedule;

import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.DatePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimeValueDialogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ScheduleDialogFragmentBuildersModule {

    @ContributesAndroidInjector
    abstract DatePickerFragment contributeDatePickerFragment();

    @ContributesAndroidInjector
    abstract TimePickerFragment contributeTimePickerFragment();

    @ContributesAndroidInjector
    abstract HoursDialogFragment contributeHoursDialogFragment();

    @ContributesAndroidInjector
    abstract TimeValueDialogFragment contributeTimeValueDialogFragment();

}
