/*
 * Running this RxJava Action calls unbind on the stored binder for the stored target, the
 * counterpart of the per-value bind in ConsumerBinding.
 */
package app.binding;

import com.badoo.binder.Binder;

public final class RunnableBinding implements io.reactivex.functions.Action {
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
