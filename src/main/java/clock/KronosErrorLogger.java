/*
 * Reports a failed sync for a host by sending the telemetry logger a message naming the host, the
 * error and host-tagged attributes. a() does nothing and b() only checks its host for null.
 */
package clock;

import android.support.v4.media.session.f_2;

import iv.e;

import java.util.Map;

import loggers.Loggers;
import kotlin.jvm.internal.Intrinsics;

public final class KronosErrorLogger implements e {
    @Override
    public final void a() {
    }

    @Override
    public final void b(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
    }

    @Override
    public final void c(String host, Throwable error) {
        Intrinsics.checkNotNullParameter(host, "host");
        String message = "Kronos onError @host:" + host;
        Map attributes = f_2.h("kronos.sync.host", host);
        logging2.TelemetryLogger.log(Loggers.internalLogger, 6, message, error, attributes);
    }
}
