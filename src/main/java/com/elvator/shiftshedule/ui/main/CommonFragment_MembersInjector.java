/*
 * Fills the dependency fields of a CommonFragment. injectMembers takes one value from each of four
 * providers and writes it into the fragment: first the Android injector field that the
 * DaggerFragment base declares, then the graph store, the preferences and the view-model factory.
 * Each static inject method writes a single field, so it can be used without the whole pass. The
 * fragment's fields hold null until injectMembers has run, so anything that reads them must come
 * after it.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CommonFragment_MembersInjector implements MembersInjector<CommonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public CommonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    // The constructor only stores the providers; no value is fetched until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<CommonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new CommonFragment_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(CommonFragment instance) {
    // This field belongs to DaggerFragment rather than CommonFragment, so it is set through the
    // base class's own injector, and it is set before the fragment's fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectGraphAndShift(CommonFragment instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectSp(CommonFragment instance, Preferences sp) {
    // The provider named sp fills the fragment field called preferences.
    instance.preferences = sp;
  }

  public static void injectProviderFactory(CommonFragment instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }
}
