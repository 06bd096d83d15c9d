/*
 * Dagger members injector for DefineFragment: it holds three providers and, on each injection,
 * asks every provider for a value and writes the results into the fragment. The Android injector
 * goes through the DaggerFragment injector, while GraphAndShift and ViewModelProviderFactory are
 * set by the static helpers below.
 */
package com.elvator.shiftshedule.ui.alarmdefine.define;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DefineFragment_MembersInjector implements MembersInjector<DefineFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public DefineFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<DefineFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new DefineFragment_MembersInjector(
        androidInjectorProvider, graphAndShiftProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(DefineFragment instance) {
    // The Android injector is set first, then the two fragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectGraphAndShift(DefineFragment instance,
      GraphAndShift graphAndShift) {
    // The GraphAndShift value goes into the field named factory.
    instance.factory = graphAndShift;
  }

  public static void injectProviderFactory(DefineFragment instance,
      ViewModelProviderFactory providerFactory) {
    // The view model factory goes into viewModelProviderFactory, a field separate from factory.
    instance.viewModelProviderFactory = providerFactory;
  }
}
