/*
 * Supplies one MediaRecycleAdapter per AlarmDefineScope component, so the screen's fragments share
 * the same adapter instance.
 */
package com.elvator.shiftshedule.di.alarmdefine;

import com.elvator.shiftshedule.ui.alarmdefine.media.MediaRecycleAdapter;

import dagger.Provides;

@dagger.Module
public class AlarmDefineModule {

    @Provides
    @AlarmDefineScope
    static MediaRecycleAdapter provideAdapter() {
        return new MediaRecycleAdapter();
    }
}
