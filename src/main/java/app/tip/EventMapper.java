package app.tip;

import app.addtip.AddTipContract;

import app.events.NoOpViewEventSink;

import vy.l_2;

import wy.j_2;

/**
 * Wraps every tip action, unchanged and unfiltered, in a view event.
 */
public final class EventMapper implements l_2 {
    public static final EventMapper INSTANCE = new EventMapper();

    @Override // vy.l_2
    public final Object invoke(Object obj) {
        AddTipContract.AddTipAction addTipAction = (AddTipContract.AddTipAction) obj;
        j_2.f(addTipAction, "event");
        return new NoOpViewEventSink.ViewEvent.Event2(addTipAction);
    }
}
