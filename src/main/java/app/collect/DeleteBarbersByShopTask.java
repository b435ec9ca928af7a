/*
 * Callable that runs the shared delete-by-shop statement in its own transaction and returns Unit.
 */
package app.collect;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteBarbersByShopTask implements Callable<Unit> {
    public final BarbersSyncDaoImpl dao;
    public final String shopId;

    public DeleteBarbersByShopTask(BarbersSyncDaoImpl barbersSyncDaoImpl, String str) {
        this.dao = barbersSyncDaoImpl;
        this.shopId = str;
    }

    @Override
    public final Unit call() throws Exception {
        // The statement is acquired before binding. Releasing it in finally returns it to the
        // shared pool even when the delete throws.
        SupportSQLiteStatement _tmp = this.dao.deleteBarbersAdapter.acquire();
        String str = this.shopId;
        if (str == null) {
            _tmp.bindNull(1);
        } else {
            _tmp.bindString(1, str);
        }
        // setTransactionSuccessful is reached only if the delete succeeds. Otherwise
        // endTransaction rolls the transaction back.
        this.dao.database.beginTransaction();
        try {
            _tmp.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            this.dao.deleteBarbersAdapter.release(_tmp);
        }
    }
}
