/*
 * Sets the four injected dependencies of a StatisticsActivity: the Android injector held by the
 * base activity, the view-model factory, the GraphAndShift object and the Preferences.
 * injectMembers takes one value from each provider in turn and passes it to a static setter, which
 * writes the matching field directly. Those fields must therefore be reachable from this package.
 */
package com.elvator.shiftshedule.ui.statistics;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class StatisticsActivity_MembersInjector implements MembersInjector<StatisticsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  public StatisticsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<StatisticsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new StatisticsActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, graphAndShiftProvider, spProvider);
  }

  /**
   * The base activity's injector is set first, then the three activity fields in the order their
   * providers were given to the constructor. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(StatisticsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectProviderFactory(StatisticsActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectGraphAndShift(StatisticsActivity instance,
      GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  /**
   * The parameter is named sp but is stored in the field prefs; both hold the same Preferences
   * value.
   */
  public static void injectSp(StatisticsActivity instance, Preferences sp) {
    instance.prefs = sp;
  }
}
