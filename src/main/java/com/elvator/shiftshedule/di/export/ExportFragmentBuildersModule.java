package com.elvator.shiftshedule.di.export;

import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.export.main.ExportMainFragment;
import com.elvator.shiftshedule.ui.export.overview.ExportOverviewFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Subcomponent binding module.<br>
 * Here all fragments of the export screen are enlisted.<br>
 * Each fragment are annotated with @ContributesAndroidInjector, which will generate subcomponent implementation.
 */
@dagger.Module
public abstract class ExportFragmentBuildersModule {

    /**
     * Each entry generates a subcomponent with a child scope of the export component, which gives
     * access to the ExportScope GraphData and SalaryData.
     */
    @ContributesAndroidInjector()
    abstract ExportMainFragment contributeExportMainFragment();

    @ContributesAndroidInjector()
    abstract ExportOverviewFragment contributeExportOverviewFragment();

    /**
     * The method name is unrelated to the type; the generated nested class is still named after
     * MessageDialogFragment.
     */
    @ContributesAndroidInjector()
    abstract MessageDialogFragment contributeFirstCopyFragment();

}
