package app.refresh;

import gd.p_2;

import ky.x_2;

import app.refresh.e;

import wy.l_2;

public final class PausedUpdateAction extends l_2 implements vy.a_2 {
    public final e.a_2 state;
    public final p_2 source;

    @Override
    public final Object invoke() {
        e.a_2 builder = this.state;
        // Replaces h with a copy from b that supplies only the source; the dispatcher and delay
        // arguments are null.
        builder.h = e.d_2.c_2.b(builder.h, 0.0F, null, this.source, null, 991);
        return x_2.a;
    }

    public PausedUpdateAction(e.a_2 state, gd.h_2 source) {
        super(0);
        this.state = state;
        this.source = source;
    }
}
