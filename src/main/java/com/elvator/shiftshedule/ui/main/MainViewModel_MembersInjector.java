/*
 * Writes the preferences into the public preferences field of a MainViewModel. injectMembers does
 * this for a whole instance, and the static injectSp writes only the field, which
 * MainViewModel_Factory calls after construction.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<Preferences> spProvider;

  public MainViewModel_MembersInjector(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<MainViewModel> create(Provider<Preferences> spProvider) {
    return new MainViewModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(MainViewModel instance, Preferences sp) {
    instance.preferences = sp;
  }
}
