// Stand-in for Firebase Performance Monitoring's Timer (firebase-perf, not served): the wall-clock time it was made at.
package com.google.firebase.perf.util;

public class Timer {
    public final long epochMicros = System.currentTimeMillis() * 1000;
}
