/*
 * Exposes MainModule.provideTwoGraphAdapter as a Dagger Factory. The factory holds no state, so
 * one static instance serves every create() call.
 */
package com.elvator.shiftshedule.di.main;

import com.elvator.shiftshedule.ui.main.twograph.TwoGraphAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideTwoGraphAdapterFactory implements Factory<TwoGraphAdapter> {
  private static final MainModule_ProvideTwoGraphAdapterFactory INSTANCE = new MainModule_ProvideTwoGraphAdapterFactory();

  @Override
  public TwoGraphAdapter get() {
    return provideTwoGraphAdapter();
  }

  public static MainModule_ProvideTwoGraphAdapterFactory create() {
    return INSTANCE;
  }

  public static TwoGraphAdapter provideTwoGraphAdapter() {
    // Null from the module method is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(MainModule.provideTwoGraphAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
