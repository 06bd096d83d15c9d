/*
 * Injects a DaysDialogFragment after it is constructed. The Android injector goes through the
 * DaggerAppCompatDialogFragment injector, while the view-model factory and the Application are
 * written straight into the fragment's viewModelFactory and context fields. Each injectMembers
 * call draws a fresh value from every provider. The static inject methods let callers supply
 * values without providers.
 */
package com.elvator.shiftshedule.ui.main.dialogs.days;

import android.app.Application;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DaysDialogFragment_MembersInjector implements MembersInjector<DaysDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<Application> applicationProvider;

  public DaysDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DaysDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    return new DaysDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DaysDialogFragment instance) {
    // The inherited androidInjector field is set through the base class's own injector rather than
    // assigned here, and then the fragment's own fields follow.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  public static void injectProviderFactory(DaysDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  /**
   * The Application is stored in the field named context, so the fragment's context there is the
   * application-wide one, not an Activity.
   */
  public static void injectApplication(DaysDialogFragment instance, Application application) {
    instance.context = application;
  }
}
