/*
 * A one-argument Kotlin function that writes each message it receives to the shared AppLogger and
 * returns Unit.
 */
package app.di;

import logging.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Logs routing messages under the "RoutingLogger" tag.
 */
public final class RoutingLogger extends Lambda<Unit> implements Function1<String, Unit> {

    public static final RoutingLogger INSTANCE = new RoutingLogger();

    public RoutingLogger() {
        super(1);
    }

    @Override
    public Unit invoke(String s) {
        Intrinsics.checkNotNullParameter(s, "msg");
        // The tag is set on the shared logger instance on every call, just before the message is
        // logged.
        AppLogger.INSTANCE.setTag("RoutingLogger");
        AppLogger.INSTANCE.log(s);
        return Unit.INSTANCE;
    }
}
