/*
 * Fills a WidgetMonth widget's Preferences dependencies from a single provider: injectMembers
 * writes the sp field declared in WidgetProvider, then WidgetMonth's own preferences field.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetMonth_MembersInjector implements MembersInjector<WidgetMonth> {
  private final Provider<Preferences> spProvider;

  public WidgetMonth_MembersInjector(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<WidgetMonth> create(Provider<Preferences> spProvider) {
    return new WidgetMonth_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(WidgetMonth instance) {
    // Two get() calls are made, so each field receives the result of its own call.
    WidgetProvider_MembersInjector.injectSp(instance, spProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(WidgetMonth instance, Preferences sp) {
    instance.preferences = sp;
  }
}
