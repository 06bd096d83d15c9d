/*
 * Tells Dagger which settings screens and dialogs can receive field injection, using one abstract
 * ContributesAndroidInjector method per fragment class. For each method Dagger creates a
 * subcomponent and binds its factory under the returned fragment class. A fragment asking to be
 * injected is then matched by its class to that factory. The methods are never called in code,
 * which is why the unused warning is suppressed.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.settings.backup.BackupSettingsFragment;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsSettingsFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ColorDialogFragment;
import com.elvator.shiftshedule.ui.settings.shifts.dialog.ShiftDialogFragment;
import com.elvator.shiftshedule.ui.settings.theme.ColorListDialogFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@SuppressWarnings("unused")
@Module
public abstract class SettingsFragmentBuildersModule {

    /**
     * A fragment left out of this list has no injector factory bound for its class, so asking to
     * inject it throws at runtime.
     */
    @ContributesAndroidInjector
    abstract SchedulersSettingsFragment contributeSchedulersSettingsFragment();

    @ContributesAndroidInjector
    abstract ShiftsSettingsFragment contributeShiftsSettingsFragment();

    @ContributesAndroidInjector
    abstract BackupSettingsFragment contributeBackupSettingsFragment();

    @ContributesAndroidInjector
    abstract ShiftDialogFragment contributeShiftDialogFragment();

    @ContributesAndroidInjector
    abstract ColorDialogFragment contributeColorDialogFragment();

    @ContributesAndroidInjector
    abstract TextDialogFragment contributeTextDialogFragment();

    @ContributesAndroidInjector
    abstract MessageDialogFragment contributeMessageDialogFragment();

    @ContributesAndroidInjector
    abstract ColorListDialogFragment contributeColorListDialogFragment();
}
