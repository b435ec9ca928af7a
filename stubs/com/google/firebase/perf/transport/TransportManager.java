// Stand-in for Firebase Performance Monitoring's TransportManager (firebase-perf, not served): keeps the gauge metrics logged, sends nothing.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;

import java.util.ArrayList;
import java.util.List;

public class TransportManager {
    /** The metrics logged so far, in order. */
    public final List<GaugeMetric> loggedGauges = new ArrayList<>();

    /** Logs a gauge metric for the given process state. */
    public void log(GaugeMetric gaugeMetric, ApplicationProcessState applicationProcessState) {
        loggedGauges.add(gaugeMetric);
    }

    /** The deferred log call of the SDK's own executor. */
    public static void a(TransportManager transportManager, GaugeMetric gaugeMetric, ApplicationProcessState applicationProcessState) {
        transportManager.log(gaugeMetric, applicationProcessState);
    }
}
