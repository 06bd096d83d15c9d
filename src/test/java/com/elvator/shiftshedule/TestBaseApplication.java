/*
 * Runs after BaseApplication's constructor but before its onCreate, so a database instance left
 * from an earlier test is gone before the new application starts.
 */
package com.elvator.shiftshedule;

import com.elvator.shiftshedule.persistence.ScheduleDatabase;

/**
 * Robolectric starts this in place of BaseApplication for every test. The database is a static
 * singleton of the app, so it is dropped here: each test's app opens its own file.
 */
public class TestBaseApplication extends BaseApplication {
    public TestBaseApplication() {
        ScheduleDatabase.destroyInstance();
    }
}
