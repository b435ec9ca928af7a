/*
 * Keeps the paused state of AvailabilityTimesRepository.getShopAlternativesForDateTime: the
 * repository, a saved repository, the resume result and a label. When resumed, invokeSuspend
 * records the result, flags label and calls the method again with null arguments and this object
 * as its continuation.
 */
package app.network.availability;

import com.privovik.squire.data.features.times.AvailabilityTimesRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.times.AvailabilityTimesRepository", f = "AvailabilityTimesRepository.kt", l = {107, 112}, m = "getShopAlternativesForDateTime")
public final class ShopAlternativesForDateTimeContinuation extends ContinuationImpl {
    public AvailabilityTimesRepository savedRepository;
    public int label;
    public final AvailabilityTimesRepository repository;
    public Object result;

    public ShopAlternativesForDateTimeContinuation(AvailabilityTimesRepository repository, Continuation<? super ShopAlternativesForDateTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit distinguishes a resume from a first call, and the lower bits keep the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getShopAlternativesForDateTime(null, null, null, this);
    }
}
