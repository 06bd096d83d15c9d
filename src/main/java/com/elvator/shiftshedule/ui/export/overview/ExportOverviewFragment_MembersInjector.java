/*
 * Fills an ExportOverviewFragment with its Android injector, view model factory,
 * FolderRecycleAdapter and Preferences. injectMembers reads one value from each of the four
 * providers and hands it to a static setter. The first value goes through
 * DaggerFragment_MembersInjector for the base class; the others are written directly into the
 * fragment's fields.
 */
package com.elvator.shiftshedule.ui.export.overview;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExportOverviewFragment_MembersInjector implements MembersInjector<ExportOverviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  /**
   * Supplies the adapter the fragment uses to list folder contents; whether one adapter is shared
   * between fragments depends on this provider, not on this class.
   */
  private final Provider<FolderRecycleAdapter> adapterProvider;

  private final Provider<Preferences> spProvider;

  public ExportOverviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<FolderRecycleAdapter> adapterProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ExportOverviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<FolderRecycleAdapter> adapterProvider, Provider<Preferences> spProvider) {
    return new ExportOverviewFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, adapterProvider, spProvider);
  }

  @Override
  public void injectMembers(ExportOverviewFragment instance) {
    // The base-class injector is set first, then the fragment's own fields in the order they are
    // declared.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectProviderFactory(ExportOverviewFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectAdapter(ExportOverviewFragment instance, FolderRecycleAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * The Preferences value lands in the field named preferences, not sp, so a rename on either side
   * must keep this assignment in step.
   */
  public static void injectSp(ExportOverviewFragment instance, Preferences sp) {
    instance.preferences = sp;
  }
}
