/*
 * Suspend function of three arguments that records an analytics event with no properties. invoke
 * ignores the coroutine scope and the deps, builds a new instance with the stored event name and
 * the given continuation, and runs its body at once with Unit. It therefore finishes without
 * suspending and returns Unit.
 */
package app.booking.availability;

import analytics.AnalyticsService;

import com.privovik.squire.android.app.SquireApp;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection$Effects$TrackAnalyticsEvent$1", f = "BookingChooseTimeSelection.kt", l = {}, m = "invokeSuspend")
public final class TrackAnalyticsEventEffect extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final String eventName;


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the incoming result is a failure; invoke always passes Unit, so this
        // step never throws from there.
        ResultKt.throwOnFailure(obj);
        AnalyticsService analyticsService = SquireApp.Companion.getAnalyticsService();
        // The app-wide analytics service receives the stored name and an empty, immutable property
        // map.
        analyticsService.trackEvent(this.eventName, java.util.Collections.emptyMap());
        return Unit.INSTANCE;
    }

    public TrackAnalyticsEventEffect(String str, Continuation<? super TrackAnalyticsEventEffect> continuation) {
        super(3, (Continuation) continuation);
        this.eventName = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        BookingChooseTimeSelection.Deps bookingDeps = (BookingChooseTimeSelection.Deps) obj2;
        Continuation cont = (Continuation) obj3;
        return new TrackAnalyticsEventEffect(this.eventName, cont).invokeSuspend(Unit.INSTANCE);
    }
}
