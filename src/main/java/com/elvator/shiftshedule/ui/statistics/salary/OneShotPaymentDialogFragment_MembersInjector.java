/*
 * Dagger members injector for OneShotPaymentDialogFragment: each injectMembers call asks both
 * providers for a value and stores the results in the fragment. The Android injector goes through
 * the base dialog fragment's own injector, and the view model factory goes into the fragment's
 * viewModelFactory field. The static injectViewModelFactory sets that one field when a factory is
 * already at hand.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class OneShotPaymentDialogFragment_MembersInjector implements MembersInjector<OneShotPaymentDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public OneShotPaymentDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OneShotPaymentDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new OneShotPaymentDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OneShotPaymentDialogFragment instance) {
    // Order matters only in that the inherited field is set first; after this returns both fields
    // hold the providers' current values.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(OneShotPaymentDialogFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
