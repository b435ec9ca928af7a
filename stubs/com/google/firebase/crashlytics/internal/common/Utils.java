// Stand-in for Crashlytics' Utils (firebase-crashlytics, not served): the continuation that releases a task's waiter.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {
    }

    /** Counts the latch down once the awaited task is done. */
    public static Object c(CountDownLatch latch, Task task) {
        latch.countDown();
        return null;
    }
}
