/*
 * Provides one shared instance whose three overrides work from a configuration or context. a and b
 * cast the config to its nested subtype, so a config of any other type fails with
 * ClassCastException. They then construct their results from that config plus values read from
 * static fields. g passes the context with the key "logs".
 */
package app.feature;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class DefaultModule extends mb.c_2 {
    public static final DefaultModule INSTANCE = new DefaultModule();

    @Override
    public final tb.i_2 a(Context context, lb.e.d_2 config) {
        lb.e.d_2.b_2 logsConfig = (lb.e.d_2.b_2) config;
        yb.a_2 clock = mb.a_2.j;
        ExecutorService executor = mb.a_2.c();
        ic.a_2 telemetryLogger = ec.c_2.b;
        hc.a_2<pc.a_2> holder = logsConfig.c;
        h20.k_2[] modules = mb.a_2.c;
        return new kc.a_2(clock, context, executor, telemetryLogger, holder, null);
    }

    @Override
    public final rb.b_2 b(lb.e.d_2 config) {
        lb.e.d_2.b_2 logsConfig = (lb.e.d_2.b_2) config;
        return new nc.a_2(logsConfig.a, mb.a_2.n, mb.a_2.r, mb.a_2.s, mb.a_2.b(), mb.a_2.a(), ec.c_2.b);
    }

    @Override
    public final void g(Context context) {
        mb.c_2.e(context, "logs", ec.c_2.b);
    }
}
