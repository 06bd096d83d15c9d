/*
 * Provides the export screen's data objects. GraphData and SalaryData are built from Preferences
 * and ScheduleRepository and kept once per ExportScope component, so the screen's fragments and
 * view models share them.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.export.overview.FolderRecycleAdapter;

import dagger.Provides;

@SuppressWarnings("unused")
@dagger.Module
public class ExportModule {

    @Provides
    @ExportScope
    static GraphData provideGraphData(Preferences sp, ScheduleRepository repository) {
        return new GraphData(sp, repository);
    }

    @Provides
    @ExportScope
    static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repository) {
        return new SalaryData(sp, repository);
    }

    /**
     * This binding is unscoped, so each injection point receives a new FolderRecycleAdapter.
     */
    @Provides
    static FolderRecycleAdapter provideAdapter() {
        return new FolderRecycleAdapter();
    }
}
