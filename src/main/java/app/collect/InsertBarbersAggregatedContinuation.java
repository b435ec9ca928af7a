/*
 * Continuation object for the insertBarbersAggregated step. When resumed, invokeSuspend stores the
 * value it was resumed with, marks state, and calls merge again with itself.
 */
package app.collect;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.privovik.squire.data.features.barbers.storage.BarbersSyncDao$DefaultImpls", f = "BarbersSyncDao.kt", l = {25, 26}, m = "insertBarbersAggregated")
public final class InsertBarbersAggregatedContinuation extends ContinuationImpl {
    public ListMerger dao;
    public List barbers;
    public Object result;

    public int state;

    public InsertBarbersAggregatedContinuation(Continuation<? super InsertBarbersAggregatedContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit, the bit Kotlin's suspend state machines use to flag a resume rather
        // than a fresh call. merge is then re-entered with this continuation in place of real dao
        // and list arguments.
        this.state |= Integer.MIN_VALUE;
        return ListMergerKtKt.merge(null, null, this);
    }
}
