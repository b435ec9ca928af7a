package priralia;

import addcardevents.AddCardEvents;
import addnewcard.AddCardView;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;

/**
 * Wraps every view action unchanged in ViewEvent; nothing is filtered or translated.
 */
public final class AddNewCardEventMapper implements Function1 {
    public static final AddNewCardEventMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        final AddCardView.AddCardViewAction event = (AddCardView.AddCardViewAction) p0;
        Intrinsics.checkNotNullParameter(event, "event");
        return new AddCardEvents.Input.ViewEvent(event);
    }

    static {
        INSTANCE = new AddNewCardEventMapper();
    }
}
