/*
 * Injects a MessageDialogFragment by giving it an Android injector through the shared
 * dialog-fragment base injector; that is the only field set, and the value comes from the Provider
 * kept since construction.
 */
package com.elvator.shiftshedule.ui.dialogs.pickers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class MessageDialogFragment_MembersInjector implements MembersInjector<MessageDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public MessageDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<MessageDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new MessageDialogFragment_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(MessageDialogFragment instance) {
    // Fetches from the provider on each call instead of caching, so repeated injections reflect
    // the provider's current result.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
