package app.navigation;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import oy.Continuation;

import p10.CoroutineScope;
import p10.Dispatchers;
import p10.MainCoroutineDispatcher;

import app.navigation2.AppRouter;
import app.navigation2.Screen;

import s10.Flow;

import u10.MainDispatcherLoader;

import vy.Function1;
import vy.Function3;

import w10.DefaultScheduler;

import wy.Intrinsics;

/**
 * Effect that makes a fixed screen the new root of the router taken from the deps.
 */
public final class NewRootEffect<Deps, Msg> implements EffectSource<Deps, Msg> {
    public final Screen screen;
    public final EffectHolder store;

    public NewRootEffect(Screen screen, Function1<? super Deps, ? extends AppRouter> routerProvider) {
        Intrinsics.f(screen, "screen");
        Intrinsics.f(routerProvider, "routerProvider");
        // The screen is fixed at construction, so every run opens the same one.
        this.screen = screen;
        // Reading this field makes sure Dispatchers is initialised before the main dispatcher is used.
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        EffektBuilder effektBuilder = new EffektBuilder(mainDispatcher);
        // The action is stored as a template with no continuation, and each run works on a copy
        // made by its invoke.
        this.store = effektBuilder.idle(new NewRootAction(routerProvider, screen, null));
    }

    @Override
    public final Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getEffect() {
        // The stored effect is untyped, so this cast only restores the generic signature and
        // checks nothing at runtime.
        return (Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object>) (Function3) this.store.effect;
    }
}
