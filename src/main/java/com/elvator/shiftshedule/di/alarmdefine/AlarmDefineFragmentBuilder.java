/*
 * Lists the six fragments of the alarm define screen for Dagger's Android injection. Each method
 * yields a subcomponent whose factory is keyed by the fragment class, so an injecting fragment
 * finds its own injector at runtime. The empty parentheses install no extra modules, so these
 * subcomponents see only the bindings of the component that installs this module.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.alarmdefine.define.DefineFragment;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.MessageDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TextDialogFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.TimePickerFragment;
import com.elvator.shiftshedule.ui.dialogs.pickers.WarningDialogFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * Subcomponent binding module.<br>
 * Here all fragments of the alarm define screen are enlisted.<br>
 * Each fragment are annotated with @ContributesAndroidInjector, which will generate subcomponent implementation.
 */
@dagger.Module
public abstract class AlarmDefineFragmentBuilder {

    @ContributesAndroidInjector()
    abstract DefineFragment contributeDefineFragment();

    @ContributesAndroidInjector()
    abstract MediaFragment contributeMediaFragment();

    /**
     * The picker dialogs below are injected through this screen's component only while it is the
     * one that installs this module.
     */
    @ContributesAndroidInjector()
    abstract TimePickerFragment contributeTimePickerFragment();

    @ContributesAndroidInjector()
    abstract TextDialogFragment contributeTextDialogFragment();

    @ContributesAndroidInjector()
    abstract MessageDialogFragment contributeMessageDialogFragment();

    @ContributesAndroidInjector()
    abstract WarningDialogFragment contributeWarningDialogFragment();
}
