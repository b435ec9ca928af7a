/*
 * Keeps the state of AvailabilityTimesRepository.getBarberAlternativesForDateTime across
 * suspensions: the repository, a saved repository, the resume result and a label. invokeSuspend
 * stores the result, flags label and calls the method again, passing null for the four other
 * arguments and itself as the continuation.
 */
package app.network.availability;

import com.privovik.squire.data.features.times.AvailabilityTimesRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.times.AvailabilityTimesRepository", f = "AvailabilityTimesRepository.kt", l = {80, 85}, m = "getBarberAlternativesForDateTime")
public final class BarberAlternativesForDateTimeContinuation extends ContinuationImpl {
    public AvailabilityTimesRepository savedRepository;
    public int label;
    public final AvailabilityTimesRepository repository;
    public Object result;

    public BarberAlternativesForDateTimeContinuation(AvailabilityTimesRepository repository, Continuation<? super BarberAlternativesForDateTimeContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered method to resume from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getBarberAlternativesForDateTime(null, null, null, null, this);
    }
}
