/*
 * Shared, reusable Room statement that deletes every Barbers row with a given shopId. Callers
 * acquire it, bind the id to its single placeholder, execute it and release it.
 */
package app.collect;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class BarbersDeleteByShopQuery extends SharedSQLiteStatement {
    public BarbersDeleteByShopQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM Barbers WHERE shopId = ?";
    }
}
