/*
 * Fills the injectable fields of an HoursDialogFragment: injectMembers first sets the fragment's
 * Android injector through the dialog-fragment base injector, then stores a
 * ViewModelProviderFactory in its factory field. Each dependency is pulled from its Provider
 * during that call and not kept here, so every injection gets whatever the providers return at
 * that moment.
 */
package com.elvator.shiftshedule.ui.dialogs.hours;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class HoursDialogFragment_MembersInjector implements MembersInjector<HoursDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public HoursDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<HoursDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new HoursDialogFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(HoursDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class step, so the fragment's own factory field is filled once its
    // Android injector is already set.
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  /**
   * Static so code holding a factory can assign it without building an injector; each call simply
   * overwrites the field.
   */
  public static void injectProviderFactory(HoursDialogFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.factory = providerFactory;
  }
}
