/*
 * Maps each emitted card list to an Observable built from SaveCardsCallable for the stored
 * repository and customer id. The save runs only when that Observable is subscribed, once per
 * subscription.
 */
package app.customer2;

import com.privovik.squire.data.repositories.CustomerRepository;

import java.util.List;

public final class CardListMapper implements io.reactivex.functions.Function {
    public final CustomerRepository customerRepository;
    public final String customerId;

    public CardListMapper(CustomerRepository customerRepository, String customerId) {
        this.customerRepository = customerRepository;
        this.customerId = customerId;
    }

    @Override
    public final Object apply(Object obj) {
        SaveCardsCallable saveCardsCallable = new SaveCardsCallable(this.customerRepository, this.customerId, (List) obj);
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(saveCardsCallable);
    }
}
