/*
 * Supplies a WidgetInfo widget with its dependencies: injectMembers writes a Preferences into the
 * inherited WidgetProvider sp field and into settings, and a GraphData into dataSource.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetInfo_MembersInjector implements MembersInjector<WidgetInfo> {
  private final Provider<Preferences> spProvider;

  private final Provider<GraphData> graphDataProvider;

  public WidgetInfo_MembersInjector(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    this.spProvider = spProvider;
    this.graphDataProvider = graphDataProvider;
  }

  public static MembersInjector<WidgetInfo> create(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    return new WidgetInfo_MembersInjector(spProvider, graphDataProvider);
  }

  @Override
  public void injectMembers(WidgetInfo instance) {
    // Three separate get() calls are made, two on the Preferences provider and one on the
    // GraphData provider; the inherited sp is filled before WidgetInfo's own fields.
    WidgetProvider_MembersInjector.injectSp(instance, spProvider.get());
    injectGraphData(instance, graphDataProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectGraphData(WidgetInfo instance, GraphData graphData) {
    instance.dataSource = graphData;
  }

  public static void injectSp(WidgetInfo instance, Preferences sp) {
    instance.settings = sp;
  }
}
