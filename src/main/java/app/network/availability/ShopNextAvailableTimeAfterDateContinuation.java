/*
 * Holds the resumable state of AvailabilityTimesRepository.getShopNextAvailableTimeAfterDate: the
 * repository, a Shop kept across the suspension, the resume result and a label. invokeSuspend
 * saves the result, flags label and calls the method again, passing null for the other three
 * arguments and itself as the continuation.
 */
package app.network.availability;

import com.privovik.squire.data.features.shops.Shop;
import com.privovik.squire.data.features.times.AvailabilityTimesRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.times.AvailabilityTimesRepository", f = "AvailabilityTimesRepository.kt", l = {165}, m = "getShopNextAvailableTimeAfterDate")
public final class ShopNextAvailableTimeAfterDateContinuation extends ContinuationImpl {
    public int label;
    public final AvailabilityTimesRepository repository;
    public Object result;
    public Shop shop;

    public ShopNextAvailableTimeAfterDateContinuation(AvailabilityTimesRepository repository, Continuation<? super ShopNextAvailableTimeAfterDateContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits still hold the step to continue from.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getShopNextAvailableTimeAfterDate(null, null, null, this);
    }
}
