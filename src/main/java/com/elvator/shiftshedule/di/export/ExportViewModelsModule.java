package com.elvator.shiftshedule.di.export;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.di.ViewModelKey;
import com.elvator.shiftshedule.ui.export.ExportViewModel;
import com.elvator.shiftshedule.ui.export.main.ExportMainViewModel;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * ViewModel binding module.<br>
 * Here all viewModel classes are bound to ViewModel.class as their superclass.<br>
 * Provides viewModel map for viewModelFactory to inject lazy providers.
 */
@SuppressWarnings("unused")
@dagger.Module
public abstract class ExportViewModelsModule {


    /**
     * Activity-level export view model; fragments obtain this same instance through the activity's
     * ViewModelStore.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExportViewModel.class)
    public abstract ViewModel bindExportViewModel(ExportViewModel viewModel);


    /**
     * Each key must match the class that is requested from ViewModelProvider, or the factory finds
     * no provider for it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExportMainViewModel.class)
    public abstract ViewModel bindExportMainViewModel(ExportMainViewModel viewModel);

    /**
     * The overview view model. A missing or mismatched key here breaks creation of the overview
     * screen at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ExportOverviewViewModel.class)
    public abstract ViewModel bindExportOverviewViewModel(ExportOverviewViewModel viewModel);

}
