/* Replacement for play-services-tasks (kept in stubs/ with the Sign-In stand-in): a small working Task. */
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

/** The result of an asynchronous operation; listeners run on the given executor (main thread by default). */
public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);
}
