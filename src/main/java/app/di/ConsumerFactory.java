/*
 * Turns an RxJava Consumer into an ElementLogger that wraps it, with the shared RoutingLogger as
 * the function it is given; INSTANCE is the one reusable copy.
 */
package app.di;

import app.logging4.ElementLogger;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps a consumer in an ElementLogger that reports to the RoutingLogger.
 */
public final class ConsumerFactory extends Lambda<Object> implements Function1<Consumer<Object>, Object> {

    public static final ConsumerFactory INSTANCE = new ConsumerFactory();

    public ConsumerFactory() {
        super(1);
    }

    @Override
    public Object invoke(Consumer<Object> consumer) {
        // Rejects a null consumer before it is wrapped.
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        return new ElementLogger<>(
                consumer,
                RoutingLogger.INSTANCE,
                null,
                4,
                null
        );
    }
}
