/*
 * A Callable that does a batch insert into the service storage through its insertion adapter,
 * inside a transaction on the storage's database, and returns the new ids.
 */
package app.services3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.EntityInsertionAdapter;

/**
 * Inserts all entities in one transaction and returns the new row ids in order.
 */
public final class IdListReader implements Callable<List<? extends Long>> {
    public final ServiceDaoImpl storage;
    public final List $entities;

    public IdListReader(ServiceDaoImpl storage, List list) {
        this.storage = storage;
        this.$entities = list;
    }

    @Override
    public List<Long> call() throws Exception {
        this.storage.database.beginTransaction();
        ArrayList<Long> ids;
        try {
            EntityInsertionAdapter insertAdapter = this.storage.insertAdapter;
            Collection entities = this.$entities;
            // The adapter's result is copied into an ArrayList, and the ids follow the order of
            // the entities.
            ids = new ArrayList<>(insertAdapter.insertAndReturnIdsList(entities));
            this.storage.database.setTransactionSuccessful();
        } finally {
            this.storage.database.endTransaction();
        }
        // Returned after endTransaction, and reached only when the insert and the success mark
        // completed. Any exception propagates out of call.
        return ids;
    }
}
