/*
 * Supplies a shared Room statement that deletes every row of payment_cards; the DAO acquires and
 * releases it around each use.
 */
package payment.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {


    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM payment_cards";
    }
}
