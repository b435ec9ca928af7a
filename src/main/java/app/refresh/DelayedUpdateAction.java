package app.refresh;

import ky.x_2;

import app.refresh.e;

import wy.l_2;

public final class DelayedUpdateAction extends l_2 implements vy.a_2 {
    public final e.a_2 state;
    public final long delayMillis;

    @Override
    public final Object invoke() {
        e.a_2 builder = this.state;
        // Wraps delayMillis in yc.a_2 and passes it as the only non-null argument to b.
        builder.h = e.d_2.c_2.b(builder.h, 0.0F, null, null, new yc.a_2(this.delayMillis), 959);
        return x_2.a;
    }

    public DelayedUpdateAction(e.a_2 state) {
        super(0);
        this.state = state;
        // The delay is always 200 ms; the constructor offers no way to choose another value.
        this.delayMillis = 200L;
    }
}
