package app.binding;

import app.binder.Binder;

/**
 * Running this unbinds the target from the binder.
 */
public final class RunnableBinding implements hx.a_2 {
    public final Binder binder;
    public final Target target;

    public RunnableBinding(Target target, Binder binder) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void run() {
        binder.unbind(target);
    }
}
