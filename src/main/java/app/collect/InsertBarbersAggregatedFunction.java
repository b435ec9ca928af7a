/*
 * Block that lets withTransaction call merge with this dao and barber list. The single argument
 * Room passes is the continuation, which is forwarded as merge's third parameter.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InsertBarbersAggregatedFunction implements Function1 {
    public final BarbersSyncDaoImpl dao;
    public final List barbers;

    public InsertBarbersAggregatedFunction(BarbersSyncDaoImpl barbersSyncDaoImpl, ArrayList arrayList) {
        this.dao = barbersSyncDaoImpl;
        this.barbers = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        return ListMergerKtKt.merge(this.dao, this.barbers, (Continuation) obj);
    }
}
