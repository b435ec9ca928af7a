/*
 * Singleton function that turns add-card view actions into AddNewCardFeature wishes: MakeDefault
 * and AddCard carry their payloads over, and DismissAction becomes the Cancel wish.
 */
package priralia;

import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import kotlin.NoWhenBranchMatchedException;

import addnewcard.AddCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardActionMapper implements Function1 {
    public static final AddNewCardActionMapper INSTANCE;

    @Override
    public final Object invoke(final Object p0) {
        AddNewCardFeature.Wish wish = null;

        final AddCardView.AddCardViewAction event = (AddCardView.AddCardViewAction) p0;
        // A null action fails this check before any branch runs.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AddCardView.AddCardViewAction.MakeDefault) {
            wish = new AddNewCardFeature.Wish.MakeDefault(((AddCardView.AddCardViewAction.MakeDefault) event).getDefault());
        } else if (event instanceof AddCardView.AddCardViewAction.AddCard) {
            wish = new AddNewCardFeature.Wish.AddCard(((AddCardView.AddCardViewAction.AddCard) event).getCardParams());
        } else {
            // Any action type other than the three handled here throws
            // NoWhenBranchMatchedException, so each new view action needs its own branch in this
            // mapper.
            if (!(event instanceof AddCardView.AddCardViewAction.DismissAction)) {
                throw new NoWhenBranchMatchedException();
            }
            wish = AddNewCardFeature.Wish.Cancel.INSTANCE;
        }
        return wish;
    }

    static {
        INSTANCE = new AddNewCardActionMapper();
    }
}
