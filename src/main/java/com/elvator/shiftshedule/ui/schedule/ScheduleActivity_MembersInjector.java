/*
 * Fills a ScheduleActivity's fields once the activity exists. The injector holds four providers,
 * and injectMembers asks each of them once, in a fixed order. The Android injector goes to the
 * DaggerAppCompatActivity base setter, and the schedule object, the view-model factory and the
 * preferences go to three static setters. Each static setter writes a package-visible field
 * directly, so any of them can also be called alone with a ready value, outside injectMembers.
 */
package com.elvator.shiftshedule.ui.schedule;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleActivity_MembersInjector implements MembersInjector<ScheduleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  // Supplies the Preferences that injectSp stores in the activity's prefs field.
  private final Provider<Preferences> spProvider;

  public ScheduleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ScheduleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Preferences> spProvider) {
    return new ScheduleActivity_MembersInjector(androidInjectorProvider, graphAndShiftProvider, providerFactoryProvider, spProvider);
  }

  @Override
  public void injectMembers(ScheduleActivity instance) {
    // The base class's injector is set through that class's own members injector, before any of
    // the activity's own fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectGraphAndShift(ScheduleActivity instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  // The value arrives as providerFactory but lands in the field named viewModelFactory.
  public static void injectProviderFactory(ScheduleActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  // The parameter is named sp, but the value is stored in the prefs field.
  public static void injectSp(ScheduleActivity instance, Preferences sp) {
    instance.prefs = sp;
  }
}
