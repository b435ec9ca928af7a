/*
 * Shared mapper that wraps each add-tip action, unchanged, in a ViewEvent of the no-op view event
 * sink. A null argument fails the not-null check, and any other type fails the cast.
 */
package app.tip;

import app.addtip.AddTipContract;

import app.events.NoOpViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper implements Function1 {
    public static final EventMapper INSTANCE = new EventMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        AddTipContract.AddTipAction addTipAction = (AddTipContract.AddTipAction) obj;
        Intrinsics.checkNotNullParameter(addTipAction, "event");
        return new NoOpViewEventSink.Event.ViewEvent(addTipAction);
    }
}
