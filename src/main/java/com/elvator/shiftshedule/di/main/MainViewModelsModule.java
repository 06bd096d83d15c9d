/*
 * Contributes view model classes into a Dagger map keyed by class through @ViewModelKey, so code
 * that receives the map can look a ViewModel up by its class and get its provider. Each @Binds
 * method only aliases a concrete view model, which Dagger must be able to construct on its own, to
 * the ViewModel type. No instances are created in this module.
 */
package com.elvator.shiftshedule.di.main;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.MainViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.day.DayDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.days.DaysDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.piecework.PieceworkViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.rest.RestDialogViewModel;
import com.elvator.shiftshedule.ui.main.dialogs.restsalary.RestSalaryDialogViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class MainViewModelsModule {

    /**
     * Two entries with the same key in one component make Dagger report a duplicate map key, so
     * each class may appear only once across the installed modules.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    public abstract ViewModel bindMainViewModel(MainViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RestDialogViewModel.class)
    public abstract ViewModel bindRestDialogViewModel(RestDialogViewModel restDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RestSalaryDialogViewModel.class)
    public abstract ViewModel bindRestSalaryDialogViewModel(RestSalaryDialogViewModel restSalaryDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(HoursDialogViewModel.class)
    public abstract ViewModel bindHoursDialogViewModel(HoursDialogViewModel hoursDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DayDialogViewModel.class)
    public abstract ViewModel bindDayDialogViewModel(DayDialogViewModel dayDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DaysDialogViewModel.class)
    public abstract ViewModel bindDaysDialogViewModel(DaysDialogViewModel daysDialogViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PieceworkViewModel.class)
    public abstract ViewModel bindPieceworkViewModel(PieceworkViewModel pieceworkViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(FirstViewModel.class)
    public abstract ViewModel bindFirstViewModel(FirstViewModel mainViewModel);
    @Binds
    @IntoMap
    @ViewModelKey(GraphViewModel.class)
    public abstract ViewModel bindFirstCopyViewModel(GraphViewModel mainViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(TwoGraphViewModel.class)
    public abstract ViewModel bindTwoGraphViewModel(TwoGraphViewModel twoGraphViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(CommonViewModel.class)
    public abstract ViewModel bindCommonViewModel(CommonViewModel commonViewModel);
}
