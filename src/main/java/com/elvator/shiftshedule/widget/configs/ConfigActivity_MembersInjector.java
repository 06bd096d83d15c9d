/*
 * Fills the dependencies of a ConfigActivity: the dispatching Android injector declared by
 * DaggerAppCompatActivity, a ViewModelProviderFactory, a GraphAndShift and Preferences. The four
 * providers come in through the constructor or create, and injectMembers fetches one value from
 * each and writes it to its field.
 */
package com.elvator.shiftshedule.widget.configs;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfigActivity_MembersInjector implements MembersInjector<ConfigActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public ConfigActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> providerFactoryProvider, Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ConfigActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> providerFactoryProvider, Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new ConfigActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, graphAndShiftProvider, spProvider);
  }

  @Override
  public void injectMembers(ConfigActivity instance) {
    // The superclass field goes first, then the activity's own fields in declaration order; each
    // provider's get() is called once per injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * The static setters let a single field be assigned without building the whole injector;
   * injectMembers uses them for the activity's own fields.
   */
  public static void injectProviderFactory(ConfigActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.providerFactory = providerFactory;
  }

  public static void injectGraphAndShift(ConfigActivity instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectSp(ConfigActivity instance, Preferences sp) {
    instance.sp = sp;
  }
}
