/*
 * Coroutine body that asks the delegate's headlessFeatures supplier for a list of view-model
 * classes. For each class it fetches the view model from the delegate's ViewModelProvider and
 * calls cancelPending on it. create makes a fresh instance bound to the same delegate, and invoke
 * runs that instance's body at once. The body has no suspension points, so it finishes in one
 * pass.
 */
package app.fragments;

import androidx.lifecycle.ViewModelProvider;

import java.util.Iterator;
import java.util.List;

import app.viewmodel.StateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    f = "HeadlessFeaturesHost.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.privovik.common.presentation.fragments.HeadlessFeaturesHostDelegate$1$1"
)
/* compiled from: HeadlessFeaturesHost.kt */
public final class HeadlessFeaturesStarter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Delegate whose two suppliers are read anew each time the body runs.
    public final HeadlessFeaturesHostDelegate $delegate;

    public HeadlessFeaturesStarter(HeadlessFeaturesHostDelegate hostDelegate, Continuation<? super HeadlessFeaturesStarter> continuation) {
        super(2, (Continuation) continuation);
        this.$delegate = hostDelegate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HeadlessFeaturesStarter(this.$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((HeadlessFeaturesStarter) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        HeadlessFeaturesHostDelegate headlessFeaturesHostDelegate = this.$delegate;
        List list = (List) headlessFeaturesHostDelegate.headlessFeatures.invoke();
        // Obtained before the emptiness check, so this supplier runs even when the list is empty.
        ViewModelProvider viewModelProvider = headlessFeaturesHostDelegate.viewModelProvider.invoke();
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            // ViewModelProvider.get returns the stored instance for the class or creates one
            // through the factory, so a listed feature not yet created is made here just to be
            // cancelled. A class that is not a StateViewModel fails at the cast.
            while (it.hasNext()) {
                ((StateViewModel) viewModelProvider.get((Class) it.next())).cancelPending();
            }
        }

        return Unit.INSTANCE;
    }
}
