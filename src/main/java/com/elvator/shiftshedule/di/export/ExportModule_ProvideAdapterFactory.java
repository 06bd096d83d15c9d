/*
 * Wraps ExportModule.provideAdapter in a Dagger Factory. Both get and the static provideAdapter
 * call the module method and throw a NullPointerException if it returns null.
 */
package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.ui.export.overview.FolderRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExportModule_ProvideAdapterFactory implements Factory<FolderRecycleAdapter> {
  // With no state to hold, one shared instance is returned by every create call. Each get still
  // produces a new adapter.
  private static final ExportModule_ProvideAdapterFactory INSTANCE = new ExportModule_ProvideAdapterFactory();

  @Override
  public FolderRecycleAdapter get() {
    return provideAdapter();
  }

  public static ExportModule_ProvideAdapterFactory create() {
    return INSTANCE;
  }

  public static FolderRecycleAdapter provideAdapter() {
    return Preconditions.checkNotNull(ExportModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
