/*
 * Holds the resumable state of AvailabilityTimesRepository.getBarberNextAvailableTimeAfterDate:
 * the repository, a Shop kept across the suspension, the resume result and a label. When resumed,
 * invokeSuspend saves the result, flags label and calls the method again with null for the other
 * four arguments and itself as the continuation.
 */
package app.network.availability;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.times.AvailabilityTimesRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.times.AvailabilityTimesRepository", f = "AvailabilityTimesRepository.kt", l = {148}, m = "getBarberNextAvailableTimeAfterDate")
public final class BarberNextAvailableTimeAfterDateContinuation extends ContinuationImpl {
    public int label;
    public final AvailabilityTimesRepository repository;
    public Object result;
    public Shop shop;

    public BarberNextAvailableTimeAfterDateContinuation(AvailabilityTimesRepository repository, Continuation<? super BarberNextAvailableTimeAfterDateContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume, and the bits below it keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBarberNextAvailableTimeAfterDate(null, null, null, null, this);
    }
}
