/*
 * Event transformer that returns each non-null event unchanged; all instances are equal, and the
 * constant hash 0 stays consistent with that.
 */
package app.util;

import events.EventTransformer;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityTransform<T> implements EventTransformer<T> {
    @Override
    public final T apply(T event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return event;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IdentityTransform;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
