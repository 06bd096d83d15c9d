/*
 * Fills the dependency fields of a SettingsActivity. injectMembers first gives the activity its
 * Android injector through the base activity's injector, then takes one GraphAndShift and one
 * Preferences from the stored providers and writes them into the activity's fields through the two
 * static helpers. The constructor and create only store the providers, so nothing is fetched until
 * injectMembers runs.
 */
package com.elvator.shiftshedule.ui.settings;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The base-class field is set first, then this class's own fields. Each provider's get() is
    // called once per injection.
    DaggerAppCompatActivity_MembersInjector
        .injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectGraphAndShift(SettingsActivity instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  /**
   * The injected Preferences goes into the activity field named prefs, not one named sp.
   */
  public static void injectSp(SettingsActivity instance, Preferences sp) {
    instance.prefs = sp;
  }
}
