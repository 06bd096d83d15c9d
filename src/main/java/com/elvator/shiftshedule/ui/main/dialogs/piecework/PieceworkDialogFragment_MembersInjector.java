/*
 * Dagger members injector for PieceworkDialogFragment: injectMembers takes one object from each
 * provider and writes it into the fragment. The DispatchingAndroidInjector goes in first, through
 * the base dialog fragment's injector, and the viewModelFactory field is set after it. The
 * providers are kept rather than their values, so every call to injectMembers gets whatever the
 * providers hand out at that moment. The static inject method lets other code set that single
 * field directly.
 */
package com.elvator.shiftshedule.ui.main.dialogs.piecework;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills a PieceworkDialogFragment's inherited Android injector and its viewModelFactory field.
 */
public final class PieceworkDialogFragment_MembersInjector implements MembersInjector<PieceworkDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public PieceworkDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PieceworkDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new PieceworkDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * The base class's injection runs before this class's own field, so the fragment is fully filled
   * when this returns.
   */
  @Override
  public void injectMembers(PieceworkDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PieceworkDialogFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
