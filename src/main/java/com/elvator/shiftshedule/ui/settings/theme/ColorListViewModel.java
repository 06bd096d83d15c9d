/*
 * Turns a row tap into a value on colorEvent; the position passes on unchanged, so the order of
 * names in the colour array decides which index is saved.
 */
package com.elvator.shiftshedule.ui.settings.theme;

import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.SingleLiveEvent;

import javax.inject.Inject;

/**
 * Backs the main colour list: a tapped row posts its position, which is the value stored in
 * pref_main_color_pos.
 */
public class ColorListViewModel extends ViewModel {

    public final SingleLiveEvent<Integer> colorEvent = new SingleLiveEvent<>();

    @Inject
    public ColorListViewModel() {
    }

    public void onClick(int position) {
        colorEvent.setValue(position);
    }
}
