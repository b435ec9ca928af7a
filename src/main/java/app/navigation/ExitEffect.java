package app.navigation;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import oy.Continuation;

import p10.CoroutineScope;
import p10.Dispatchers;
import p10.MainCoroutineDispatcher;

import app.navigation2.AppRouter;

import s10.Flow;

import u10.MainDispatcherLoader;

import vy.Function1;
import vy.Function3;

import w10.DefaultScheduler;

import wy.Intrinsics;

/**
 * Effect that asks the router taken from the deps to finish.
 */
public final class ExitEffect<Deps, Msg> implements EffectSource<Deps, Msg> {
    public final EffectHolder store;

    public ExitEffect(Function1<? super Deps, ? extends AppRouter> routerProvider) {
        Intrinsics.f(routerProvider, "routerProvider");
        // Reading this field makes sure Dispatchers is initialised before the main dispatcher is used.
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        EffektBuilder effektBuilder = new EffektBuilder(mainDispatcher);
        // The action is stored as a template with no continuation, and each run works on a copy
        // made by its invoke.
        this.store = effektBuilder.idle(new ExitAction(routerProvider, null));
    }

    @Override
    public final Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getEffect() {
        // The stored effect is untyped, so this cast only restores the generic signature and
        // checks nothing at runtime.
        return (Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object>) (Function3) this.store.effect;
    }
}
