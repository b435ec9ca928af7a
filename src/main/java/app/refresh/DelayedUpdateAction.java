/*
 * A no-argument action that replaces state.h with a copy built by e.d_2.c_2.b, passing a new
 * yc.a_2 made from the delay.
 */
package app.refresh;

import kotlin.Unit;

import app.refresh.e;

import kotlin.jvm.internal.Lambda;

public final class DelayedUpdateAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final e.a_2 state;
    public final long delayMillis;

    @Override
    public final Object invoke() {
        e.a_2 builder = this.state;
        // Only the last slot gets a value here, and the mask 959 goes with it.
        builder.h = e.d_2.c_2.b(builder.h, 0.0F, null, null, new yc.a_2(this.delayMillis), 959);
        return Unit.INSTANCE;
    }

    public DelayedUpdateAction(e.a_2 state) {
        super(0);
        this.state = state;
        // The delay is fixed at 200 for every instance and cannot be set from outside.
        this.delayMillis = 200L;
    }
}
