/*
 * Dagger members injector for ColorListDialogFragment: injectMembers takes one object from each of
 * four providers and writes them into the fragment. The DispatchingAndroidInjector goes in first,
 * through the base dialog fragment's injector, followed by viewModelFactory, adapter and
 * colorPalette. Providers are kept rather than values, so each injection asks them afresh. Whether
 * that yields a new adapter or a shared one depends on the scope of its binding. The static inject
 * methods each set one field and can be called on their own.
 */
package com.elvator.shiftshedule.ui.settings.theme;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ColorListDialogFragment_MembersInjector implements MembersInjector<ColorListDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> viewModelFactoryProvider;

  /**
   * Supplies the ColorListAdapter placed in the fragment's adapter field.
   */
  private final Provider<ColorListAdapter> adapterProvider;

  /**
   * Provides the Preferences object that lands in the fragment's colorPalette field.
   */
  private final Provider<Preferences> colorPaletteProvider;

  public ColorListDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ColorListAdapter> adapterProvider, Provider<Preferences> colorPaletteProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.colorPaletteProvider = colorPaletteProvider;
  }

  public static MembersInjector<ColorListDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> viewModelFactoryProvider,
      Provider<ColorListAdapter> adapterProvider, Provider<Preferences> colorPaletteProvider) {
    return new ColorListDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, adapterProvider, colorPaletteProvider);
  }

  @Override
  public void injectMembers(ColorListDialogFragment instance) {
    // Base-class injection runs first, then the fields in declaration order; every field is set
    // before this returns.
    DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectColorPalette(instance, colorPaletteProvider.get());
  }

  public static void injectViewModelFactory(ColorListDialogFragment instance,
      ViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAdapter(ColorListDialogFragment instance, ColorListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectColorPalette(ColorListDialogFragment instance, Preferences colorPalette) {
    instance.colorPalette = colorPalette;
  }
}
