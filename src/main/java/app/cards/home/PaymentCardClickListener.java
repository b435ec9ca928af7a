/*
 * Handles a swipe on a card row by emitting a DeleteCard intent for that row's card on the
 * binder's event relay.
 */
package app.cards.home;

import com.privovik.entities.PaymentCard;

import kotlin.jvm.internal.Intrinsics;
import payment.ui.PaymentCardAdapter;
import com.jakewharton.rxrelay2.PublishRelay;

public final class PaymentCardClickListener implements SwipeToDeleteCallback.SwipeListener {
    public final PaymentCardAdapter adapter;
    public final PaymentCardsBinder presenter;

    public PaymentCardClickListener(PaymentCardAdapter adapter, PaymentCardsBinder presenter) {
        this.adapter = adapter;
        this.presenter = presenter;
    }

    @Override
    public void onSwipe(int position) {
        // Negative positions, such as RecyclerView's NO_POSITION of -1, are ignored.
        if (position < 0) {
            return;
        }

        PaymentCard card = adapter.getCurrentList().get(position).getCard();

        PublishRelay<PaymentCardsView.PaymentIntent> events = presenter.events;

        // A row without a card throws here instead of emitting, and a position past the list end
        // already throws in get.
        Intrinsics.checkNotNull(card);
        events.accept(new PaymentCardsView.PaymentIntent.DeleteCard(card));
    }
}
