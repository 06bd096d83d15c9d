/*
 * Sets the injected fields of SchedulersSettingsFragment from five providers. injectMembers first
 * hands the Android injector to the DaggerFragment injector, then assigns the view model factory,
 * the adapter, GraphAndShift and Preferences, in that order. Each field is filled from its
 * provider's get() at the moment of injection. The static inject methods write straight into
 * fields of the fragment, so those fields must be visible within this package.
 */
package com.elvator.shiftshedule.ui.settings.schedulers;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SchedulersSettingsFragment_MembersInjector
    implements MembersInjector<SchedulersSettingsFragment> {
  /**
   * Provides the injector that the DaggerFragment base class uses for its own children; it is not
   * stored in a field of this fragment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  /**
   * The adapter comes from the graph, so whether the fragment shares it with anything else depends
   * on how its binding is scoped.
   */
  private final Provider<SchedulersRecycleAdapter> adapterProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  /**
   * Keeps only the providers; nothing is fetched until injectMembers runs.
   */
  public SchedulersSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SchedulersRecycleAdapter> adapterProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  /**
   * Factory used by the generated component; it does the same as the constructor.
   */
  public static MembersInjector<SchedulersSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<SchedulersRecycleAdapter> adapterProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<Preferences> spProvider) {
    return new SchedulersSettingsFragment_MembersInjector(
        androidInjectorProvider,
        providerFactoryProvider,
        adapterProvider,
        graphAndShiftProvider,
        spProvider);
  }

  /**
   * Every call fetches a value from all five providers, so injecting twice may replace fields with
   * different instances if the bindings are unscoped.
   */
  @Override
  public void injectMembers(SchedulersSettingsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * The factory lands in viewModelFactory, a field whose name differs from the parameter's.
   */
  public static void injectProviderFactory(
      SchedulersSettingsFragment instance, ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  public static void injectAdapter(
      SchedulersSettingsFragment instance, SchedulersRecycleAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectGraphAndShift(
      SchedulersSettingsFragment instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectSp(SchedulersSettingsFragment instance, Preferences sp) {
    instance.sp = sp;
  }
}
