package priralia;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import kotlin.NoWhenBranchMatchedException;

import addnewcard.AddCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translates the three view actions into feature wishes. MakeDefault keeps its flag, submit
 * carries the card params and dismiss becomes Cancel. Any other action throws
 * NoWhenBranchMatchedException.
 */
public final class AddNewCardActionMapper implements Function1 {
    public static final AddNewCardActionMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        AddNewCardFeature.Wish wish = null;

        final AddCardView.AddCardViewAction event = (AddCardView.AddCardViewAction) p0;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AddCardView.AddCardViewAction.MakeDefaultAction) {
            wish = new AddNewCardFeature.Wish.MakeDefault(((AddCardView.AddCardViewAction.MakeDefaultAction) event).makeDefault);
        } else if (event instanceof AddCardView.AddCardViewAction.AddCardSubmitAction) {
            wish = new AddNewCardFeature.Wish.AddCard(((AddCardView.AddCardViewAction.AddCardSubmitAction) event).cardParams);
        } else {
            if (!(event instanceof AddCardView.AddCardViewAction.DismissAction)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = AddNewCardFeature.Wish.Cancel.instance;
        }
        return wish;
    }

    static {
        INSTANCE = new AddNewCardActionMapper();
    }
}
