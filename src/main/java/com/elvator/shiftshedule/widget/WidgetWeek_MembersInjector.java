/*
 * Fills a WidgetWeek widget's Preferences dependencies from one provider: injectMembers writes the
 * sp field declared in WidgetProvider, then WidgetWeek's own preferences field.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetWeek_MembersInjector implements MembersInjector<WidgetWeek> {
  private final Provider<Preferences> spProvider;

  public WidgetWeek_MembersInjector(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<WidgetWeek> create(Provider<Preferences> spProvider) {
    return new WidgetWeek_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(WidgetWeek instance) {
    // The inherited field is filled first, and each of the two fields gets its own get() result.
    WidgetProvider_MembersInjector.injectSp(instance, spProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(WidgetWeek instance, Preferences sp) {
    instance.preferences = sp;
  }
}
