/*
 * Supplies the three settings list adapters, each built by a static provider. Because each is
 * SettingsScope-scoped, every request inside one SettingsScope component gets the same adapter
 * instance.
 */
package com.elvator.shiftshedule.di.settings;

import com.elvator.shiftshedule.ui.settings.backup.BackupRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.schedulers.SchedulersRecycleAdapter;
import com.elvator.shiftshedule.ui.settings.shifts.ShiftsRecycleAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsModule {

    @Provides
    @SettingsScope
    static SchedulersRecycleAdapter provideSchedulersAdapter(){
        return new SchedulersRecycleAdapter();
    }

    @Provides
    @SettingsScope
    static ShiftsRecycleAdapter provideShiftsAdapter(){
        return new ShiftsRecycleAdapter();
    }

    @Provides
    @SettingsScope
    static BackupRecycleAdapter provideAdapter(){
        return new BackupRecycleAdapter();
    }

}
