/*
 * Tree that forwards its i calls at or above a minimum priority to an ic.a_2 logger and, from
 * priority 6 up, also to sc.c_2.c.
 */
package app.logging;

import kotlin.collections.EmptyMap;

import sc.g_2;

public final class LoggerForwardingTree extends timber.log.Timber.DebugTree {
    public final int minPriority;
    public final ic.a_2 logger;

    public LoggerForwardingTree(int minPriority, ic.a_2 logger) {
        this.minPriority = minPriority;
        this.logger = logger;
        // Adds "android:timber" to the logger's c collection once per tree created.
        logger.c.add("android:timber");
    }

    @Override
    public final void i(int priority, String tag, Throwable throwable, String message) {
        // With minPriority 4, priority 3 is dropped, 5 goes only to the logger and 6 goes to both;
        // the attributes passed are empty in both calls.
        if (priority >= this.minPriority) {
            ic.a_2 logger = this.logger;
            int defaultValue = ic.a_2.d;
            EmptyMap attributes = EmptyMap.INSTANCE;
            logger.e(priority, message, throwable, attributes);
            // Errors and above are reported as errors as well
            if (priority >= 6) {
                sc.c_2.c.e(message, g_2.LOGGER, throwable, attributes);
            }
        }
    }
}
