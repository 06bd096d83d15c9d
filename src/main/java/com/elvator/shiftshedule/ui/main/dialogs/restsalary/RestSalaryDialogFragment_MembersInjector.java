/*
 * Fills a RestSalaryDialogFragment's injected fields from three providers: the Android injector,
 * set through the DaggerAppCompatDialogFragment helper, the view-model factory and the
 * Application. Each injectMembers call takes one value from every provider. The static helpers
 * assign the fragment's fields directly, so those fields must stay reachable from this package.
 */
package com.elvator.shiftshedule.ui.main.dialogs.restsalary;

import android.app.Application;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class RestSalaryDialogFragment_MembersInjector
    implements MembersInjector<RestSalaryDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<Application> applicationProvider;

  public RestSalaryDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Only wraps the three providers; values are requested later, inside injectMembers.
   */
  public static MembersInjector<RestSalaryDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    return new RestSalaryDialogFragment_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(RestSalaryDialogFragment instance) {
    // The base-class injector goes in before this class's own fields, matching the order used for
    // the rest dialog.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectProviderFactory(
      RestSalaryDialogFragment instance, ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectApplication(RestSalaryDialogFragment instance, Application application) {
    // The Application ends up in the fragment's field named context.
    instance.context = application;
  }
}
