/*
 * Fills the dependency fields of an already created StatisticsMainFragment from four providers.
 * injectMembers reads one value from each provider and writes it into the fragment in a fixed
 * order: first the Android injector through the DaggerFragment helper, then the view-model
 * factory, GraphAndShift and Preferences. The static inject methods each set one field, so a
 * caller can set a single field without building this injector.
 */
package com.elvator.shiftshedule.ui.statistics.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class StatisticsMainFragment_MembersInjector implements MembersInjector<StatisticsMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  /**
   * Only stores the providers; nothing is read from them until injectMembers runs.
   */
  public StatisticsMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<StatisticsMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new StatisticsMainFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, graphAndShiftProvider, spProvider);
  }

  @Override
  public void injectMembers(StatisticsMainFragment instance) {
    // Each provider's get() is called once per injection, so whether two fragments share an object
    // depends on how that provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectProviderFactory(StatisticsMainFragment instance,
      ViewModelProviderFactory providerFactory) {
    // The field is assigned directly from this package, so viewModelFactory in
    // StatisticsMainFragment must not be private; renaming or hiding it breaks this line.
    instance.viewModelFactory = providerFactory;
  }

  public static void injectGraphAndShift(StatisticsMainFragment instance,
      GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  /**
   * Same direct assignment as the other static setters: sp must stay visible from this package.
   */
  public static void injectSp(StatisticsMainFragment instance, Preferences sp) {
    instance.sp = sp;
  }
}
