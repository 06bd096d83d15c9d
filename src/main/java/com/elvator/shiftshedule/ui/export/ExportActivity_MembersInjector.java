/*
 * Wires dependencies into an ExportActivity: injectMembers sets the activity's Android injector
 * via the activity base injector, then its view model factory, then its Preferences object. Each
 * value is fetched from its Provider during that call, and the two static helpers only assign
 * activity fields, so they can also be used on their own.
 */
package com.elvator.shiftshedule.ui.export;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ExportActivity_MembersInjector implements MembersInjector<ExportActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  /**
   * Feeds injectSp, whose value lands in the activity's preferences field.
   */
  private final Provider<Preferences> spProvider;

  public ExportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Preferences> spProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<ExportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<Preferences> spProvider) {
    return new ExportActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, spProvider);
  }

  @Override
  public void injectMembers(ExportActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Base injection comes first; the two activity-specific fields then follow, factory before
    // preferences, each set independently of the other.
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectSp(instance, spProvider.get());
  }

  public static void injectProviderFactory(ExportActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }

  /**
   * Overwrites preferences on each call; whatever the provider returned, null included, is stored
   * as is.
   */
  public static void injectSp(ExportActivity instance, Preferences sp) {
    instance.preferences = sp;
  }
}
