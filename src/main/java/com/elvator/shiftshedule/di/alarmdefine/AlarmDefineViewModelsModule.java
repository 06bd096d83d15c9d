package com.elvator.shiftshedule.di.alarmdefine;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.alarmdefine.AlarmDefineViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragmentViewModel;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * ViewModel binding module.<br>
 * Here all viewModel classes are bound to ViewModel.class as their superclass.<br>
 * Provides viewModel map for viewModelFactory to inject lazy providers.
 */
@SuppressWarnings("unused")
@dagger.Module
public abstract class AlarmDefineViewModelsModule {

    /**
     * Activity-level view model; fragments that request it with the same key through the activity
     * store share its state.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AlarmDefineViewModel.class)
    public abstract ViewModel bindAlarmDefineViewModel2(AlarmDefineViewModel viewModel);

    /**
     * Each key must match the class that is passed to ViewModelProvider.get, or the lookup finds
     * no provider.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DefineFragmentViewModel.class)
    public abstract ViewModel bindDefineFragmentViewModel(DefineFragmentViewModel viewModel);

    /**
     * The view model of the media fragment, resolved through the same multibound map as the other
     * view models.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MediaFragmentViewModel.class)
    public abstract ViewModel bindMediaFragmentViewModel(MediaFragmentViewModel viewModel);
}
