/*
 * Injects the Preferences field sp of a WidgetProvider from one provider. Its static injectSp is
 * also called by the widget subclasses' injectors, so the inherited field is filled for them as
 * well.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetProvider_MembersInjector implements MembersInjector<WidgetProvider> {
  private final Provider<Preferences> spProvider;

  public WidgetProvider_MembersInjector(Provider<Preferences> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<WidgetProvider> create(Provider<Preferences> spProvider) {
    return new WidgetProvider_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    injectSp(instance, spProvider.get());
  }

  public static void injectSp(WidgetProvider instance, Preferences sp) {
    instance.sp = sp;
  }
}
