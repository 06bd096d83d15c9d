/*
 * Injects a DatePickerFragment by setting only its Android injector, taken from the stored
 * Provider each time injectMembers runs; no other field of the fragment is touched here.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DatePickerFragment_MembersInjector implements MembersInjector<DatePickerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DatePickerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DatePickerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DatePickerFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DatePickerFragment instance) {
    // The provider is asked on every call, so each injected fragment receives whatever injector
    // the provider returns at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
