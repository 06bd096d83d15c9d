/*
 * Fills the injected application field of MediaFragmentViewModel. injectMembers takes a value from
 * the provider on each call and passes it to injectApplication, which
 * MediaFragmentViewModel_Factory also calls directly.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFragmentViewModel_MembersInjector implements MembersInjector<MediaFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  public MediaFragmentViewModel_MembersInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MediaFragmentViewModel> create(
      Provider<Application> applicationProvider) {
    return new MediaFragmentViewModel_MembersInjector(
        applicationProvider);
  }

  @Override
  public void injectMembers(MediaFragmentViewModel instance) {
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectApplication(
      MediaFragmentViewModel instance, Application application) {
    // A direct write, which works because the field is package-visible and this class is in the
    // same package.
    instance.application = application;
  }
}
