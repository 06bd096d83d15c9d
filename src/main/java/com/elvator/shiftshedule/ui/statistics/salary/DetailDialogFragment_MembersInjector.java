/*
 * Dagger members injector for DetailDialogFragment: injectMembers takes a
 * DispatchingAndroidInjector and a ViewModelProviderFactory from their providers and writes them
 * into the fragment. The providers are stored, not their values, so each injection asks them
 * again. injectViewModelFactory is static and sets only the viewModelFactory field, for callers
 * that already hold a factory.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DetailDialogFragment_MembersInjector implements MembersInjector<DetailDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  public DetailDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DetailDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider) {
    return new DetailDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DetailDialogFragment instance) {
    // The base dialog fragment's injector is filled before the view model factory; both are set
    // when this method returns.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DetailDialogFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
