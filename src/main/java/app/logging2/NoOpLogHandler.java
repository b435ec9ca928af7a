/*
 * Discards every log call.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLogHandler implements LogHandler {
    @Override // app.logging2.LogHandler
    public final void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp) {
        // The non-null checks on message and tags still run, so it rejects the same null arguments
        // as the other handlers.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tags, "tags");
    }
}
