/*
 * A no-argument action that replaces state.h with a copy built by e.d_2.c_2.b, passing the
 * dispatcher.
 */
package app.refresh;

import kotlin.Unit;

import app.refresh.e;

import kotlin.jvm.internal.Lambda;

public final class ResetStateAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final e.a_2 state;
    public final dd.h_2 dispatcher;

    @Override
    public final Object invoke() {
        e.a_2 builder = this.state;
        // The dispatcher goes into the second slot with mask 1007, and the other slots are left
        // null.
        builder.h = e.d_2.c_2.b(builder.h, 0.0F, this.dispatcher, null, null, 1007);
        return Unit.INSTANCE;
    }

    public ResetStateAction(e.a_2 state, dd.h_2 dispatcher) {
        super(0);
        this.state = state;
        this.dispatcher = dispatcher;
    }
}
