/*
 * Adapts AppModule.provideGraphShift to Dagger's Factory interface. get() pulls a
 * ScheduleRepository from the injected provider and passes it to the module method, and a null
 * result is rejected.
 */
package com.elvator.shiftshedule.di;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGraphShiftFactory implements Factory<GraphAndShift> {
    private final Provider<ScheduleRepository> repositoryProvider;

    public AppModule_ProvideGraphShiftFactory(Provider<ScheduleRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GraphAndShift get() {
        return provideGraphShift(repositoryProvider.get());
    }

    public static AppModule_ProvideGraphShiftFactory create(
            Provider<ScheduleRepository> repositoryProvider) {
        return new AppModule_ProvideGraphShiftFactory(repositoryProvider);
    }

    /**
     * Static entry point usable without a Factory instance. checkNotNull throws a
     * NullPointerException with the given message if the module method returns null.
     */
    public static GraphAndShift provideGraphShift(ScheduleRepository repository) {
        return Preconditions.checkNotNull(AppModule.provideGraphShift(repository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
