/*
 * Exposes MainModule.provideGraphNameAdapter as a Factory for GraphNameAdapter. Since it carries
 * no fields, one static INSTANCE serves every caller of create.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.comparemany.GraphNameAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideGraphNameAdapterFactory implements Factory<GraphNameAdapter> {
  private static final MainModule_ProvideGraphNameAdapterFactory INSTANCE = new MainModule_ProvideGraphNameAdapterFactory();

  /**
   * Each get builds a new adapter; sharing within the scope comes from whatever caches this
   * factory.
   */
  @Override
  public GraphNameAdapter get() {
    return provideGraphNameAdapter();
  }

  public static MainModule_ProvideGraphNameAdapterFactory create() {
    return INSTANCE;
  }

  public static GraphNameAdapter provideGraphNameAdapter() {
    return Preconditions.checkNotNull(MainModule.provideGraphNameAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
