package app.booking.thankyou;

import analytics.AnalyticsTracker;

import androidx.compose.ui.platform.x_2;

import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import effects.BuiltEffect;
import effects.Effect;
import effects.EffectBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import p10.g0_2;
import p10.s0_2;
import p10.v1_2;

import u10.p_2;

/**
 * Effect that records one analytics event when the thank-you screen runs it. Equality and hash use
 * only eventName, so two instances with the same name compare equal even though each builds its
 * own effect.
 */
public final class TrackAnalyticsEvent implements Effect<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final String eventName;
    public final BuiltEffect effect;

    /* compiled from: BookingThankYou.kt */
    @DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou$Effects$TrackAnalyticsEvent$1", f = "BookingThankYou.kt", l = {}, m = "invokeSuspend")
    public static final class TrackEffect extends SuspendLambda implements Function3<g0_2, BookingThankYou.Deps, Continuation<? super s10.f_2<? extends BookingThankYou.Msg>>, Object> {
        public final String eventName;

        @Override
        public final Object invoke(g0_2 scope, BookingThankYou.Deps deps, Continuation<? super s10.f_2<? extends BookingThankYou.Msg>> continuation) {
            // Each invocation runs on a new TrackEffect, so the instance held inside the built
            // effect is only a template. The scope and deps arguments are not used.
            TrackEffect trackEffect = new TrackEffect(this.eventName, (Continuation) continuation);
            return trackEffect.invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            b10.d_2.m1(obj);
            SquireApp.Companion.getClass();
            // The tracker gets the application instance rather than anything from Deps. Unit is
            // returned in place of a message value.
            AnalyticsTracker.Companion.track(SquireApp.Companion.getInstance(), this.eventName);
            return Unit.INSTANCE;
        }

        public TrackEffect(String str, Continuation<? super TrackEffect> continuation) {
            // The arity 3 has to match Function3.
            super(3, (Continuation) continuation);
            this.eventName = str;
        }
    }

    @Override
    public final String toString() {
        return x_2.e("TrackAnalyticsEvent(eventName=", this.eventName, ")");
    }

    @Override
    public final Function3<g0_2, BookingThankYou.Deps, Continuation<? super s10.f_2<? extends BookingThankYou.Msg>>, Object> getBlock() {
        return (Function3<g0_2, BookingThankYou.Deps, Continuation<? super s10.f_2<? extends BookingThankYou.Msg>>, Object>) (Function3) this.effect.block;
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
        if (!Intrinsics.areEqual(this.eventName, trackAnalyticsEvent.eventName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.eventName.hashCode();
    }

    public TrackAnalyticsEvent(String str) {
        // A null name fails here, which also keeps hashCode and toString from seeing null.
        Intrinsics.checkNotNullParameter(str, "eventName");
        this.eventName = str;
        w10.c_2 scheduler = s0_2.a;
        v1_2 mainDispatcher = p_2.a;
        // The block is built once per instance, with no continuation, and reused for every run.
        this.effect = new EffectBuilder(mainDispatcher).build(new TrackEffect(str, null));
    }
}
