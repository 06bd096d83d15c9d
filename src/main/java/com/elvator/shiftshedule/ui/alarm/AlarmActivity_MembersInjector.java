/*
 * Fills the injectable fields of an AlarmActivity that already exists. injectMembers first hands
 * the Android injector to the support activity's own helper. It then writes the preferences and
 * the view-model factory straight into the activity's fields. Each provider is asked for exactly
 * one value per call, in the order the fields are set. The static inject helpers let other code
 * set a single field without building this injector.
 */
package com.elvator.shiftshedule.ui.alarm;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AlarmActivity_MembersInjector implements MembersInjector<AlarmActivity> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> spProvider;

    private final Provider<ViewModelProviderFactory> providerFactoryProvider;

    public AlarmActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                         Provider<Preferences> spProvider,
                                         Provider<ViewModelProviderFactory> providerFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.spProvider = spProvider;
        this.providerFactoryProvider = providerFactoryProvider;
    }

    public static MembersInjector<AlarmActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                        Provider<Preferences> spProvider,
                                                        Provider<ViewModelProviderFactory> providerFactoryProvider) {
        return new AlarmActivity_MembersInjector(androidInjectorProvider, spProvider, providerFactoryProvider);
    }
    
    @Override
    public void injectMembers(AlarmActivity instance) {
        // The base activity's injector field is set before the activity's own fields, so the
        // superclass part is filled first.
        DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectSp(instance, spProvider.get());
        injectProviderFactory(instance, providerFactoryProvider.get());
    }
    
    /**
     * Assigns the field directly, so AlarmActivity.preferences must stay visible to this package
     * and cannot be private.
     */
    public static void injectSp(AlarmActivity instance, Preferences sp) {
        instance.preferences = sp;
    }

    /**
     * The same direct assignment applies to viewModelFactory, which the activity presumably uses
     * to obtain its view model.
     */
    public static void injectProviderFactory(AlarmActivity instance, ViewModelProviderFactory providerFactory) {
        instance.viewModelFactory = providerFactory;
    }
}
