/*
 * Defines an effect that runs with edit-your-info dependencies and passes one fixed
 * EditYourInfo.Effect to the parent listener. The constructor builds an EffectHolder through
 * EffektBuilder with the main coroutine dispatcher and a NotifyAction template, and getEffect
 * exposes that holder's effect function. Each run makes its own NotifyAction bound to the given
 * deps, calls the listener and returns Unit. Equality and hashing depend only on the output value.
 */
package app.booking.contact;

import com.privovik.squire.screens.booking_flow_v3.confirm.edit.EditYourInfo;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;

public final class EditYourInfoNotifyParentEffect implements EffectSource<EditYourInfo.Deps, EditYourInfo.Event2> {
    public final EditYourInfo.Effect output;
    public final EffectHolder handle;

    public EditYourInfoNotifyParentEffect(EditYourInfo.Effect output) {
        this.output = output;
        // The template action has no continuation and no deps; both are supplied to the copies
        // made in NotifyAction.invoke.
        handle = new EffektBuilder(Dispatchers.getMain()).idle(new NotifyAction(output, null));
    }

    @Override
    public final Function3<CoroutineScope, EditYourInfo.Deps, Continuation<? super Flow<? extends EditYourInfo.Event2>>, Object> getEffect() {
        // The raw cast retypes the holder's untyped function to the signature EffectSource
        // requires, and because generics are erased nothing is checked at run time.
        return (Function3<CoroutineScope, EditYourInfo.Deps, Continuation<? super Flow<? extends EditYourInfo.Event2>>, Object>) (Function3) handle.effect;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditYourInfoNotifyParentEffect)) {
            return false;
        }
        EditYourInfoNotifyParentEffect effect = (EditYourInfoNotifyParentEffect) other;
        // Two effects with equal outputs count as equal even though each one owns a separate
        // holder.
        if (!Intrinsics.areEqual(output, effect.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + output + ")";
    }

    // Suspend block that hands the output to the parent listener of the receiving deps.
    public static final class NotifyAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        public EditYourInfo.Deps deps;
        public final EditYourInfo.Effect output;

        public NotifyAction(EditYourInfo.Effect output, Continuation<? super NotifyAction> continuation) {
            super(3, (Continuation) continuation);
            this.output = output;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Nothing here suspends, so the listener is called synchronously within invoke.
            deps.getParentListener().onEffect(output);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object deps, Object continuation) {
            // A fresh copy per call leaves the shared template unchanged, so runs with different
            // deps can't overwrite each other's deps.
            NotifyAction action = new NotifyAction(output, (Continuation) continuation);
            action.deps = (EditYourInfo.Deps) deps;
            return action.invokeSuspend(Unit.INSTANCE);
        }
    }
}
