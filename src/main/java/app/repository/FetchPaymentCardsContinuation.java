/*
 * Holds the suspended state of CustomersRepository.fetchPaymentCards. result and label follow
 * Kotlin's coroutine state-machine convention. invokeSuspend re-enters fetchPaymentCards and
 * passes this object as its continuation.
 */
package app.repository;

import com.privovik.squire.data.features.customers.CustomersRepository;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.privovik.squire.data.features.customers.CustomersRepository", f = "CustomersRepository.kt", l = 52, m = "fetchPaymentCards")
public final class FetchPaymentCardsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CustomersRepository repository;
    public Object result;
    public int label;

    public FetchPaymentCardsContinuation(CustomersRepository customersRepository, kotlin.coroutines.Continuation<? super FetchPaymentCardsContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.repository = customersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's suspend convention, setting the sign bit of label marks a resumption, so
        // the re-entered function reuses this continuation. The lower bits still hold the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return CustomersRepository.fetchPaymentCards(this.repository, null, this);
    }
}
