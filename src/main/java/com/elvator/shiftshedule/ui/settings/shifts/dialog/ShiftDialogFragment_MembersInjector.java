/*
 * Fills in a ShiftDialogFragment's dependencies. injectMembers first sets the Android injector
 * through the base dialog fragment's injector, then assigns the view-model factory field. Each
 * call asks both providers again, so the providers' own scoping decides whether fragments share
 * instances.
 */
package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ShiftDialogFragment_MembersInjector implements MembersInjector<ShiftDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public ShiftDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<ShiftDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new ShiftDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(ShiftDialogFragment instance) {
    // The base-class member is set before the fragment's own field.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Writes straight to the fragment's viewModelFactory field, which must be visible in this
   * package; being static, it can be called without an injector instance.
   */
  public static void injectProviderFactory(ShiftDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }
}
