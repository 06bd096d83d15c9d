package com.elvator.shiftshedule.di.alarm;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.alarm.AlarmViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * ViewModel binding module.<br>
 * Here all viewModel classes are bound to ViewModel.class as their superclass.<br>
 * Provides viewModel map for viewModelFactory to inject lazy providers.
 */
@SuppressWarnings("unused")
@dagger.Module
public abstract class AlarmViewModelsModule {

    /**
     * The map key must be AlarmViewModel.class, because the factory looks up the provider by the
     * exact class that the view model is requested with.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmViewModel.class)
    public abstract ViewModel bindAlarmViewModel(AlarmViewModel viewModel);
}
