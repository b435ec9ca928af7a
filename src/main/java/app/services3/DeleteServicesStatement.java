/*
 * Reusable Room statement that deletes every services_v2 row for one shopId and barberId pair;
 * deleteServices binds both parameters in that order.
 */
package app.services3;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class DeleteServicesStatement extends SharedSQLiteStatement {
    public DeleteServicesStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM services_v2 WHERE shopId = ? AND barberId = ?";
    }
}
