/* Replacement for play-services-tasks (kept in stubs/ with the Sign-In stand-in). */
package com.google.android.gms.tasks;

public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
