/*
 * Fills the dependencies of an existing StatisticsSalaryFragment from three providers.
 * injectMembers reads each provider once and assigns in order: the Android injector through the
 * DaggerFragment helper, then the view-model factory, then GraphAndShift. The static setters write
 * one field each, so callers holding a value can set it directly. Compared with the main
 * statistics fragment, this one receives no Preferences.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StatisticsSalaryFragment_MembersInjector implements MembersInjector<StatisticsSalaryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  public StatisticsSalaryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
  }

  public static MembersInjector<StatisticsSalaryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider) {
    return new StatisticsSalaryFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, graphAndShiftProvider);
  }

  @Override
  public void injectMembers(StatisticsSalaryFragment instance) {
    // Order is injector, factory, GraphAndShift; every provider's get() is called once per
    // injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
  }

  public static void injectProviderFactory(StatisticsSalaryFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Direct assignment from this package, so viewModelFactory must not be private in
    // StatisticsSalaryFragment.
    instance.viewModelFactory = providerFactory;
  }

  public static void injectGraphAndShift(StatisticsSalaryFragment instance,
      GraphAndShift graphAndShift) {
    // Same rule for graphAndShift: the field must be reachable from this package.
    instance.graphAndShift = graphAndShift;
  }
}
