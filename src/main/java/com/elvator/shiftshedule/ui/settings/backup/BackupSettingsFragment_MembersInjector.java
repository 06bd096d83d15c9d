/*
 * Fills the dependencies of a BackupSettingsFragment. The Android injector is set through the base
 * fragment's injector, a ViewModelProviderFactory goes into viewModelFactory, and a
 * BackupRecycleAdapter goes into backupAdapter. The constructor and create only store the three
 * providers. Each injectMembers call fetches every provider exactly once, in the same order as the
 * fields.
 */
package com.elvator.shiftshedule.ui.settings.backup;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BackupSettingsFragment_MembersInjector implements MembersInjector<BackupSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<BackupRecycleAdapter> adapterProvider;

  public BackupSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<BackupRecycleAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BackupSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<BackupRecycleAdapter> adapterProvider) {
    return new BackupSettingsFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BackupSettingsFragment instance) {
    // The base fragment's injector field is set before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * The static setters write one field directly, without going through a provider.
   */
  public static void injectProviderFactory(BackupSettingsFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectAdapter(BackupSettingsFragment instance, BackupRecycleAdapter adapter) {
    // Whether fragments share one adapter depends on how the adapter's provider is scoped.
    instance.backupAdapter = adapter;
  }
}
