/*
 * Turns a selected adapter item into a PaymentSelected intent on the binder's event relay, and
 * logs an error instead when the item carries no card.
 */
package app.cards.home;

import com.privovik.entities.PaymentCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import payment.ui.PaymentCardAdapter;

public final class CardSelectedHandler extends Lambda<Unit> implements Function1<PaymentCardAdapter.PaymentItem, Unit> {
    public final PaymentCardsBinder presenter;

    public CardSelectedHandler(PaymentCardsBinder presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(PaymentCardAdapter.PaymentItem item) {

        Intrinsics.checkNotNullParameter(item, "it");

        PaymentCard card = item.getCard();
        // A null card emits nothing, so consumers of the events relay only ever see
        // PaymentSelected with a real card.
        if (card == null)
            AppLogger.INSTANCE.error("Card is null");
        else
            presenter.events.accept(new PaymentCardsView.PaymentIntent.PaymentSelected(card));
        return Unit.INSTANCE;
    }
}
