/*
 * Adds the three statistics view models to a map of ViewModel bindings keyed by class through
 * @ViewModelKey. A consumer of that map can look up and build any of them by class; each entry is
 * the concrete view model upcast to ViewModel.
 */
package com.elvator.shiftshedule.di.statistics;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;
import com.elvator.shiftshedule.ui.statistics.salary.StatisticsSalaryViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class StatisticsViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(StatisticsViewModel.class)
    public abstract ViewModel bindStatisticsViewModel(StatisticsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StatisticsSalaryViewModel.class)
    public abstract ViewModel bindStatisticsSalaryViewModel(StatisticsSalaryViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(StatisticsMainViewModel.class)
    public abstract ViewModel bindStatisticsMainViewModel(StatisticsMainViewModel viewModel);
}
