/*
 * Builds BackupSettingsViewModel instances. get() creates one with the no-argument constructor,
 * then fills app, repo, graphAndShift and sp through the members injector's static setters,
 * calling each provider once. Each get() call therefore returns a new, fully injected view model.
 * create and the constructor only store the four providers.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackupSettingsViewModel_Factory implements Factory<BackupSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  public BackupSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<ScheduleRepository> repoProvider, Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  @Override
  public BackupSettingsViewModel get() {
    // The fields are set after construction because the view model takes its dependencies through
    // fields, not constructor parameters.
    BackupSettingsViewModel instance = newInstance();
    BackupSettingsViewModel_MembersInjector.injectApp(instance, appProvider.get());
    BackupSettingsViewModel_MembersInjector.injectRepo(instance, repoProvider.get());
    BackupSettingsViewModel_MembersInjector.injectGraphAndShift(instance, graphAndShiftProvider.get());
    BackupSettingsViewModel_MembersInjector.injectSp(instance, spProvider.get());
    // At this point all four fields are set.
    return instance;
  }

  public static BackupSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ScheduleRepository> repoProvider, Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    return new BackupSettingsViewModel_Factory(appProvider, repoProvider, graphAndShiftProvider, spProvider);
  }

  /**
   * Returns a view model whose four dependency fields are still null; they must be injected before
   * any backup, restore or listing call.
   */
  public static BackupSettingsViewModel newInstance() {
    return new BackupSettingsViewModel();
  }
}
