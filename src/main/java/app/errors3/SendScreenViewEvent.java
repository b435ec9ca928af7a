/*
 * Effect that reports a screen view for one analytics screen name. The constructor wraps a
 * SendScreenViewEventHandler template in an effect holder. getEffect hands that handler to the
 * effect runtime, which calls it with a coroutine scope and the main deps. Equality, hashing and
 * the text form depend only on the screen name.
 */
package app.errors3;

import com.privovik.squire.android.main.Main;

import app.analytics.AnalyticsScreenName;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public final class SendScreenViewEvent implements EffectSource<Main.Deps, Main.Msg> {
    //region Public Fields
    public final AnalyticsScreenName analyticsScreenName;
    public final EffectHolder effect;
    //endregion

    public SendScreenViewEvent(@NotNull AnalyticsScreenName analyticsScreenName) {
        // A null screen name throws before any state is set.
        Intrinsics.checkNotNullParameter(analyticsScreenName, "analyticsScreenName");

        this.analyticsScreenName = analyticsScreenName;
        // Built once per event. The handler template captures the screen name and starts without
        // deps or a continuation.
        // The handler only tracks the view and sends no message back.
        effect = new EffektBuilder(null).idle((Function3) new SendScreenViewEventHandler(this.analyticsScreenName, null));
    }

    //region Overridden Methods
    @Override
    public final Function3<CoroutineScope, Main.Deps, Continuation<? super Flow<? extends Main.Msg>>, Object> getEffect() {
        // The same handler object is returned on every call.
        return (Function3) this.effect.effect;
    }

    @NotNull
    @Override
    public final String toString() {
        return "SendScreenViewEvent(analyticsScreenName=" + analyticsScreenName + ")";
    }

    @Override
    public final int hashCode() {
        // Matches equals: two events with equal screen names hash and compare equal, for example
        // when deduplicated in a set.
        return analyticsScreenName.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SendScreenViewEvent)) {
            return false;
        }

        SendScreenViewEvent it = (SendScreenViewEvent) other;
        return Intrinsics.areEqual(analyticsScreenName, it.analyticsScreenName);
    }
    //endregion
}
