/*
 * Supplies a MediaFragment with three dependencies in a fixed order: first the Android injector
 * through DaggerFragment's own injector, then the view model factory, then the list adapter. Each
 * provider is asked once per injectMembers call. The static inject methods write package-visible
 * fields directly, so they can also be called on their own.
 */
package com.elvator.shiftshedule.ui.alarmdefine.media;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MediaFragment_MembersInjector implements MembersInjector<MediaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<MediaRecycleAdapter> adapterProvider;

  public MediaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MediaRecycleAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MediaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<MediaRecycleAdapter> adapterProvider) {
    return new MediaFragment_MembersInjector(
        androidInjectorProvider, providerFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MediaFragment instance) {
    // Fills the field inherited from DaggerFragment before the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectProviderFactory(
      MediaFragment instance, ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectAdapter(
      MediaFragment instance, MediaRecycleAdapter adapter) {
    // The adapter arrives with an empty list and no view model; both are supplied later through
    // its setters.
    instance.adapter = adapter;
  }
}
