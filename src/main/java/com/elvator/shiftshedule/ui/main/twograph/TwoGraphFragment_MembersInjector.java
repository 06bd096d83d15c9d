/*
 * Dagger members injector for TwoGraphFragment. injectMembers fills the fields inherited from the
 * dagger fragment base and from CommonFragment through their own injectors, then sets the
 * fragment's adapter. Each call takes a value from every provider again.
 */
package com.elvator.shiftshedule.ui.main.twograph;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class TwoGraphFragment_MembersInjector implements MembersInjector<TwoGraphFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<TwoGraphAdapter> twoGraphAdapterProvider;

  /**
   * Keeps one provider per injected field. None of them is read until injectMembers runs.
   */
  public TwoGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<TwoGraphAdapter> twoGraphAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.twoGraphAdapterProvider = twoGraphAdapterProvider;
  }

  /**
   * Static entry point taking the same five providers as the constructor.
   */
  public static MembersInjector<TwoGraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<TwoGraphAdapter> twoGraphAdapterProvider) {
    return new TwoGraphFragment_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider, providerFactoryProvider, twoGraphAdapterProvider);
  }

  @Override
  public void injectMembers(TwoGraphFragment instance) {
    // Superclass members are injected first, starting from the outermost base, before the
    // fragment's own adapter field.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CommonFragment_MembersInjector.injectGraphAndShift(instance, graphAndShiftProvider.get());
    CommonFragment_MembersInjector.injectSp(instance, spProvider.get());
    CommonFragment_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
    injectTwoGraphAdapter(instance, twoGraphAdapterProvider.get());
  }

  /**
   * Writes the fragment's adapter field directly, so that field must stay visible to this package.
   */
  public static void injectTwoGraphAdapter(TwoGraphFragment instance,
      TwoGraphAdapter twoGraphAdapter) {
    instance.adapter = twoGraphAdapter;
  }
}
