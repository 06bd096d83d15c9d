/*
 * Injects a WidgetDay widget: from one Preferences provider and one GraphData provider,
 * injectMembers sets the inherited WidgetProvider sp field, then the dataSource field, then the
 * settings field.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetDay_MembersInjector implements MembersInjector<WidgetDay> {
  private final Provider<Preferences> spProvider;

  private final Provider<GraphData> graphDataProvider;

  public WidgetDay_MembersInjector(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    this.spProvider = spProvider;
    this.graphDataProvider = graphDataProvider;
  }

  public static MembersInjector<WidgetDay> create(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    return new WidgetDay_MembersInjector(spProvider, graphDataProvider);
  }

  @Override
  public void injectMembers(WidgetDay instance) {
    // Preferences is fetched twice, once for the inherited field and once for settings, so each
    // field holds whatever its own get() call returned.
    WidgetProvider_MembersInjector.injectSp(instance, spProvider.get());
    injectGraphData(instance, graphDataProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectGraphData(WidgetDay instance, GraphData graphData) {
    instance.dataSource = graphData;
  }

  public static void injectSp(WidgetDay instance, Preferences sp) {
    instance.settings = sp;
  }
}
