/*
 * Fills the injectable fields of a ShiftsSettingsFragment from Dagger providers. The constructor,
 * or create, keeps the five providers. injectMembers asks each provider for one value and hands it
 * to a matching setter in a fixed order: the Android injector goes through
 * DaggerFragment_MembersInjector, then come the view model factory, the adapter, GraphAndShift and
 * Preferences. The static setters assign the fragment's fields directly, so each can also be used
 * on its own.
 */
package com.elvator.shiftshedule.ui.settings.shifts;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ShiftsSettingsFragment_MembersInjector implements MembersInjector<ShiftsSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<ShiftsRecycleAdapter> adapterProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  public ShiftsSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<ShiftsRecycleAdapter> adapterProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ShiftsSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<ShiftsRecycleAdapter> adapterProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    return new ShiftsSettingsFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, adapterProvider, graphAndShiftProvider, spProvider);
  }

  /**
   * Each call requests a value from every provider once. Whether that value is a shared instance
   * depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(ShiftsSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectProviderFactory(ShiftsSettingsFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the fragment's viewModelFactory field directly with no check, so a null from the
    // provider would be stored as is.
    instance.viewModelFactory = providerFactory;
  }

  public static void injectAdapter(ShiftsSettingsFragment instance, ShiftsRecycleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGraphAndShift(ShiftsSettingsFragment instance,
      GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectSp(ShiftsSettingsFragment instance, Preferences sp) {
    instance.sp = sp;
  }
}
