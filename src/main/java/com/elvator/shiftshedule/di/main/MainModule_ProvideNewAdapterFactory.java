/*
 * Adapts the static MainModule.provideNewAdapter method to Dagger's Factory interface, so each
 * get() call returns whatever that method builds.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.graph.GraphAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNewAdapterFactory implements Factory<GraphAdapter> {
  private static final MainModule_ProvideNewAdapterFactory INSTANCE = new MainModule_ProvideNewAdapterFactory();

  @Override
  public GraphAdapter get() {
    return provideNewAdapter();
  }

  public static MainModule_ProvideNewAdapterFactory create() {
    return INSTANCE;
  }

  public static GraphAdapter provideNewAdapter() {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(MainModule.provideNewAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
