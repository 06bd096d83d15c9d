/*
 * Holds one-shot events for the alarm settings screen: the chosen sound's display name, a request
 * to open media selection, and volume-up and volume-down signals. Only setMediaName and
 * openMediaFragment post here, and the two volume events are only exposed through their getters.
 * Preferences arrive through the constructor, so they can be used right away.
 */
package com.elvator.shiftshedule.ui.alarmdefine;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.SingleLiveEvent;

import javax.inject.Inject;

public class AlarmDefineViewModel extends ViewModel {
    private SingleLiveEvent<String> mediaNameData = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> mediaOpenEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> loudUpEvent = new SingleLiveEvent<>();
    private SingleLiveEvent<Void> loudDownEvent = new SingleLiveEvent<>();

    private Preferences sp;

    @Inject
    public AlarmDefineViewModel(Preferences sp) {
        this.sp = sp;
    }

    public SingleLiveEvent<String> getMediaNameData() {
        return mediaNameData;
    }

    void setMediaName(){
        // Reads the name saved by AlarmViewModel's migration or its default-tone lookup, and shows
        // "default" while neither has stored one.
        mediaNameData.setValue(sp.getString("pref_alarm_sound_name", "default"));
    }

    SingleLiveEvent<Void> getMediaOpenEvent() {
        return mediaOpenEvent;
    }

    public void openMediaFragment() {
        // Fires with no payload, and observers only learn that a request happened.
        mediaOpenEvent.call();
    }

    public SingleLiveEvent<Void> getLoudUpEvent() {
        return loudUpEvent;
    }

    public SingleLiveEvent<Void> getLoudDownEvent() {
        return loudDownEvent;
    }
}
