/*
 * Fills the injected fields of a MainActivity from six providers. injectMembers first sets the
 * Android injector field, which the DaggerAppCompatActivity base declares, through that base
 * class's own injector. It then sets the billing view controller, the preferences, the schedule
 * repository, the graph store and the view-model factory. Each static inject method writes one
 * field and can be used alone, and the fields hold null until injectMembers runs, so the activity
 * may read them only afterwards.
 */
package com.elvator.shiftshedule.ui.main;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.persistence.ScheduleRepository;
import com.elvator.shiftshedule.ui.main.billing.MainViewController;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainViewController> mViewControllerProvider;

  private final Provider<Preferences> spProvider;

  private final Provider<ScheduleRepository> repoProvider;

  private final Provider<GraphAndShift> graphAndShiftProvider;

  private final Provider<ViewModelProviderFactory> providerFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainViewController> mViewControllerProvider, Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider, Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    // The constructor only stores the providers; nothing is fetched until injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewControllerProvider = mViewControllerProvider;
    this.spProvider = spProvider;
    this.repoProvider = repoProvider;
    this.graphAndShiftProvider = graphAndShiftProvider;
    this.providerFactoryProvider = providerFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainViewController> mViewControllerProvider, Provider<Preferences> spProvider,
      Provider<ScheduleRepository> repoProvider, Provider<GraphAndShift> graphAndShiftProvider,
      Provider<ViewModelProviderFactory> providerFactoryProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, mViewControllerProvider, spProvider, repoProvider, graphAndShiftProvider, providerFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Goes through the base class's helper because this field belongs to DaggerAppCompatActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider is asked once per call, and the fields are written in the order of these
    // lines.
    injectMViewController(instance, mViewControllerProvider.get());
    injectSp(instance, spProvider.get());
    injectRepo(instance, repoProvider.get());
    injectGraphAndShift(instance, graphAndShiftProvider.get());
    injectProviderFactory(instance, providerFactoryProvider.get());
  }

  public static void injectMViewController(MainActivity instance,
      MainViewController mViewController) {
    instance.mViewController = mViewController;
  }

  public static void injectSp(MainActivity instance, Preferences sp) {
    // The provider named sp fills the activity's preferences field.
    instance.preferences = sp;
  }

  public static void injectRepo(MainActivity instance, ScheduleRepository repo) {
    instance.repo = repo;
  }

  public static void injectGraphAndShift(MainActivity instance, GraphAndShift graphAndShift) {
    instance.graphAndShift = graphAndShift;
  }

  public static void injectProviderFactory(MainActivity instance,
      ViewModelProviderFactory providerFactory) {
    instance.viewModelFactory = providerFactory;
  }
}
