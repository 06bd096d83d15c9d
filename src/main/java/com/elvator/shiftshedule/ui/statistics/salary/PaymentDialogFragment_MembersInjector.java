/*
 * Fills the dependencies of an existing PaymentDialogFragment from two providers. injectMembers
 * first hands the Android injector to the DaggerAppCompatDialogFragment helper and then writes the
 * view-model factory into the dialog, each provider being read once per call. The static
 * injectProviderFactory sets just the factory field, so a caller can assign it without building
 * this injector.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentDialogFragment_MembersInjector implements MembersInjector<PaymentDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public PaymentDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<PaymentDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new PaymentDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentDialogFragment instance) {
    // The Android injector is set before the view-model factory.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectProviderFactory(PaymentDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    // The factory is assigned straight to viewModelFactory, so that field in PaymentDialogFragment
    // must not be private.
    instance.viewModelFactory = providerFactory;
  }
}
