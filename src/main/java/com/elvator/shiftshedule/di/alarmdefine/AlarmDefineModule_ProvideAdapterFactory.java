/*
 * Adapts AlarmDefineModule.provideAdapter to a Dagger Factory. Both get and the static
 * provideAdapter call the module method and throw a NullPointerException if it returns null.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.alarmdefine.media.MediaRecycleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmDefineModule_ProvideAdapterFactory implements Factory<MediaRecycleAdapter> {
  // The factory holds no state, so one shared instance serves every create call. Its get still
  // builds a new adapter on each call.
  private static final AlarmDefineModule_ProvideAdapterFactory INSTANCE = new AlarmDefineModule_ProvideAdapterFactory();

  @Override
  public MediaRecycleAdapter get() {
    return provideAdapter();
  }

  public static AlarmDefineModule_ProvideAdapterFactory create() {
    return INSTANCE;
  }

  public static MediaRecycleAdapter provideAdapter() {
    return Preconditions.checkNotNull(AlarmDefineModule.provideAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
