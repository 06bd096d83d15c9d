/*
 * Test helpers that move Room calls off the test thread and block until they finish, so each
 * assertion sees completed writes.
 */
package com.elvator.shiftshedule.persistence;

import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowLooper;

/**
 * Room refuses queries on the main thread, which is the test thread here: the calls go through
 * the io scheduler as the view models do, and LiveData is read once the main looper has run.
 */
final class Db {

    static void run(Completable completable) {
        completable.subscribeOn(Schedulers.io()).blockingAwait();
    }

    static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    static <T> T call(Callable<T> callable) {
        return get(Single.fromCallable(callable));
    }

    static <T> T value(LiveData<T> liveData) throws InterruptedException {
        // The LiveData needs an active observer before it starts loading; this one does nothing
        // with the values.
        Observer<T> observer = t -> { };
        liveData.observeForever(observer);
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper so
        // posted values land. A LiveData whose real value is null fails the assertion after the
        // loop.
        for (int i = 0; i < 500 && liveData.getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        liveData.removeObserver(observer);
        assertNotNull("no value posted", liveData.getValue());
        return liveData.getValue();
    }
}
