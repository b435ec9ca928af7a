package payment.storage;

import app.support.EntityDeletionOrUpdateAdapter;
import app.support.RoomDatabase;

/**
 * Deletes rows whose `id` equals the single bound parameter.
 */
public final class DeleteByIdStatement extends EntityDeletionOrUpdateAdapter<PaymentCardEntity> {

    public DeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `payment_cards` WHERE `id` = ?";
    }
}
