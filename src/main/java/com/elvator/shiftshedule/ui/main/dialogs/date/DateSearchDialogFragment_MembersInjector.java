/*
 * Supplies a DateSearchDialogFragment with its Dagger Android injector. The stored provider is
 * queried whenever injectMembers runs, and the injector it returns is written onto the fragment
 * through the support dialog fragment base class's injector, as this class has no fields of its
 * own.
 */
package com.elvator.shiftshedule.ui.main.dialogs.date;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DateSearchDialogFragment_MembersInjector implements MembersInjector<DateSearchDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DateSearchDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DateSearchDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DateSearchDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DateSearchDialogFragment instance) {
    // Nothing is set here directly; the base class injector assigns the field, and the provider is
    // read once per injected fragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
