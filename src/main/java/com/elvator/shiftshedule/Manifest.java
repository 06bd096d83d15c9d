/*
 * Holds a permission name string as a constant for other code to reference.
 */
package com.elvator.shiftshedule;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.elvator.shifshedule.permission.C2D_MESSAGE";
    }
}
