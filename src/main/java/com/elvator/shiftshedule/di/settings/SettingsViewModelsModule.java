/*
 * Binds each settings ViewModel into a multibound map of ViewModels keyed by ViewModelKey. This
 * lets one injected map supply any of the five. Each method takes the concrete ViewModel Dagger
 * supplies for that type and exposes it as plain ViewModel, so all entries share one value type.
 */
package com.elvator.shiftshedule.di.settings;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsViewModel;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogViewModel;
import com.elvator.shiftshedule.ui.settings.theme.ColorListViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Dagger only reads these methods and never calls them in code, which is why the unused warning is
 * suppressed.
 */
@SuppressWarnings("unused")
@Module
public abstract class SettingsViewModelsModule {

    /**
     * A new settings ViewModel needs another method like these; two entries with the same key are
     * a Dagger build error.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SchedulersSettingsViewModel.class)
    public abstract ViewModel bindSchedulersSettingsViewModel(SchedulersSettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShiftsSettingsViewModel.class)
    public abstract ViewModel bindShiftsSettingsViewModel(ShiftsSettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(BackupSettingsViewModel.class)
    public abstract ViewModel bindBackupSettingsViewModel(BackupSettingsViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ShiftDialogViewModel.class)
    public abstract ViewModel bindShiftDialogViewModel(ShiftDialogViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ColorListViewModel.class)
    public abstract ViewModel bindColorListViewModel(ColorListViewModel viewModel);

}
