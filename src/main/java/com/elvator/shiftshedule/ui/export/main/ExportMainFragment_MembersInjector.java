/*
 * Fills an ExportMainFragment's dependency fields: on each injectMembers call, every provider is
 * asked for one value, which is written straight into the fragment. The Android injector is set
 * through DaggerFragment_MembersInjector, while the view model factory and GraphAndShift are set
 * by this class's own static methods, which other code can also call to set a single field.
 */
package com.elvator.shiftshedule.ui.export.main;

import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ExportMainFragment_MembersInjector implements MembersInjector<ExportMainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  public ExportMainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
  }

  public static MembersInjector<ExportMainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<GraphAndShift> graphAndShiftProvider) {
    return new ExportMainFragment_MembersInjector(androidInjectorProvider, providerFactoryProvider, graphAndShiftProvider);
  }

  @Override
  public void injectMembers(ExportMainFragment instance) {
    // The base-class field is set first, then this fragment's own fields. Each injectMembers call
    // asks every provider again, so injecting twice may replace the fields with other instances.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
  }

  public static void injectProviderFactory(ExportMainFragment instance,
      ViewModelProviderFactory providerFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package; the
    // parameter is named providerFactory but lands in viewModelFactory.
    instance.viewModelFactory = providerFactory;
  }

  public static void injectGraphAndShift(ExportMainFragment instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }
}
