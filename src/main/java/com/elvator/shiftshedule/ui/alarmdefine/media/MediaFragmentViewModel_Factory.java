/*
 * Creates MediaFragmentViewModel instances for Dagger. get() builds one with Preferences from its
 * provider, then sets the application field through MediaFragmentViewModel_MembersInjector. An
 * instance is therefore complete only after both steps. newInstance does only the first step and
 * leaves application null.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import android.app.Application;

import com.elvator.shiftshedule.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFragmentViewModel_Factory implements Factory<MediaFragmentViewModel> {
  private final Provider<Preferences> spProvider;

  private final Provider<Application> applicationProvider;

  public MediaFragmentViewModel_Factory(
      Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
    this.spProvider = spProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MediaFragmentViewModel get() {
    MediaFragmentViewModel instance = new MediaFragmentViewModel(spProvider.get());
    // Must follow construction, since the field can only be set on an existing instance.
    MediaFragmentViewModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MediaFragmentViewModel_Factory create(
      Provider<Preferences> spProvider, Provider<Application> applicationProvider) {
    return new MediaFragmentViewModel_Factory(spProvider, applicationProvider);
  }

  public static MediaFragmentViewModel newInstance(Preferences sp) {
    return new MediaFragmentViewModel(sp);
  }
}
