/*
 * Hands a CompareDialogFragment the Android injector it needs from Dagger. The provider given at
 * construction is kept, and each injectMembers call asks it for a DispatchingAndroidInjector,
 * which the dialog fragment base class's own injector then stores on the instance.
 */
package com.elvator.shiftshedule.ui.main.dialogs.compare;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CompareDialogFragment_MembersInjector implements MembersInjector<CompareDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public CompareDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<CompareDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new CompareDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(CompareDialogFragment instance) {
    // The provider is read on every call rather than once at construction, so each fragment
    // receives whatever injector the provider yields at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
