/*
 * Creates FirstViewModel instances for Dagger: get takes a Preferences from the stored provider on
 * each call and passes it to newInstance, so each call yields a new view model; create and
 * newInstance expose the same steps statically.
 */
package com.elvator.shiftshedule.ui.main.graph;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class FirstViewModel_Factory implements Factory<FirstViewModel> {
  private final Provider<Preferences> spProvider;

  public FirstViewModel_Factory(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public FirstViewModel get() {
    return newInstance(spProvider.get());
  }

  public static FirstViewModel_Factory create(Provider<Preferences> spProvider) {
    return new FirstViewModel_Factory(spProvider);
  }

  public static FirstViewModel newInstance(Preferences sp) {
    return new FirstViewModel(sp);
  }
}
