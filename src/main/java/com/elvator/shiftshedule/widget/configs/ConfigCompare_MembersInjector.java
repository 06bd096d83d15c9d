/*
 * Fills the dependencies of a ConfigCompare activity: the dispatching Android injector declared by
 * its DaggerAppCompatActivity base, a GraphAndShift and Preferences. Unlike ConfigActivity, it
 * takes no ViewModelProviderFactory.
 */
package com.elvator.shiftshedule.widget.configs;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ConfigCompare_MembersInjector implements MembersInjector<ConfigCompare> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  /**
   * Only stores the providers; values are fetched later, with one get() per provider on each
   * injectMembers call.
   */
  public ConfigCompare_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ConfigCompare> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new ConfigCompare_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider);
  }

  @Override
  public void injectMembers(ConfigCompare instance) {
    // The base class's injector field is filled before the activity's own graphAndShift and sp
    // fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectGraphAndShift(ConfigCompare instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  /**
   * Assigns sp directly; injectMembers calls this last.
   */
  public static void injectSp(ConfigCompare instance, Preferences sp) {
    instance.sp = sp;
  }
}
