// Stand-in for Firebase Performance Monitoring's GaugeMetric message (firebase-perf, not served): a gauge reading, with no fields the app reads.
package com.google.firebase.perf.v1;

public class GaugeMetric {
}
