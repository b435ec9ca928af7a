// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): keeps the traces made, sends nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.List;

public final class FirebasePerformance {
    private static FirebasePerformance instance;

    public final List<Trace> traces = new ArrayList<>();

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public synchronized Trace newTrace(String name) {
        Trace trace = new Trace(name);
        traces.add(trace);
        return trace;
    }
}
