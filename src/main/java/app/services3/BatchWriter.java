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
        this.storage.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter updateAdapter = this.storage.updateAdapter;
            Iterable entities = this.$entities;
            androidx.sqlite.db.SupportSQLiteStatement statement = updateAdapter.acquire();
            try {
                for (Object entity : entities) {
                    updateAdapter.d(statement, entity);
                    statement.executeUpdateDelete();
                }
            } finally {
                // The statement is handed back even when an update throws.
                updateAdapter.release(statement);
            }
            this.storage.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.storage.database.endTransaction();
        }
    }
}
