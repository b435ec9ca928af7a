/*
 * Coroutine body that places nested fragments into their containers in a single
 * FragmentTransaction. It reads the delegate's class-to-container map. For each entry it either
 * attaches the fragment already found under that container's id or adds a new instance of the
 * class with the arguments supplier's bundle, then commits once. create and invoke build a fresh
 * instance on the same delegate and run it straight through.
 */
package app.fragments;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
    f = "NestedFragmentsHost.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.privovik.common.presentation.fragments.NestedFragmentHostDelegate$1$1"
)
/* compiled from: NestedFragmentsHost.kt */
public final class NestedFragmentsAttacher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final NestedFragmentHostDelegate $delegate;

    public NestedFragmentsAttacher(NestedFragmentHostDelegate nestedFragmentHostDelegate, Continuation<? super NestedFragmentsAttacher> continuation) {
        super(2, (Continuation) continuation);
        this.$delegate = nestedFragmentHostDelegate;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new NestedFragmentsAttacher(this.$delegate, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NestedFragmentsAttacher) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resumed value before any fragment work.
        ResultKt.throwOnFailure(obj);
        NestedFragmentHostDelegate nestedFragmentHostDelegate = this.$delegate;
        Map map = (Map) nestedFragmentHostDelegate.nestedFragmentsProvider.invoke();
        // An empty map skips the fragment manager entirely, so no empty transaction is committed.
        if (!map.isEmpty()) {
            FragmentManager fragmentManager = (FragmentManager) nestedFragmentHostDelegate.fragmentManagerProvider.invoke();
            // One transaction for all entries, so the children are added and attached together
            // when it executes.
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Class cls = (Class) entry.getKey();
                ViewGroup viewGroup = (ViewGroup) entry.getValue();
                // Lookup by the container's view id means a fragment already there is attached
                // instead of being added a second time.
                Fragment findFragmentById = fragmentManager.findFragmentById(viewGroup.getId());
                if (findFragmentById == null) {
                    // argumentsProvider runs once per added child, and each child gets the bundle
                    // returned at that moment, which may be null.
                    beginTransaction.add(viewGroup.getId(), cls, (Bundle) nestedFragmentHostDelegate.argumentsProvider.invoke());
                } else {
                    beginTransaction.attach(findFragmentById);
                }
            }

            // Example: with A mapped to container 1, which already holds a fragment, and B mapped
            // to an empty container 2, the transaction holds one attach and one add and is
            // committed here once. commit is asynchronous, so the fragments appear when the
            // manager next executes pending transactions.
            beginTransaction.commit();
        }

        return Unit.INSTANCE;
    }
}
