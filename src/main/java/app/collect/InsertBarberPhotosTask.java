/*
 * Callable that inserts or replaces every photo in the list within one transaction. If any insert
 * throws, endTransaction rolls back the whole batch.
 */
package app.collect;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class InsertBarberPhotosTask implements Callable<Unit> {
    public final BarbersSyncDaoImpl dao;
    /**
     * Must hold MelsaVexPhoto items, because the photo adapter casts each one.
     */
    public final List barbers;

    public InsertBarberPhotosTask(BarbersSyncDaoImpl barbersSyncDaoImpl, List list) {
        this.dao = barbersSyncDaoImpl;
        this.barbers = list;
    }

    @Override
    public final Unit call() throws Exception {
        this.dao.database.beginTransaction();
        try {
            this.dao.insertPhotosAdapter.insert(this.barbers);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
