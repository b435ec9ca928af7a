package shopmapper;

import app.booking2.RootView;

import app.view.events.ViewEventSink;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MapEventMapper
    implements Function1 {

    public static final MapEventMapper INSTANCE = new MapEventMapper();

    @Override
    public final Object invoke(Object obj) {
        RootView.Event2 event = (RootView.Event2) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        // Wraps every view event unchanged, so the sink finds the original Event2 inside
        // ViewEvent.
        return new ViewEventSink.Event.ViewEvent(event);
    }
}
