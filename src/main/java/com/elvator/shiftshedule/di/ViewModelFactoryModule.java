/*
 * Makes ViewModelProviderFactory the implementation injected wherever a ViewModelProvider.Factory
 * is requested, with no provider method needed.
 */
package com.elvator.shiftshedule.di;

import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelFactoryModule {

    @Binds
    public abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelProviderFactory modelProviderFactory);

}
