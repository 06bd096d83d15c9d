/*
 * Fills the injected fields of a CompareFragment for Dagger from six providers held since
 * construction. injectMembers reads each provider once per call and applies the values in a fixed
 * order: first the Android injector through DaggerFragment_MembersInjector, then GraphAndShift,
 * Preferences and the view-model factory through CommonFragment_MembersInjector, and last the two
 * adapters written straight into the fragment. create() is a static entry point that builds a new
 * injector from the same providers.
 */
package com.elvator.shiftshedule.ui.main.comparemany;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.ui.main.CommonFragment_MembersInjector;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompareFragment_MembersInjector implements MembersInjector<CompareFragment> {
  // Providers are only stored here; nothing is obtained from them until injectMembers runs, so
  // each injection may get a new object or a shared one, depending on how each provider is bound.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  private final Provider<CompareAdapter> compareAdapterProvider;

  private final Provider<GraphNameAdapter> graphNameAdapterProvider;

  public CompareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<CompareAdapter> compareAdapterProvider,
      Provider<GraphNameAdapter> graphNameAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.spProvider = spProvider;
    this.providerFactoryProvider = providerFactoryProvider;
    this.compareAdapterProvider = compareAdapterProvider;
    this.graphNameAdapterProvider = graphNameAdapterProvider;
  }

  public static MembersInjector<CompareFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GraphAndShift> graphAndShiftProvider, Provider<Preferences> spProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider,
      Provider<CompareAdapter> compareAdapterProvider,
      Provider<GraphNameAdapter> graphNameAdapterProvider) {
    return new CompareFragment_MembersInjector(androidInjectorProvider, graphAndShiftProvider, spProvider, providerFactoryProvider, compareAdapterProvider, graphNameAdapterProvider);
  }

  @Override
  public void injectMembers(CompareFragment instance) {
    // Members declared for DaggerFragment and CommonFragment are filled through those injectors
    // first, so the fragment's own adapters are set last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CommonFragment_MembersInjector.injectGraphAndShift(instance, graphAndShiftProvider.get());
    CommonFragment_MembersInjector.injectSp(instance, spProvider.get());
    CommonFragment_MembersInjector.injectProviderFactory(instance, providerFactoryProvider.get());
    injectCompareAdapter(instance, compareAdapterProvider.get());
    injectGraphNameAdapter(instance, graphNameAdapterProvider.get());
  }

  // Assigns the field directly, so adapter on CompareFragment cannot be private.
  public static void injectCompareAdapter(CompareFragment instance, CompareAdapter compareAdapter) {
    instance.adapter = compareAdapter;
  }

  // GraphNameAdapter goes into the field named secondaryAdapter, not one matching the type name.
  public static void injectGraphNameAdapter(CompareFragment instance,
      GraphNameAdapter graphNameAdapter) {
    instance.secondaryAdapter = graphNameAdapter;
  }
}
