/*
 * Fills a RestDialogFragment's injected fields from three providers: the Android injector, which
 * is set through the DaggerAppCompatDialogFragment helper, the view-model factory and the
 * Application. Every injectMembers call asks each provider for a value. The static inject methods
 * write straight into the fragment's fields, so those fields must stay non-private and visible
 * from this package.
 */
package com.elvator.shiftshedule.ui.main.dialogs.rest;

import android.app.Application;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RestDialogFragment_MembersInjector  implements MembersInjector<RestDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<Application> applicationProvider;

  public RestDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Static entry point that only wraps the providers; no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<RestDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    return new RestDialogFragment_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RestDialogFragment instance) {
    // The base-class injector is applied first, then this class's own two fields; each provider's
    // get() is called once per injection.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectProviderFactory(
      RestDialogFragment instance, ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectApplication(RestDialogFragment instance, Application application) {
    // The Application is stored in the fragment's field named context.
    instance.context = application;
  }
}
