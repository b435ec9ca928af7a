/*
 * Declares suspending storage operations for payment cards: insert a batch, load the cards of one
 * customer, and clear the table.
 */
package payment.storage;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface PaymentCardDao {

    Object insertAll(List<PaymentCardEntity> list, Continuation<? super Unit> continuation);

    Object getByCustomerId(String customerId, Continuation<? super List<PaymentCardEntity>> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);
}
