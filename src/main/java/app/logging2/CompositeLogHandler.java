/*
 * Fans one log call out to a fixed array of handlers, calling each in array order with identical
 * arguments.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeLogHandler implements LogHandler {
    public final LogHandler[] handlers;

    public CompositeLogHandler(LogHandler... handlers) {
        Intrinsics.checkNotNullParameter(handlers, "handlers");
        this.handlers = handlers;
    }

    @Override // app.logging2.LogHandler
    public final void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // An empty array makes this a no-op. An exception from one handler ends the loop, so the
        // handlers after it never see that message.
        for (LogHandler logHandler : this.handlers) {
            logHandler.log(priority, message, throwable, attributes, tags, timestamp);
        }
    }
}
