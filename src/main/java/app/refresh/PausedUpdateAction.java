/*
 * A no-argument action that replaces state.h with a copy built by e.d_2.c_2.b, passing the given
 * source.
 */
package app.refresh;

import gd.p_2;

import kotlin.Unit;

import app.refresh.e;

import kotlin.jvm.internal.Lambda;

public final class PausedUpdateAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final e.a_2 state;
    public final p_2 source;

    @Override
    public final Object invoke() {
        e.a_2 builder = this.state;
        // The source goes into the third slot with mask 991, and the other slots are left null.
        builder.h = e.d_2.c_2.b(builder.h, 0.0F, null, this.source, null, 991);
        return Unit.INSTANCE;
    }

    /**
     * The gd.h_2 argument is stored in the p_2 field.
     */
    public PausedUpdateAction(e.a_2 state, gd.h_2 source) {
        super(0);
        this.state = state;
        this.source = source;
    }
}
