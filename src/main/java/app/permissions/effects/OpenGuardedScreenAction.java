/*
 * Suspend action that replaces the current screen with the guarded screen named in the deps.
 * invoke builds a new instance per run, sets its deps and runs invokeSuspend straight away. It
 * returns Unit rather than a message, so it produces no follow-up message.
 */
package app.permissions.effects;

import com.privovik.features.permissions.guard.PermissionsGuardedFlow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.features.permissions.guard.PermissionsGuardedFlow$Effects$OpenGuardedScreen$1", f = "PermissionsGuardedFlow.kt", l = {}, m = "invokeSuspend")
public final class OpenGuardedScreenAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public PermissionsGuardedFlow.Deps deps;

    public OpenGuardedScreenAction(kotlin.coroutines.Continuation<? super OpenGuardedScreenAction> continuation) {
        super(3, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Both router and guardedScreen come from the deps set by invoke just before this runs.
        this.deps.router.replaceScreen(this.deps.guardedScreen);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object deps, Object continuation) {
        // A new instance per call keeps separate runs from sharing the deps field.
        OpenGuardedScreenAction openGuardedScreenAction = new OpenGuardedScreenAction((kotlin.coroutines.Continuation) continuation);
        openGuardedScreenAction.deps = (PermissionsGuardedFlow.Deps) deps;
        return openGuardedScreenAction.invokeSuspend(Unit.INSTANCE);
    }
}
