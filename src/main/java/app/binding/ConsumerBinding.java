/*
 * Adapts a Binder to an RxJava Consumer, so that each accepted value is passed to the binder's
 * bind call together with the stored target.
 */
package app.binding;

import com.badoo.binder.Binder;

public final class ConsumerBinding<T> implements io.reactivex.functions.Consumer<Object> {
    public final Binder binder;
    public final Target target;

    public ConsumerBinding(Target target, Binder binder) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        binder.bind(target, obj);
    }
}
