// Stand-in for Firebase Performance Monitoring's AppStartTrace (firebase-perf, not served): the app start's end time, in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

public final class AppStartTrace {
    public long startupEndMillis = -1;

    /** Marks the app start as finished, once. */
    public static void a(AppStartTrace trace) {
        if (trace.startupEndMillis < 0) {
            trace.startupEndMillis = SystemClock.elapsedRealtime();
        }
    }
}
