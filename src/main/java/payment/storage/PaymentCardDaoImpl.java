/*
 * Implements the payment card DAO on a Room database, turning PaymentCardEntity objects into rows
 * of payment_cards and back. Each operation wraps its work in a Callable and passes it to
 * CoroutinesRoom.execute, which runs it as a suspending call and delivers the result through the
 * given continuation. The insertion adapter and the delete-all statement are built once in the
 * constructor and reused by every call. Brands are stored as their enum constant names and read
 * back through toPaymentCardBrand, and isDefault is stored as 1 or 0.
 */
package payment.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.privovik.common.data.payment.cards.PaymentCard;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PaymentCardDaoImpl implements PaymentCardDao {
    /**
     * Shared by every operation and by the statement adapters, which are all created against this
     * same database.
     */
    public final RoomDatabase database;

    /**
     * Built once in the constructor; its bind fills the seven placeholders of the insert query in
     * column order.
     */
    public final EntityInsertionAdapter<PaymentCardEntity> __insertionAdapterOfPaymentCardEntity;

    /**
     * Reused across deleteAll calls; each call acquires a statement from it and must release it
     * afterwards.
     */
    public final DeleteAllStatement __preparedStmtOfDeleteAll;

    public PaymentCardDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfPaymentCardEntity = new EntityInsertionAdapter<PaymentCardEntity>(database) {

            @Override
            public final void bind(SupportSQLiteStatement statement, PaymentCardEntity value) {
                PaymentCardEntity entity = (PaymentCardEntity) value;
                String id = entity.id;
                // Each nullable text field is bound as SQL NULL when it is null instead of being
                // passed to bindString.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String customerId = entity.customerId;
                if (customerId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, customerId);
                }
                PaymentCard.PaymentBrand paymentBrand = entity.brand;
                if (paymentBrand == null) {
                    statement.bindNull(3);
                } else {
                    String brandName = null;
                    // The names written here are the exact strings toPaymentCardBrand matches, so
                    // both switches must list the same brands for a card to survive a round trip.
                    switch (paymentBrand) {
                        case AMERICAN_EXPRESS:
                            brandName = "AMERICAN_EXPRESS";
                            break;
                        case AMEX:
                            brandName = "AMEX";
                            break;
                        case VISA:
                            brandName = "VISA";
                            break;
                        case MASTER_CARD:
                            brandName = "MASTER_CARD";
                            break;
                        case JCB:
                            brandName = "JCB";
                            break;
                        case UNION_PAY:
                            brandName = "UNION_PAY";
                            break;
                        case DISCOVER:
                            brandName = "DISCOVER";
                            break;
                        case DINERS_CLUB:
                            brandName = "DINERS_CLUB";
                            break;
                        case GOOGLE_PAY:
                            brandName = "GOOGLE_PAY";
                            break;
                        case APPLE_PAY:
                            brandName = "APPLE_PAY";
                            break;
                        case UNKNOWN:
                            brandName = "UNKNOWN";
                            break;
                    }
                    // A brand with no case above leaves brandName null, and the exception aborts
                    // the bind and so the whole insert.
                    if (brandName == null) {
                        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + paymentBrand);
                    }
                    statement.bindString(3, brandName);
                }
                // true is stored as 1 and false as 0; getByCustomerId reads any non-zero value
                // back as true.
                statement.bindLong(4, entity.isDefault ? 1L : 0L);
                String last4 = entity.last4;
                if (last4 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, last4);
                }
                // Month and year are bound as plain integers with no range check.
                statement.bindLong(6, entity.expirationMonth);
                statement.bindLong(7, entity.expirationYear);
            }

            @Override
            public final String createQuery() {
                // INSERT OR REPLACE makes a row that conflicts on a primary key or unique
                // constraint replace the existing one, so inserting a stored card again overwrites
                // it instead of failing.
                return "INSERT OR REPLACE INTO `payment_cards` (`id`,`customerId`,`brand`,`isDefault`,`last4`,`expirationMonth`,`expirationYear`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        // the delete-by-id statement is built but not kept
        new DeleteByIdStatement(database);
        this.__preparedStmtOfDeleteAll = new DeleteAllStatement(database);
    }


    @Override // payment.storage.PaymentCardDao
    public Object insertAll(final List<PaymentCardEntity> list, Continuation<? super Unit> continuation) {
        // true marks the work as transactional for Room; the callable still opens and closes the
        // transaction itself.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The whole list is inserted between beginTransaction() and endTransaction(). endTransaction() runs in finally whether or
                // not insertion throws, and setTransactionSuccessful() is reached only after every entity is inserted.
                PaymentCardDaoImpl.this.database.beginTransaction();
                try {
                    // insert(list) executes the bound statement once per entity; an empty list
                    // inserts nothing and still commits.
                    PaymentCardDaoImpl.this.__insertionAdapterOfPaymentCardEntity.insert(list);
                    PaymentCardDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PaymentCardDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }


    @Override // payment.storage.PaymentCardDao
    public Object getByCustomerId(String customerId, Continuation<? super List<PaymentCardEntity>> continuation) {
        // acquire takes a pooled query with room for one bound argument; it is handed back by the
        // release call in the inner finally.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM payment_cards WHERE customerId = ?", 1);
        // A null customerId binds SQL NULL, and since customerId = NULL is never true in SQL, that
        // call returns an empty list.
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
        }
        // false requests no transaction context, though the callable opens one itself; the
        // CancellationSignal lets Room cancel the running query when the coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<PaymentCardEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<PaymentCardEntity> call() throws Exception {
                // The read runs inside a transaction that is marked successful only after every
                // row has been converted.
                PaymentCardDaoImpl.this.database.beginTransaction();
                try {
                    // false skips copying the cursor into memory, and null passes no extra
                    // cancellation signal to this query.
                    Cursor cursor = DBUtil.query(PaymentCardDaoImpl.this.database, query, false, null);
                    try {
                        // Column indexes are looked up by name once before the loop; a missing
                        // column throws IllegalArgumentException instead of yielding -1.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
                        int brandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "brand");
                        int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
                        int last4Index = CursorUtil.getColumnIndexOrThrow(cursor, "last4");
                        int expirationMonthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expirationMonth");
                        int expirationYearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expirationYear");
                        // The list is sized to the row count up front and stays empty when no row
                        // matches.
                        ArrayList cards = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // A SQL NULL column is read as null, but the PaymentCardEntity
                            // constructor rejects a null id, customerId, brand or last4, so such a
                            // row makes the whole read throw.
                            cards.add(new PaymentCardEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex), PaymentCardDaoImpl.toPaymentCardBrand(PaymentCardDaoImpl.this, cursor.getString(brandIndex)), cursor.getInt(isDefaultIndex) != 0, cursor.isNull(last4Index) ? null : cursor.getString(last4Index), cursor.getInt(expirationMonthIndex), cursor.getInt(expirationYearIndex)));
                        }
                        PaymentCardDaoImpl.this.database.setTransactionSuccessful();
                        return cards;
                    } finally {
                        // The cursor is closed and the pooled query released on both normal and
                        // exceptional exit.
                        cursor.close();
                        query.release();
                    }
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so an exception
                    // while reading rolls back.
                    PaymentCardDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }


    @Override // payment.storage.PaymentCardDao
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction and handed back in the inner
                // finally, after endTransaction(). It is returned even if execution throws.
                SupportSQLiteStatement statement = PaymentCardDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                PaymentCardDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete removes every row; on an empty table it affects nothing
                    // and the transaction still commits.
                    statement.executeUpdateDelete();
                    PaymentCardDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    PaymentCardDaoImpl.this.database.endTransaction();
                    PaymentCardDaoImpl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Turns a stored brand name back into its enum constant, matching the names the insertion bind
     * writes. A null column value gives null, and any other unmatched text throws
     * IllegalArgumentException, so one row with an unexpected brand fails the whole query.
     */
    public static PaymentCard.PaymentBrand toPaymentCardBrand(PaymentCardDaoImpl dao, String value) {
        if (value != null) {
        switch (value) {
            case "VISA":
                return PaymentCard.PaymentBrand.VISA;
            case "MASTER_CARD":
                return PaymentCard.PaymentBrand.MASTER_CARD;
            case "AMEX":
                return PaymentCard.PaymentBrand.AMEX;
            case "AMERICAN_EXPRESS":
                return PaymentCard.PaymentBrand.AMERICAN_EXPRESS;
            case "JCB":
                return PaymentCard.PaymentBrand.JCB;
            case "UNION_PAY":
                return PaymentCard.PaymentBrand.UNION_PAY;
            case "DISCOVER":
                return PaymentCard.PaymentBrand.DISCOVER;
            case "DINERS_CLUB":
                return PaymentCard.PaymentBrand.DINERS_CLUB;
            case "GOOGLE_PAY":
                return PaymentCard.PaymentBrand.GOOGLE_PAY;
            case "APPLE_PAY":
                return PaymentCard.PaymentBrand.APPLE_PAY;
            case "UNKNOWN":
                return PaymentCard.PaymentBrand.UNKNOWN;
            }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
        return null;
    }
}
