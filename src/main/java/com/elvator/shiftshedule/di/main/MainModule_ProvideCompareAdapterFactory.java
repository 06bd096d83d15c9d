/*
 * Exposes MainModule.provideCompareAdapter as a Factory for CompareAdapter. The factory holds no
 * state, so create always returns the one shared INSTANCE.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.comparemany.CompareAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideCompareAdapterFactory implements Factory<CompareAdapter> {
  private static final MainModule_ProvideCompareAdapterFactory INSTANCE = new MainModule_ProvideCompareAdapterFactory();

  @Override
  public CompareAdapter get() {
    return provideCompareAdapter();
  }

  public static MainModule_ProvideCompareAdapterFactory create() {
    return INSTANCE;
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message.
   */
  public static CompareAdapter provideCompareAdapter() {
    return Preconditions.checkNotNull(MainModule.provideCompareAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
