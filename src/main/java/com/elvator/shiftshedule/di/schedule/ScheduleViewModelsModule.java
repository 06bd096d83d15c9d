/*
 * Adds ScheduleViewModel and HoursDialogViewModel to the class-keyed ViewModel map for any
 * component that installs this module. @Binds only aliases each concrete type to ViewModel.
 */
package com.elvator.shiftshedule.di.schedule;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.schedule.ScheduleViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class ScheduleViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(ScheduleViewModel.class)
    public abstract ViewModel bindScheduleViewModel(ScheduleViewModel ScheduleViewModel);

    /**
     * HoursDialogViewModel is also bound in MainViewModelsModule, so these two modules must not be
     * installed in the same component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HoursDialogViewModel.class)
    public abstract ViewModel bindHoursDialogViewModel(HoursDialogViewModel hoursDialogViewModel);
}
