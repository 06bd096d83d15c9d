/*
 * Stand-in for the wrapper Application that the published build inserted above BaseApplication
 * (not part of the app's code): a plain Application.
 */
package com.sadfxg.fasg;

import android.app.Application;

public class App extends Application {
    public App(int flags) {
        super();
    }
}
