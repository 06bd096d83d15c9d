/*
 * Supplies the two statistics data holders, both built from the same Preferences and
 * ScheduleRepository. Each is cached per @StatisticsScope component, so all injections within one
 * scope instance share a single GraphData and a single SalaryData.
 */
package com.elvator.shiftshedule.di.statistics;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;

import dagger.Module;
import dagger.Provides;

@Module
public class StatisticsModule {

    @Provides
    @StatisticsScope
    static GraphData provideGraphData(Preferences sp, ScheduleRepository repository) {
        return new GraphData(sp, repository);
    }

    @Provides
    @StatisticsScope
    static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repository) {
        return new SalaryData(sp, repository);
    }
}
