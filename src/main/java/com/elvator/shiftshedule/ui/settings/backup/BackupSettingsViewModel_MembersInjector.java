/*
 * Sets the four field dependencies of a BackupSettingsViewModel: app, repo, graphAndShift and sp.
 * injectMembers fetches each one once from its stored provider and writes it through a static
 * setter. The factory calls those same setters right after construction. None of the setters reads
 * another field, so their order has no effect here.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackupSettingsViewModel_MembersInjector implements MembersInjector<BackupSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public BackupSettingsViewModel_MembersInjector(Provider<Application> appProvider,
      Provider<ScheduleRepository> repoProvider, Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    this.appProvider = appProvider;
    this.repoProvider = repoProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<BackupSettingsViewModel> create(
      Provider<Application> appProvider, Provider<ScheduleRepository> repoProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new BackupSettingsViewModel_MembersInjector(appProvider, repoProvider, graphAndShiftProvider, spProvider);
  }

  @Override
  public void injectMembers(BackupSettingsViewModel instance) {
    injectApp(instance, appProvider.get());
    injectRepo(instance, repoProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * Each setter writes the package-visible field directly and can be used alone on an already
   * built instance.
   */
  public static void injectApp(BackupSettingsViewModel instance, Application app) {
    instance.app = app;
  }

  public static void injectRepo(BackupSettingsViewModel instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectGraphAndShift(BackupSettingsViewModel instance,
      GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectSp(BackupSettingsViewModel instance, Preferences sp) {
    instance.sp = sp;
  }
}
