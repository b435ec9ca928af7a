// Stand-in for Firebase Performance Monitoring's memory gauge collector (firebase-perf, not served): keeps readings of the
// heap in use, in memory; only the member that R8 merged into the app's task class (a: one reading at a timer's time).
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class MemoryGaugeCollector {
    /** Readings as {time in microseconds, heap in use in kilobytes}. */
    public final Queue<long[]> readings = new ConcurrentLinkedQueue<>();

    public static void a(MemoryGaugeCollector collector, Timer timer) {
        Runtime runtime = Runtime.getRuntime();
        collector.readings.add(new long[] {timer.epochMicros, (runtime.totalMemory() - runtime.freeMemory()) / 1024});
    }
}
