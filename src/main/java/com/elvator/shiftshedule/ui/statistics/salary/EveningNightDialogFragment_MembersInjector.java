/*
 * Supplies EveningNightDialogFragment with its only dependency from here, the Android injector.
 * The stored provider is read once per injectMembers call and its value is handed to the
 * DaggerAppCompatDialogFragment helper, so no field declared in the dialog itself is set by this
 * class.
 */
package com.elvator.shiftshedule.ui.statistics.salary;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class EveningNightDialogFragment_MembersInjector implements MembersInjector<EveningNightDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public EveningNightDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<EveningNightDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new EveningNightDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(EveningNightDialogFragment instance) {
    // One get() per injection; nothing else is assigned to the instance.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
