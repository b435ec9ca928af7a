/*
 * Supplies the environment switcher's single effect, built once by EffektBuilder from the main
 * dispatcher and an idle BackToPreviousScreenEffect. Running that effect tells the parent listener
 * that the switcher has closed. getEffect exposes the held effect as a function of scope, Deps and
 * continuation that yields a flow of Msg. All callers share the one static instance, and so the
 * one EffectHolder.
 */
package app.pelvonia;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.ResultKt;

import com.privovik.splash.environment_switcher.EnvironmentSwitcher;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.Flow;


import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EnvironmentSwitcherStore implements EffectSource<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> {
    public static final EnvironmentSwitcherStore instance = new EnvironmentSwitcherStore();

    public final EffectHolder feature;

    public EnvironmentSwitcherStore() {
        // Touches Dispatchers before the main dispatcher is read.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The effect passed in has no continuation and acts only as a template, since invoke
        // builds a fresh instance for every run.
        feature = new EffektBuilder(mainDispatcher).idle(new BackToPreviousScreenEffect(null));
    }

    @Override
    public final Function3<CoroutineScope, EnvironmentSwitcher.Deps, Continuation<? super Flow<? extends EnvironmentSwitcher.Msg>>, Object> getEffect() {
        // Casting through the raw Function3 gives the effect its typed signature, and nothing is
        // checked at runtime.
        return (Function3<CoroutineScope, EnvironmentSwitcher.Deps, Continuation<? super Flow<? extends EnvironmentSwitcher.Msg>>, Object>) (Function3) this.feature.effect;
    }

    @DebugMetadata(c = "com.privovik.splash.environment_switcher.EnvironmentSwitcher$Effects$BackToPreviousScreen$1", f = "EnvironmentSwitcher.kt", l = {}, m = "invokeSuspend")
    public static final class BackToPreviousScreenEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
        // Set by invoke on each new instance, while the template instance keeps null here.
        public EnvironmentSwitcher.Deps deps;

        public BackToPreviousScreenEffect(Continuation<? super BackToPreviousScreenEffect> continuation) {
            // Arity 3 matches the scope, deps and continuation that invoke receives.
            super(3, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object scope, Object deps, Object continuation) {
            BackToPreviousScreenEffect backToPreviousScreenEffect = new BackToPreviousScreenEffect((Continuation) continuation);
            // deps must be set here before invokeSuspend runs. A null Deps fails on the listener
            // read below.
            backToPreviousScreenEffect.deps = (EnvironmentSwitcher.Deps) deps;
            return backToPreviousScreenEffect.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Rethrows a failure carried in the resume value before any work starts.
            ResultKt.throwOnFailure(result);
            EnvironmentSwitcher.Deps deps = this.deps;
            // The parent closes the switcher.
            deps.getParentListener().onEvent(EnvironmentSwitcher.Output.Closed.INSTANCE);
            // Finishes in one step without suspending, and the only side effect is the Closed
            // output sent to the parent.
            return Unit.INSTANCE;
        }
    }
}
