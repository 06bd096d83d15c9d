/*
 * Creates a MainViewModel with its empty constructor and then sets its preferences field through
 * MainViewModel_MembersInjector.injectSp. Each get() returns a new instance, and preferences stays
 * null until the second step.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Preferences> spProvider;

  public MainViewModel_Factory(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance();
    MainViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<Preferences> spProvider) {
    return new MainViewModel_Factory(spProvider);
  }

  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
