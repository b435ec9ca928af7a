/*
 * Turns a fixed screen into an MVU effect that passes it to newRootScreen. The constructor checks
 * its arguments, keeps the screen and builds an EffektBuilder on the main dispatcher. It then
 * stores what idle returns for a NewRootAction template, and getEffect returns that holder's
 * effect.
 */
package app.navigation;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.navigation2.AppRouter;
import app.navigation2.Screen;

import kotlinx.coroutines.flow.Flow;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class NewRootEffect<Deps, Msg> implements EffectSource<Deps, Msg> {
    /**
     * This holds the same object the action captured. The action reads its own field, not this
     * one.
     */
    public final Screen screen;
    public final EffectHolder store;

    public NewRootEffect(Screen screen, Function1<? super Deps, ? extends AppRouter> routerProvider) {
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(routerProvider, "routerProvider");
        this.screen = screen;
        // Reading this field makes sure Dispatchers is initialised before the main dispatcher is used.
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        EffektBuilder effektBuilder = new EffektBuilder(mainDispatcher);
        this.store = effektBuilder.idle(new NewRootAction(routerProvider, screen, null));
    }

    @Override
    public final Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object> getEffect() {
        // This is an unchecked cast via raw Function3. Because generics are erased, the runtime
        // only needs a three-argument function.
        return (Function3<CoroutineScope, Deps, Continuation<? super Flow<? extends Msg>>, Object>) (Function3) this.store.effect;
    }
}
