/*
 * Runs a batch update for the service storage as a Callable, using the storage's database and its
 * update adapter directly.
 */
package app.services3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.EntityDeletionOrUpdateAdapter;

/**
 * Updates all entities in one transaction.
 */
public final class BatchWriter implements Callable<Unit> {
    public final List $entities;
    public final ServiceDaoImpl storage;

    public BatchWriter(ServiceDaoImpl storage, ArrayList list) {
        this.storage = storage;
        this.$entities = list;
    }

    @Override
    public Unit call() throws Exception {
        // Begins before the try, so that endTransaction in finally always pairs with it.
        this.storage.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter updateAdapter = this.storage.updateAdapter;
            Iterable entities = this.$entities;
            updateAdapter.handleMultiple(entities);
            // Only marks success. If handleMultiple throws, this is skipped and endTransaction
            // rolls the batch back.
            this.storage.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.storage.database.endTransaction();
        }
    }
}
