/*
 * invoke forwards the scope and the continuation to collectOnAttach and returns that call's result
 * unchanged.
 */
package app.booking2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** The root's attach-time coroutine: it runs collectOnAttach for the interactor. */
public final class RootCollector implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final RootInteractor interactor;

    /**
     * The completion argument is not stored; only the interactor is kept for invoke.
     */
    public RootCollector(RootInteractor interactor, Continuation<? super kotlin.Unit> completion) {
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        return OnAttachCollectorKt.collectOnAttach(scope, interactor, continuation);
    }
}
