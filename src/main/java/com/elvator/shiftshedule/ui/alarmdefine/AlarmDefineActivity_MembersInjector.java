/*
 * Fills the injectable fields of an existing AlarmDefineActivity. The support activity's helper
 * sets the Android injector first. Then the view-model factory and the preferences are written
 * straight into the activity's fields. Each provider is asked for one value per injectMembers
 * call, in the order the fields are set. The static helpers can set one field at a time without an
 * injector instance.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AlarmDefineActivity_MembersInjector implements MembersInjector<AlarmDefineActivity> {

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelProviderFactory> providerFactoryProvider;
    private final Provider<Preferences> spProvider;

    public AlarmDefineActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> providerFactoryProvider, Provider<Preferences> spProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.providerFactoryProvider = providerFactoryProvider;
        this.spProvider = spProvider;
    }

    public static MembersInjector<AlarmDefineActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProviderFactory> providerFactoryProvider, Provider<Preferences> spProvider) {
        return new AlarmDefineActivity_MembersInjector(androidInjectorProvider, providerFactoryProvider, spProvider);
    }

    @Override
    public void injectMembers(AlarmDefineActivity instance) {
        // The base-class injector is set before the activity's own fields, and here the factory
        // comes before the preferences.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectProviderFactory(instance, providerFactoryProvider.get());
        injectSp(instance, spProvider.get());
    }

    public static void injectProviderFactory(AlarmDefineActivity instance, ViewModelProviderFactory providerFactory) {
        // Direct assignment, so viewModelFactory cannot be private in AlarmDefineActivity.
        instance.viewModelFactory = providerFactory;
    }

    public static void injectSp(AlarmDefineActivity instance, Preferences sp) {
        // The provider named sp fills the activity's field named preferences.
        instance.preferences = sp;
    }
}
