/*
 * Singleton function that wraps every add-card view action, unchanged, in a
 * ViewEventConsumer.Event2.ViewEvent for that consumer's event stream; a null action fails the
 * parameter check.
 */
package priralia;

import app.events2.ViewEventConsumer;
import addnewcard.AddCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardEventMapper implements Function1 {
    public static final AddNewCardEventMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        final AddCardView.AddCardViewAction event = (AddCardView.AddCardViewAction) p0;
        Intrinsics.checkNotNullParameter(event, "event");
        return new ViewEventConsumer.Event2.ViewEvent(event);
    }

    static {
        INSTANCE = new AddNewCardEventMapper();
    }
}
