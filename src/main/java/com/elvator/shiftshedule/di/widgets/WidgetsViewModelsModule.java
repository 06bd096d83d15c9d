/*
 * Registers ConfigViewModel with Dagger as one entry of a multibound ViewModel map, keyed by its
 * class, so that map can supply it.
 */
package com.elvator.shiftshedule.di.widgets;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.widget.configs.ConfigViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class WidgetsViewModelsModule {
	@IntoMap
	@Binds
	@ViewModelKey(ConfigViewModel.class)
	public abstract ViewModel bindConfigViewModel(ConfigViewModel configViewModel);
	
}
