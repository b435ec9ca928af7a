package payment.storage;

import app.support.RoomDatabase;
import app.support.SharedSQLiteStatement;

/**
 * Removes every payment_cards row for all customers and binds no parameters.
 */
public final class DeleteAllStatement extends SharedSQLiteStatement {


    public DeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM payment_cards";
    }
}
