// Stand-in for Firebase Performance Monitoring's Trace (firebase-perf, not served): start and stop times and counters, in memory.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Trace {
    public final String name;
    public final Map<String, Long> metrics = new LinkedHashMap<>();
    public long startMillis = -1;
    public long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = SystemClock.elapsedRealtime();
    }

    public void stop() {
        stopMillis = SystemClock.elapsedRealtime();
    }

    public void incrementMetric(String metricName, long incrementBy) {
        Long current = metrics.get(metricName);
        metrics.put(metricName, (current == null ? 0 : current) + incrementBy);
    }
}
