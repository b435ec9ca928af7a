/*
 * A single shared c_2 subclass. a and b cast the e.d_2 params to e.d_2.d_3 and build nd.a_2 and
 * qd.a_2 objects from them and from mb.a_2 values. g passes the context to c_2.e under the name
 * "tracing".
 */
package app.tracing;

import android.content.Context;

import app.refresh.e;

import mb.c_2;

import app.payload.i_2;

public final class TracingModule extends c_2 {
    public static final TracingModule INSTANCE = new TracingModule();

    @Override
    public final i_2 a(Context context, e.d_2 _params) {
        // Params of any other e.d_2 subtype fail this cast. b has the same requirement.
        e.d_2.d_3 params = (e.d_2.d_3) _params;
        // From the params, only field c is read here; the rest comes from mb.a_2, ec.c_2.b and the
        // context.
        return new nd.a_2(mb.a_2.j, context, mb.a_2.c(), mb.a_2.i, mb.a_2.g, mb.a_2.k, mb.a_2.p, mb.a_2.w, ec.c_2.b, params.c, null);
    }

    @Override
    public final rb.b_2 b(e.d_2 _params) {
        e.d_2.d_3 params = (e.d_2.d_3) _params;
        // From the params, only field a is read, together with mb.a_2 values.
        return new qd.a_2(params.a, mb.a_2.n, mb.a_2.r, mb.a_2.s, mb.a_2.b(), mb.a_2.a());
    }

    @Override
    public final void g(Context context) {
        c_2.e(context, "tracing", ec.c_2.b);
    }
}
