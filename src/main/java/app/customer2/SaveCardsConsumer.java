/*
 * Handles each value with one of two branches picked by kind. Kind 0 writes the emitted card list
 * for the customer id held in argument inside a Realm transaction. Every other kind ignores the
 * emitted value and sends the list held in argument to the view holder's events stream.
 */
package app.customer2;

import io.realm.Realm;

import java.util.List;

import appointments3.AppointmentsView;
import appointments3.BindingViewHolder;
import cards.CardsTransaction;

public final class SaveCardsConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public SaveCardsConsumer(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                String customerId = (String) this.argument;
                List cards = (List) obj;
                // Try-with-resources closes the default Realm instance after the transaction,
                // including when executeTransaction throws; Realm cancels the transaction on an
                // exception.
                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction(new CardsTransaction(customerId, cards));
                }
                return;
            }
            default: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.target;
                List list = (List) this.argument;
                int viewType = BindingViewHolder.VIEW_TYPE;
                bindingViewHolder.eventsStream.accept(new AppointmentsView.AppointmentsEvent.ViewAppointmentsEvent(list));
                return;
            }
        }
    }
}
