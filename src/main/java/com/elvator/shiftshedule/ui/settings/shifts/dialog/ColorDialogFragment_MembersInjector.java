/*
 * Supplies a ColorDialogFragment with its Android injector: create wraps the given provider, and
 * each injectMembers call takes a value from that provider and passes it to the base dialog
 * fragment's injector. The fragment has no fields of its own set here.
 */
package com.elvator.shiftshedule.ui.settings.shifts.dialog;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ColorDialogFragment_MembersInjector implements MembersInjector<ColorDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ColorDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ColorDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ColorDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ColorDialogFragment instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
