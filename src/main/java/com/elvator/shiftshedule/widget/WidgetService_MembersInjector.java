/*
 * Gives a WidgetService its Preferences and GraphData: injectMembers pulls one value from each
 * provider and stores them in the preferences and dataProvider fields, Preferences first.
 */
package com.elvator.shiftshedule.widget;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.ui.GraphData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetService_MembersInjector implements MembersInjector<WidgetService> {
  private final Provider<Preferences> spProvider;

  /**
   * Called once per injectMembers, so each injection gets whatever GraphData this provider hands
   * out at that moment.
   */
  private final Provider<GraphData> graphDataProvider;

  public WidgetService_MembersInjector(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    this.spProvider = spProvider;
    this.graphDataProvider = graphDataProvider;
  }

  public static MembersInjector<WidgetService> create(Provider<Preferences> spProvider, Provider<GraphData> graphDataProvider) {
    return new WidgetService_MembersInjector(spProvider, graphDataProvider);
  }

  @Override
  public void injectMembers(WidgetService instance) {
    // Unlike the widget injectors, nothing here writes WidgetProvider's sp; only the service's own
    // two fields are set.
    injectSp(instance, spProvider.get());
    injectGraphData(instance, graphDataProvider.get());
  }

  public static void injectSp(WidgetService instance, Preferences sp) {
    instance.preferences = sp;
  }

  public static void injectGraphData(WidgetService instance, GraphData graphData) {
    instance.dataProvider = graphData;
  }
}
