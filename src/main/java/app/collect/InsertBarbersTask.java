/*
 * Callable that inserts or replaces every barber in the list through the dao's shared barber
 * adapter inside one transaction. It commits only if all inserts succeed and returns Unit.
 */
package app.collect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertBarbersTask implements Callable<Unit> {
    public final BarbersSyncDaoImpl dao;
    /**
     * Must hold Barber items, because the barber adapter casts each one.
     */
    public final List barbers;

    public InsertBarbersTask(BarbersSyncDaoImpl dao, ArrayList arrayList) {
        this.dao = dao;
        this.barbers = arrayList;
    }

    @Override
    public final Unit call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertBarbersAdapter.insert(this.barbers);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // Runs even when an insert throws. Without the success mark, it rolls back every
            // insert in the batch.
            this.dao.database.endTransaction();
        }
    }

}
