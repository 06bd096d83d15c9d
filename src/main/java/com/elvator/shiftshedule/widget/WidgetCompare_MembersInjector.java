/*
 * Fills the Preferences dependencies of a WidgetCompare after the framework creates it: from one
 * provider it writes both the sp field declared in WidgetProvider and WidgetCompare's own settings
 * field.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetCompare_MembersInjector implements MembersInjector<WidgetCompare> {
  private final Provider<Preferences> spProvider;

  public WidgetCompare_MembersInjector(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<WidgetCompare> create(Provider<Preferences> spProvider) {
    return new WidgetCompare_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(WidgetCompare instance) {
    // Each field gets the result of its own get() call on the same provider.
    WidgetProvider_MembersInjector.injectSp(instance, spProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(WidgetCompare instance, Preferences sp) {
    instance.settings = sp;
  }
}
