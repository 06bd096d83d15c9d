/*
 * Injects a TimePickerFragment by handing its Android injector to the shared dialog-fragment base
 * injector; the injector itself is read from the stored Provider only when injectMembers is
 * called.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TimePickerFragment_MembersInjector implements MembersInjector<TimePickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TimePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TimePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TimePickerFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TimePickerFragment instance) {
    // Each call asks the provider anew, so this class holds no injector instance of its own.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
