/*
 * Gives MainActivity's Dagger scope an injectable object with no fields and no behaviour, built by
 * a constructor that takes nothing.
 */
package com.elvator.shiftshedule.ui.main.billing;

import javax.inject.Inject;

/**
 * Held once per MainActivity scope (MainModule.provideMainViewController). The purchase flow it
 * once carried is done by MainActivity's own billing manager, so nothing is kept here.
 */
public class MainViewController {

    @Inject
    public MainViewController() {
    }
}
