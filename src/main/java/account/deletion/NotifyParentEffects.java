/*
 * Effect source that, when run, tells the parent listener found in the account deletion action's
 * dependencies to navigate to one fixed Navigation value. The constructor builds the effect once
 * with an EffektBuilder on the main dispatcher and stores it, and getEffect hands it out.
 * Equality, hash code and string form depend only on the navigation output, so two instances with
 * equal outputs compare equal.
 */
package account.deletion;

import com.privovik.squire.screens.account.deletion.action.AccountDeletionAction;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;


import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyParentEffects implements EffectSource<AccountDeletionAction.Deps, AccountDeletionAction.ActionEvent> {
    /**
     * Holds the built effect. getEffect returns its effect field, cast to the signature
     * EffectSource expects.
     */
    public final EffectHolder effectRunner;
    public final AccountDeletionAction.Navigation output;

    public NotifyParentEffects(AccountDeletionAction.Navigation navigation) {
        Intrinsics.checkNotNullParameter(navigation, "output");
        this.output = navigation;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The NotifyParentEffect given to idle is created with a null continuation and no deps.
        // Its invoke makes a fresh instance for each run, so this one only carries the output.
        this.effectRunner = new EffektBuilder(Dispatchers.getMain()).idle(new NotifyParentEffect(navigation, null));
    }

    @Override
    public final Function3<CoroutineScope, AccountDeletionAction.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends AccountDeletionAction.ActionEvent>>, Object> getEffect() {
        return (Function3<CoroutineScope, AccountDeletionAction.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends AccountDeletionAction.ActionEvent>>, Object>) (Function3) this.effectRunner.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffects)) {
            return false;
        }
        NotifyParentEffects notifyParentEffects = (NotifyParentEffects) obj;
        // Only output is compared. effectRunner is built from it in the constructor, so it is left
        // out.
        if (!Intrinsics.areEqual(this.output, notifyParentEffects.output)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }

    // Hands the output over to the parent listener of the given deps.
    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.screens.account.deletion.action.AccountDeletionAction$Effects$NotifyParent$1", f = "AccountDeletionAction.kt", l = {}, m = "invokeSuspend")
    public static final class NotifyParentEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Set by invoke on the fresh instance just before invokeSuspend reads it; it is not read
        // anywhere else.
        public AccountDeletionAction.Deps deps;
        public final AccountDeletionAction.Navigation output;

        public NotifyParentEffect(AccountDeletionAction.Navigation navigation, kotlin.coroutines.Continuation<? super NotifyParentEffect> continuation) {
            super(3, (kotlin.coroutines.Continuation) continuation);
            this.output = navigation;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows if the resume value carries a failure. Otherwise the parent is notified at
            // once, with no suspension point, and Unit is returned.
            kotlin.ResultKt.throwOnFailure(obj);
            this.deps.getParentListener().onNavigate(this.output);
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            AccountDeletionAction.Deps deps = (AccountDeletionAction.Deps) obj2;
            kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj3;
            // A new instance receives this call's deps. The stored instance is never changed, and
            // calls with different deps cannot overwrite each other.
            NotifyParentEffect notifyParentEffect = new NotifyParentEffect(this.output, continuation);
            notifyParentEffect.deps = deps;
            return notifyParentEffect.invokeSuspend(Unit.INSTANCE);
        }
    }
}
