/*
 * Room adapter that deletes the payment_cards row matching an entity's id. bind fills the single
 * placeholder with the id, so no other field affects which row goes.
 */
package payment.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdStatement extends EntityDeletionOrUpdateAdapter<PaymentCardEntity> {

    public DeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PaymentCardEntity entity) {
        statement.bindString(1, entity.id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `payment_cards` WHERE `id` = ?";
    }
}
