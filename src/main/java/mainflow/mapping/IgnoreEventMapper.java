/*
 * Returns null for every booking flow event, so a binder connection that uses it forwards nothing.
 */
package mainflow.mapping;

import app.booking.BookingFlow2;

import kotlin.jvm.functions.Function1;

public final class IgnoreEventMapper implements Function1<BookingFlow2.Event2, Object> {

    public static final IgnoreEventMapper INSTANCE = new IgnoreEventMapper();

    @Override
    public final Object invoke(
            BookingFlow2.Event2 event) {
        return null;
    }
}
