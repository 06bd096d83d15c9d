/*
 * Injects a TextDialogFragment with just its Android injector: create or the constructor stores
 * the Provider, and injectMembers passes the provider's current value to the base dialog-fragment
 * injector.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TextDialogFragment_MembersInjector implements MembersInjector<TextDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public TextDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<TextDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new TextDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(TextDialogFragment instance) {
    // One provider lookup per call; nothing else on the fragment is assigned by this injector.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
