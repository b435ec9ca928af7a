/*
 * Suspend handler that sends one screen view to the analytics service taken from the main deps.
 * Each invoke copies the template into a fresh instance holding the given deps and continuation,
 * then runs its body at once. The template itself keeps null deps. The body has no suspension
 * point, so it finishes on the caller's thread and returns Unit.
 */
package app.errors3;

import com.privovik.squire.android.main.Main;

import app.analytics.AnalyticsScreenName;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

@DebugMetadata(f = "Main.kt", l = {}, m = "invokeSuspend", c = "com.privovik.squire.android.main.Main$Effects$SendScreenViewEvent$1")
public final class SendScreenViewEventHandler extends SuspendLambda implements kotlin.jvm.functions.Function3<CoroutineScope, Main.Deps, kotlin.coroutines.Continuation<? super Flow<? extends Main.Msg>>, Object> {
    //region Public Fields
    public Main.Deps deps;
    public final AnalyticsScreenName screenName;
    //endregion

    public SendScreenViewEventHandler(AnalyticsScreenName screenName, kotlin.coroutines.Continuation<? super SendScreenViewEventHandler> continuation) {
        // Arity 3 matches the scope, deps and continuation arguments of invoke.
        super(3, (Continuation) continuation);
        this.screenName = screenName;
    }

    //region Overridden Methods
    @Override
    public final Object invoke(CoroutineScope coroutineScope, Main.Deps deps, kotlin.coroutines.Continuation<? super Flow<? extends Main.Msg>> continuation) {
        // A fresh instance per call keeps concurrent effect runs from sharing the deps field.
        SendScreenViewEventHandler it = new SendScreenViewEventHandler(this.screenName, (Continuation) continuation);
        it.deps = deps;
        return it.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the resume value carries a failure.
        kotlin.ResultKt.throwOnFailure($result);

        Main.Deps deps = this.deps;
        AnalyticsScreenName screenName = this.screenName;
        if (screenName instanceof AnalyticsScreenName.ClassScreen) {
            AnalyticsScreenName.ClassScreen classScreen = (AnalyticsScreenName.ClassScreen) screenName;

            // A class screen is named by its simple class name, with no extra properties; for
            // example, a class HomeFragment is tracked as HomeFragment.
            deps.analyticsService.trackScreenView(
                    classScreen.clazz.getSimpleName(),
                    java.util.Collections.emptyMap()
            );
        } else if (screenName instanceof AnalyticsScreenName.NamedScreen) {
            AnalyticsScreenName.NamedScreen namedScreen = (AnalyticsScreenName.NamedScreen) screenName;

            deps.analyticsService.trackScreenView(
                    namedScreen.name,
                    java.util.Collections.emptyMap()
            );
        } else if (!(screenName instanceof AnalyticsScreenName.Unnamed)) {
        }

        return Unit.INSTANCE;
    }
    //endregion
}
