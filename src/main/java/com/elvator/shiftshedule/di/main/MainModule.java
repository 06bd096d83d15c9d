/*
 * Supplies the objects the main screens share: four list adapters, the GraphData and SalaryData
 * holders, and a MainViewController. Every provider is static, so they can be called without a
 * MainModule instance. Every provider also carries @MainScope, so a component with that scope
 * keeps one instance of each and hands the same object to every injection site.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.GraphData;
import com.elvator.shiftshedule.ui.SalaryData;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;
import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;
import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    /**
     * The adapter is built with no arguments, so screens that inject it share one instance within
     * the scope.
     */
    @MainScope
    @Provides
    static GraphAdapter provideNewAdapter() {
        return new GraphAdapter();
    }

    @MainScope
    @Provides
    static TwoGraphAdapter provideTwoGraphAdapter() {
        return new TwoGraphAdapter();
    }

    @MainScope
    @Provides
    static CompareAdapter provideCompareAdapter() {
        return new CompareAdapter();
    }

    @MainScope
    @Provides
    static GraphNameAdapter provideGraphNameAdapter() {
        return new GraphNameAdapter();
    }

    /**
     * GraphData and SalaryData both take the same Preferences and ScheduleRepository from the
     * graph, while the adapters and the controller need no inputs.
     */
    @MainScope
    @Provides
    static GraphData provideGraphData(Preferences sp, ScheduleRepository repo) {
        return new GraphData(sp, repo);
    }

    @MainScope
    @Provides
    static SalaryData provideSalaryData(Preferences sp, ScheduleRepository repo) {
        return new SalaryData(sp, repo);
    }

    /**
     * MainViewController is built without dependencies, and the scope makes every injection of it
     * in this component see the same object.
     */
    @MainScope
    @Provides
    static MainViewController provideMainViewController() {
        return new MainViewController();
    }

}
