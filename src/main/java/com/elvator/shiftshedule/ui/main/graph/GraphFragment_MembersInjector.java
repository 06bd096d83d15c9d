/*
 * Fills the injected fields of a GraphFragment. injectMembers takes one value from each of the
 * five providers on every call and hands them on in a fixed order. The Android injector goes first
 * through the DaggerFragment_MembersInjector helper, then GraphAndShift, Preferences and
 * ViewModelProviderFactory through the CommonFragment_MembersInjector helpers. The GraphAdapter
 * comes last and is written straight to the fragment's adapter field. create builds an injector
 * from the same five providers, and injectGraphAdapter can be called on its own to set only the
 * adapter.
 */
package com.elvator.shiftshedule.ui.main.graph;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class GraphFragment_MembersInjector implements MembersInjector<GraphFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAdapter> graphAdapterProvider;

  public GraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAdapter> graphAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAdapterProvider = graphAdapterProvider;
  }

  public static MembersInjector<GraphFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAdapter> graphAdapterProvider) {
    return new GraphFragment_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider, providerFactoryProvider, graphAdapterProvider);
  }

  /**
   * Each provider is asked for a value on every call, so whether fragments share instances depends
   * on how those providers are scoped.
   */
  @Override
  public void injectMembers(GraphFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CommonFragment_MembersInjector.injectGraphAndShift(instance, graphAndShiftProvider.get());
    CommonFragment_MembersInjector.injectSp(instance, spProvider.get());
    CommonFragment_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAdapter(instance, graphAdapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter must stay non-private and visible within this package.
   */
  public static void injectGraphAdapter(GraphFragment instance, GraphAdapter graphAdapter) {
    instance.adapter = graphAdapter;
  }
}
