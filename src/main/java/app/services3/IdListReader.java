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
    /**
     * Constructed with the DAO and the entity list; nothing runs until call().
     */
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
            androidx.sqlite.db.SupportSQLiteStatement statement = insertAdapter.acquire();
            try {
                // The list is sized to the entity count, and index always equals the current size,
                // so each add appends and the ids follow the collection's iteration order.
                ids = new ArrayList<>(entities.size());
                int index = 0;
                for (Object entity : entities) {
                    insertAdapter.d(statement, entity);
                    ids.add(index, Long.valueOf(statement.i0()));
                    index++;
                }
            } finally {
                // The statement is handed back even when an insert throws.
                insertAdapter.release(statement);
            }
            this.storage.database.setTransactionSuccessful();
        } finally {
            this.storage.database.endTransaction();
        }
        return ids;
    }
}
