/*
 * Describes an effect that records one named analytics event when it runs. The constructor wraps a
 * TrackEffect coroutine lambda for the name in an EffectHolder built with the main dispatcher, and
 * getEffect hands the holder's stored lambda back through the EffectSource interface. Each invoke
 * of the lambda creates a fresh TrackEffect with the same name and runs its body at once. That
 * body reports the name to the app-wide Analytics tracker. Equality and the hash code depend only
 * on eventName, so two instances with the same name are equal whatever effect each one holds.
 */
package app.booking.thankyou;

import analytics.Analytics;

import androidx.compose.ui.platform.x_2;

import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;


public final class TrackAnalyticsEvent implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final String eventName;
    public final EffectHolder effect;

    /* compiled from: BookingThankYou.kt */
    @DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$TrackAnalyticsEvent$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
    public static final class TrackEffect extends SuspendLambda implements Function3<CoroutineScope, BookingThankYou.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> {
        // Event name captured by this lambda and copied into each new instance that invoke
        // creates.
        public final String eventName;

        @Override
        public final Object invoke(CoroutineScope scope, BookingThankYou.Deps deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>> continuation) {
            // A new instance per call keeps each run's continuation separate. The scope and deps
            // arguments are not passed on, so tracking needs nothing from them.
            TrackEffect trackEffect = new TrackEffect(this.eventName, (Continuation) continuation);
            return trackEffect.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            // Rethrows any failure carried by the resumed value before anything is tracked.
            kotlin.ResultKt.throwOnFailure(obj);
            SquireApp.Companion.getClass();
            // The app-wide tracker is used rather than anything from Deps. Unit is returned in
            // place of a message value.
            Analytics.INSTANCE.track(this.eventName);
            return Unit.INSTANCE;
        }

        public TrackEffect(String str, Continuation<? super TrackEffect> continuation) {
            // The arity of 3 matches the scope, deps and continuation parameters of invoke.
            super(3, (Continuation) continuation);
            this.eventName = str;
        }
    }

    @Override
    public final String toString() {
        return x_2.e("TrackAnalyticsEvent(eventName=", this.eventName, ")");
    }

    @Override
    public final Function3<CoroutineScope, BookingThankYou.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> getEffect() {
        // Casts the holder's stored effect to the Function3 type the interface requires. A stored
        // value that is not a Function3 would fail here with a ClassCastException.
        return (Function3<CoroutineScope, BookingThankYou.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object>) (Function3) this.effect.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackAnalyticsEvent)) {
            return false;
        }
        TrackAnalyticsEvent trackAnalyticsEvent = (TrackAnalyticsEvent) obj;
        // Only eventName is compared and the effect holder is ignored, which keeps equals
        // consistent with hashCode.
        if (!Intrinsics.areEqual(this.eventName, trackAnalyticsEvent.eventName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single field that equals compares. eventName cannot be null because the
        // constructor checks it.
        return this.eventName.hashCode();
    }

    public TrackAnalyticsEvent(String str) {
        // A null name throws here, before any field is set.
        Intrinsics.checkNotNullParameter(str, "eventName");
        this.eventName = str;
        kotlinx.coroutines.CoroutineDispatcher scheduler = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The lambda is built with a null continuation, and invoke supplies a real one on each
        // run. The holder is bound to the main dispatcher.
        this.effect = new EffektBuilder(mainDispatcher).build(new TrackEffect(str, null));
    }
}
