/*
 * Runs SaveCardsTask with runBlocking and returns its result as a List, blocking the calling
 * thread until the task finishes.
 */
package app.customer2;

import com.privovik.squire.data.repositories.CustomerRepository;

import java.util.List;
import java.util.concurrent.Callable;

public final class SaveCardsCallable implements Callable {
    public final CustomerRepository customerRepository;
    public final List cards;
    public final String customerId;

    public SaveCardsCallable(CustomerRepository customerRepository, String customerId, List cards) {
        this.customerRepository = customerRepository;
        this.cards = cards;
        this.customerId = customerId;
    }

    @Override
    public final Object call() throws InterruptedException {
        // runBlocking throws InterruptedException if the waiting thread is interrupted, hence the
        // throws clause. The task takes its arguments in the order repository, cards, customer id.
        return (List) kotlinx.coroutines.BuildersKt.runBlocking(new SaveCardsTask(this.customerRepository, this.cards, this.customerId, null));
    }
}
