/*
 * Sends each message to a logcat handler, and also to a telemetry handler when the priority
 * carries a flag bit. Both receive the priority with that bit removed.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class SplitLogHandler implements LogHandler {
    public final LogHandler logcatHandler;
    public final LogHandler telemetryHandler;

    public SplitLogHandler(LogHandler logcatLogHandler, LogHandler telemetryLogHandler) {
        Intrinsics.checkNotNullParameter(logcatLogHandler, "logcatLogHandler");
        Intrinsics.checkNotNullParameter(telemetryLogHandler, "telemetryLogHandler");
        this.logcatHandler = logcatLogHandler;
        this.telemetryHandler = telemetryLogHandler;
    }

    @Override // app.logging2.LogHandler
    public final void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Bit 0x20 marks messages that are also sent to telemetry; it is cleared before delegating.
        int level = priority & -33;
        this.logcatHandler.log(level, message, throwable, attributes, tags, timestamp);
        if ((priority & 32) != 0) {
            this.telemetryHandler.log(level, message, throwable, attributes, tags, timestamp);
        }
    }
}
