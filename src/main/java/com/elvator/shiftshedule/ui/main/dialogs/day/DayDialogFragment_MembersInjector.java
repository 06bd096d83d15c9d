/*
 * Fills three dependencies of a DayDialogFragment from Dagger providers: the Android injector held
 * by its base class, a ViewModelProviderFactory and the Application. The constructor only keeps
 * the three providers. Each injectMembers call asks every provider for a value once, then writes
 * the values onto the instance, using the base class's injector for the first and the static
 * helpers below for the other two.
 */
package com.elvator.shiftshedule.ui.main.dialogs.day;

import android.app.Application;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DayDialogFragment_MembersInjector implements MembersInjector<DayDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<Application> applicationProvider;

  public DayDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<DayDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Application> applicationProvider) {
    return new DayDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, applicationProvider);
  }

  @Override
  public void injectMembers(DayDialogFragment instance) {
    // The base class field is set before the two fields declared on DayDialogFragment, and each
    // value comes from a fresh provider get call.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  /**
   * Being public and static, this can set the field with a ready factory and no provider; it
   * assigns viewModelFactory directly, so that field must stay visible from this package.
   */
  public static void injectProviderFactory(DayDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  /**
   * This is the same direct assignment for application; no check is made here, so whatever value
   * is passed, null included, is stored as is.
   */
  public static void injectApplication(DayDialogFragment instance, Application application) {
    instance.application = application;
  }
}
