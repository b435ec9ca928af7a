/*
 * Puts a predicate on priority and throwable in front of a delegate handler, and passes on
 * unchanged only the calls the predicate accepts.
 */
package app.logging2;

import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FilteredLogHandler implements LogHandler {
    public final LogHandler delegate;

    public final Function2<Integer, Throwable, Boolean> condition;

    public FilteredLogHandler(LogHandler delegateHandler, Function2<? super Integer, ? super Throwable, Boolean> condition) {
        Intrinsics.checkNotNullParameter(delegateHandler, "delegateHandler");
        Intrinsics.checkNotNullParameter(condition, "condition");
        this.delegate = delegateHandler;
        // This unchecked cast narrows the wildcard types; log only ever passes the function an
        // Integer and a Throwable.
        this.condition = (Function2<Integer, Throwable, Boolean>) condition;
    }

    @Override // app.logging2.LogHandler
    public final void log(int priority, String message, Throwable throwable, LinkedHashMap attributes, CopyOnWriteArraySet tags, Long timestamp) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tags, "tags");
        // The predicate sees the boxed priority and the throwable, which may be null. Message,
        // attributes, tags and timestamp play no part in the decision.
        if (((Boolean) this.condition.invoke(Integer.valueOf(priority), throwable)).booleanValue()) {
            this.delegate.log(priority, message, throwable, attributes, tags, timestamp);
        }
    }
}
