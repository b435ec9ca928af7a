/*
 * Stores service rows in the Room table services_v2 and rebuilds ServiceDetails objects from them.
 * The insert and update adapters bind each ServiceDetails to the same 18 columns in the same
 * order. Along the way they turn taxes and assignments into JSON with Moshi, the currency into its
 * currency code, and durations through DurationConverter.toMinutes. queryServices reads those
 * columns back by name and reverses each conversion, reading durations with Duration.ofMinutes.
 * Reads and deletes are keyed by the shopId and barberId pair. saveServices runs the inherited
 * delete-and-rebuild logic from ServiceRepository inside one withTransaction call, and execute,
 * pick and confirm all run their work through CoroutinesRoom or withTransaction on the same
 * database.
 */
package app.services3;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.selection.ListSelector;

import com.privovik.squire.data.features.services.Service;
import com.privovik.squire.data.features.services.storage.ServiceAssignment;
import com.privovik.squire.data.features.services.storage.ServiceTax;

import converters.CurrencyConverter;
import converters.DurationConverter;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.EmptyList;

import com.squareup.moshi.JsonWriter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;

/**
 * The converter fields are shared by the insert adapter, the update adapter and the query
 * callable, which all reach them through ServiceDaoImpl.this.
 */
public final class ServiceDaoImpl extends ServiceRepository {
    public final AssignmentsConverter assignmentConverter = new AssignmentsConverter();
    public final CurrencyConverter currencyConverter = new CurrencyConverter();
    /**
     * A shared compiled statement: each acquire must be matched by a release, which deleteServices
     * does in its finally block.
     */
    public final DeleteServicesStatement deleteStatement;
    public final RoomDatabase database;
    public final DurationConverter durationConverter = new DurationConverter();
    /**
     * Because the SQL is INSERT OR IGNORE, a row that conflicts with an existing one is skipped
     * without an error.
     */
    public final EntityInsertionAdapter insertAdapter;
    public final ServiceTaxSource taxConverter = new ServiceTaxSource();
    /**
     * Rewrites all 18 columns of the row whose current id, shopId and barberId equal the object's.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * All three statements are built against the same database; each adapter's SQL comes from its
     * createQuery when Room first needs the statement.
     */
    public ServiceDaoImpl(RoomDatabase database) {
        this.database = database;
        // An anonymous subclass, so that bind can reach this DAO's converter fields through
        // ServiceDaoImpl.this.
        this.insertAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // The column order here fixes the placeholder numbers that bind uses: 1 is id, 8
                // is taxes, 18 is durationRangeMax. Changing only one side shifts every later
                // value into the wrong column.
                return "INSERT OR IGNORE INTO `services_v2` (`id`,`shopId`,`barberId`,`name`,`description`,`isPrepaidOnly`,`order`,`taxes`,`currency`,`cost`,`duration`,`assignments`,`categoryId`,`categoryName`,`costRangeMin`,`costRangeMax`,`durationRangeMin`,`durationRangeMax`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Room passes each entity as Object; anything that is not a ServiceDetails fails
                // this cast with a ClassCastException.
                ServiceDetails serviceDetails = (ServiceDetails) obj;
                // A nullable string is bound as SQL NULL rather than as an empty string, so
                // queryServices reads it back as null.
                String serviceId = serviceDetails.id;
                if (serviceId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, serviceId);
                }
                String shopId = serviceDetails.shopId;
                if (shopId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shopId);
                }
                String barberId = serviceDetails.barberId;
                if (barberId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, barberId);
                }
                String name = serviceDetails.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                String description = serviceDetails.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, description);
                }
                // The boolean active is written to isPrepaidOnly as 1 or 0, and queryServices
                // treats any nonzero value as true. quantity fills the order column.
                supportSQLiteStatement.bindLong(6, serviceDetails.active ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, serviceDetails.quantity);
                ServiceTaxSource serviceTaxSource = ServiceDaoImpl.this.taxConverter;
                List list = serviceDetails.taxes;
                serviceTaxSource.getClass();
                // taxes must not be null: a null list throws here before anything is serialized,
                // so whenever this bind finishes, column 8 holds JSON text.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "taxes");
                com.squareup.moshi.JsonAdapter<List<ServiceTax>> typeAdapter = serviceTaxSource.serviceTaxes;
                typeAdapter.getClass();
                // Moshi writes the JSON into an in-memory okio Buffer, and readUtf8 drains it into
                // the string bound at 8; for example, an empty tax list is bound as [].
                okio.Buffer buffer = new okio.Buffer();
                try {
                    typeAdapter.toJson(JsonWriter.of(buffer), list);
                    supportSQLiteStatement.bindString(8, buffer.readUtf8());
                    CurrencyConverter currencyConverter = ServiceDaoImpl.this.currencyConverter;
                    Currency currency = serviceDetails.currency;
                    currencyConverter.getClass();
                    // The currency is stored as its currency code; for example, a Currency for US
                    // dollars is bound as USD. A null currency is bound as NULL and reads back as
                    // null.
                    String currencyCode = currency != null ? currency.getCurrencyCode() : null;
                    if (currencyCode == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, currencyCode);
                    }
                    // price goes into the cost column as the same long, unscaled.
                    supportSQLiteStatement.bindLong(10, serviceDetails.price);
                    DurationConverter durationConverter = ServiceDaoImpl.this.durationConverter;
                    Duration duration = serviceDetails.duration;
                    durationConverter.getClass();
                    // When toMinutes returns null, the duration column is NULL and queryServices
                    // yields a null Duration.
                    Long minutes = DurationConverter.toMinutes(duration);
                    if (minutes == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, minutes.longValue());
                    }
                    AssignmentsConverter assignmentsConverter = ServiceDaoImpl.this.assignmentConverter;
                    List<ServiceAssignment> list2 = serviceDetails.assignments;
                    // Because the adapter is wrapped with nullSafe, a null assignments list is
                    // bound as the text null, and fromJson in queryServices turns that back into
                    // null.
                    com.squareup.moshi.JsonAdapter<List<ServiceAssignment>> typeAdapter2 = assignmentsConverter.adapter;
                    typeAdapter2.getClass();
                    okio.Buffer buffer2 = new okio.Buffer();
                    try {
                        typeAdapter2.toJson(JsonWriter.of(buffer2), list2);
                        supportSQLiteStatement.bindString(12, buffer2.readUtf8());
                        // A null category binds NULL to both category columns; queryServices
                        // builds a category only when at least one of those columns is non-NULL.
                        ServiceCategory serviceCategory = serviceDetails.type;
                        if (serviceCategory != null) {
                            String categoryId = serviceCategory.id;
                            if (categoryId == null) {
                                supportSQLiteStatement.bindNull(13);
                            } else {
                                supportSQLiteStatement.bindString(13, categoryId);
                            }
                            String categoryName = serviceCategory.name;
                            if (categoryName == null) {
                                supportSQLiteStatement.bindNull(14);
                            } else {
                                supportSQLiteStatement.bindString(14, categoryName);
                            }
                        } else {
                            supportSQLiteStatement.bindNull(13);
                            supportSQLiteStatement.bindNull(14);
                        }
                        // pricing fills costRangeMin and costRangeMax together; without it, both
                        // are NULL, which queryServices reads as no cost range.
                        CostRange costRange = serviceDetails.pricing;
                        if (costRange != null) {
                            supportSQLiteStatement.bindLong(15, costRange.min);
                            supportSQLiteStatement.bindLong(16, costRange.max);
                        } else {
                            supportSQLiteStatement.bindNull(15);
                            supportSQLiteStatement.bindNull(16);
                        }
                        // display fills the two duration range columns, each converted the same
                        // way as duration above. This branch returns after binding 18, so the NULL
                        // binds after it run only when display is null.
                        DurationRange durationRange = serviceDetails.display;
                        if (durationRange != null) {
                            DurationConverter durationConverter2 = ServiceDaoImpl.this.durationConverter;
                            Duration duration2 = durationRange.min;
                            durationConverter2.getClass();
                            Long minutes2 = DurationConverter.toMinutes(duration2);
                            if (minutes2 == null) {
                                supportSQLiteStatement.bindNull(17);
                            } else {
                                supportSQLiteStatement.bindLong(17, minutes2.longValue());
                            }
                            DurationConverter durationConverter3 = ServiceDaoImpl.this.durationConverter;
                            Duration duration3 = durationRange.max;
                            durationConverter3.getClass();
                            Long minutes3 = DurationConverter.toMinutes(duration3);
                            if (minutes3 == null) {
                                supportSQLiteStatement.bindNull(18);
                                return;
                            } else {
                                supportSQLiteStatement.bindLong(18, minutes3.longValue());
                                return;
                            }
                        }
                        supportSQLiteStatement.bindNull(17);
                        supportSQLiteStatement.bindNull(18);
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }
                } catch (IOException e2) {
                    throw new AssertionError(e2);
                }
            }
        };
        // An anonymous subclass, so that bind can reach the same converter fields as the insert
        // adapter.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final void bind(androidx.sqlite.db.SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // Binds the same 18 values in the same order as the insert adapter, then repeats
                // id, shopId and barberId as parameters 19 to 21 for the WHERE clause.
                ServiceDetails serviceDetails = (ServiceDetails) obj;
                String serviceId = serviceDetails.id;
                if (serviceId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, serviceId);
                }
                String shopId = serviceDetails.shopId;
                if (shopId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, shopId);
                }
                String barberId = serviceDetails.barberId;
                if (barberId == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, barberId);
                }
                String name = serviceDetails.name;
                if (name == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, name);
                }
                String description = serviceDetails.description;
                if (description == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, description);
                }
                supportSQLiteStatement.bindLong(6, serviceDetails.active ? 1L : 0L);
                supportSQLiteStatement.bindLong(7, serviceDetails.quantity);
                ServiceTaxSource serviceTaxSource = ServiceDaoImpl.this.taxConverter;
                List list = serviceDetails.taxes;
                serviceTaxSource.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "taxes");
                com.squareup.moshi.JsonAdapter<List<ServiceTax>> typeAdapter = serviceTaxSource.serviceTaxes;
                typeAdapter.getClass();
                okio.Buffer buffer = new okio.Buffer();
                try {
                    typeAdapter.toJson(JsonWriter.of(buffer), list);
                    supportSQLiteStatement.bindString(8, buffer.readUtf8());
                    CurrencyConverter currencyConverter = ServiceDaoImpl.this.currencyConverter;
                    Currency currency = serviceDetails.currency;
                    currencyConverter.getClass();
                    String currencyCode = currency != null ? currency.getCurrencyCode() : null;
                    if (currencyCode == null) {
                        supportSQLiteStatement.bindNull(9);
                    } else {
                        supportSQLiteStatement.bindString(9, currencyCode);
                    }
                    supportSQLiteStatement.bindLong(10, serviceDetails.price);
                    DurationConverter durationConverter = ServiceDaoImpl.this.durationConverter;
                    Duration duration = serviceDetails.duration;
                    durationConverter.getClass();
                    Long minutes = DurationConverter.toMinutes(duration);
                    if (minutes == null) {
                        supportSQLiteStatement.bindNull(11);
                    } else {
                        supportSQLiteStatement.bindLong(11, minutes.longValue());
                    }
                    AssignmentsConverter assignmentsConverter = ServiceDaoImpl.this.assignmentConverter;
                    List<ServiceAssignment> list2 = serviceDetails.assignments;
                    com.squareup.moshi.JsonAdapter<List<ServiceAssignment>> typeAdapter2 = assignmentsConverter.adapter;
                    typeAdapter2.getClass();
                    okio.Buffer buffer2 = new okio.Buffer();
                    try {
                        typeAdapter2.toJson(JsonWriter.of(buffer2), list2);
                        supportSQLiteStatement.bindString(12, buffer2.readUtf8());
                        ServiceCategory serviceCategory = serviceDetails.type;
                        if (serviceCategory != null) {
                            String categoryId = serviceCategory.id;
                            if (categoryId == null) {
                                supportSQLiteStatement.bindNull(13);
                            } else {
                                supportSQLiteStatement.bindString(13, categoryId);
                            }
                            String categoryName = serviceCategory.name;
                            if (categoryName == null) {
                                supportSQLiteStatement.bindNull(14);
                            } else {
                                supportSQLiteStatement.bindString(14, categoryName);
                            }
                        } else {
                            supportSQLiteStatement.bindNull(13);
                            supportSQLiteStatement.bindNull(14);
                        }
                        CostRange costRange = serviceDetails.pricing;
                        if (costRange != null) {
                            supportSQLiteStatement.bindLong(15, costRange.min);
                            supportSQLiteStatement.bindLong(16, costRange.max);
                        } else {
                            supportSQLiteStatement.bindNull(15);
                            supportSQLiteStatement.bindNull(16);
                        }
                        // Unlike the insert adapter, this branch does not return early, because
                        // the key parameters 19 to 21 still have to be bound after it.
                        DurationRange durationRange = serviceDetails.display;
                        if (durationRange != null) {
                            DurationConverter durationConverter2 = ServiceDaoImpl.this.durationConverter;
                            Duration duration2 = durationRange.min;
                            durationConverter2.getClass();
                            Long minutes2 = DurationConverter.toMinutes(duration2);
                            if (minutes2 == null) {
                                supportSQLiteStatement.bindNull(17);
                            } else {
                                supportSQLiteStatement.bindLong(17, minutes2.longValue());
                            }
                            DurationConverter durationConverter3 = ServiceDaoImpl.this.durationConverter;
                            Duration duration3 = durationRange.max;
                            durationConverter3.getClass();
                            Long minutes3 = DurationConverter.toMinutes(duration3);
                            if (minutes3 == null) {
                                supportSQLiteStatement.bindNull(18);
                            } else {
                                supportSQLiteStatement.bindLong(18, minutes3.longValue());
                            }
                        } else {
                            supportSQLiteStatement.bindNull(17);
                            supportSQLiteStatement.bindNull(18);
                        }
                        // The WHERE values come from the same object as the SET values, so an
                        // update can only rewrite a row whose id, shopId and barberId already
                        // equal the object's; when no such row exists, nothing changes.
                        if (serviceId == null) {
                            supportSQLiteStatement.bindNull(19);
                        } else {
                            supportSQLiteStatement.bindString(19, serviceId);
                        }
                        if (shopId == null) {
                            supportSQLiteStatement.bindNull(20);
                        } else {
                            supportSQLiteStatement.bindString(20, shopId);
                        }
                        if (barberId == null) {
                            supportSQLiteStatement.bindNull(21);
                        } else {
                            supportSQLiteStatement.bindString(21, barberId);
                        }
                    } catch (IOException e) {
                        throw new AssertionError(e);
                    }
                } catch (IOException e2) {
                    throw new AssertionError(e2);
                }
            }

            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation abort this statement with an error, where
                // the insert would skip the row silently.
                return "UPDATE OR ABORT `services_v2` SET `id` = ?,`shopId` = ?,`barberId` = ?,`name` = ?,`description` = ?,`isPrepaidOnly` = ?,`order` = ?,`taxes` = ?,`currency` = ?,`cost` = ?,`duration` = ?,`assignments` = ?,`categoryId` = ?,`categoryName` = ?,`costRangeMin` = ?,`costRangeMax` = ?,`durationRangeMin` = ?,`durationRangeMax` = ? WHERE `id` = ? AND `shopId` = ? AND `barberId` = ?";
            }
        };
        this.deleteStatement = new DeleteServicesStatement(database);
    }

    @Override
    public final void deleteServices(String shopId, String barberId) {
        // Room's guard against running this blocking delete from a coroutine context tied to a
        // suspending transaction that this thread does not hold.
        this.database.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement; it is released in the finally block so
        // that later calls can reuse it.
        androidx.sqlite.db.SupportSQLiteStatement acquire = this.deleteStatement.acquire();
        // A null shopId or barberId is bound as NULL, and because NULL never compares equal in
        // SQL, such a call deletes no rows.
        if (shopId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, shopId);
        }
        if (barberId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, barberId);
        }
        // The delete runs in its own transaction. When it is called inside saveServices'
        // withTransaction, this transaction nests, so the removal becomes permanent only if the
        // outer transaction succeeds.
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful has run, for example when
            // executeUpdateDelete throws.
            this.database.endTransaction();
            this.deleteStatement.release(acquire);
        }
    }

    /**
     * Returns the rows for one shopId and barberId pair as ServiceDetails, suspending through
     * CoroutinesRoom.execute while the callable reads them.
     */
    @Override
    public final Object queryServices(String shopId, String barberId, kotlin.coroutines.Continuation<? super List<ServiceDetails>> continuation) {
        // The query object comes from Room's pool, sized for 2 arguments, and is handed back by
        // release once the callable is done with it.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM services_v2 WHERE shopId = ? AND barberId = ?", 2);
        // As in deleteServices, a null argument is bound as NULL and so matches no row.
        if (shopId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, shopId);
        }
        if (barberId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, barberId);
        }
        // false means Room does not wrap the callable in a transaction itself, so call begins one
        // explicitly.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<ServiceDetails>>() {
            @Override
            public final List<ServiceDetails> call() throws Exception {
                DurationRange durationRange;
                ServiceCategory serviceCategory;
                String taxesJson;
                int idIndex;
                String currencyCode;
                int shopIdIndex;
                // Reading inside a transaction keeps one consistent view of the rows for the whole
                // loop.
                ServiceDaoImpl.this.database.beginTransaction();
                try {
                    // In DBUtil.query, false asks for no copy of the cursor and null means no
                    // cancellation signal is passed to the query.
                    Cursor cursor = androidx.room.util.DBUtil.query(ServiceDaoImpl.this.database, acquire, false, null);
                    try {
                        // Column positions are looked up by name once, before the loop;
                        // getColumnIndexOrThrow throws if the cursor has no such column, so the
                        // call fails before any row is read.
                        int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
                        int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "barberId");
                        int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                        int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isPrepaidOnly");
                        int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "order");
                        int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "taxes");
                        int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "currency");
                        int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "cost");
                        int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "assignments");
                        int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryId");
                        int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
                        int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "costRangeMin");
                        int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "costRangeMax");
                        int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "durationRangeMin");
                        int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "durationRangeMax");
                        // Sized to the row count, so the list does not grow while rows are added;
                        // an empty result yields an empty list, never null.
                        ArrayList result = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Each string is read only when its column is non-NULL, so NULL stays
                            // null instead of becoming an empty string.
                            String rowId = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                            String rowShopId = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                            String rowBarberId = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                            String rowName = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                            String rowDescription = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                            // Any nonzero isPrepaidOnly value counts as true, matching the 1 or 0
                            // the adapters write.
                            boolean isPrepaidOnly = cursor.getInt(columnIndexOrThrow6) != 0;
                            int order = cursor.getInt(columnIndexOrThrow7);
                            // idIndex holds the id column position; it and shopIdIndex are copied
                            // back into the index variables at the end of each row.
                            if (cursor.isNull(columnIndexOrThrow8)) {
                                idIndex = columnIndexOrThrow;
                                taxesJson = null;
                            } else {
                                taxesJson = cursor.getString(columnIndexOrThrow8);
                                idIndex = columnIndexOrThrow;
                            }
                            ServiceTaxSource serviceTaxSource = ServiceDaoImpl.this.taxConverter;
                            serviceTaxSource.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(taxesJson, "string");
                            // fromJson parses the stored tax JSON, and a null result becomes an
                            // empty list, so taxes is never null in a returned ServiceDetails.
                            List taxes = serviceTaxSource.serviceTaxes.fromJson(taxesJson);
                            if (taxes == null) {
                                taxes = EmptyList.INSTANCE;
                            }
                            if (cursor.isNull(columnIndexOrThrow9)) {
                                currencyCode = null;
                            } else {
                                currencyCode = cursor.getString(columnIndexOrThrow9);
                            }
                            ServiceDaoImpl.this.currencyConverter.getClass();
                            // Currency.getInstance maps the stored code back to a Currency and
                            // throws IllegalArgumentException for a code it does not know.
                            Currency currency = currencyCode != null ? Currency.getInstance(currencyCode) : null;
                            long cost = cursor.getLong(columnIndexOrThrow10);
                            Long durationMinutes = cursor.isNull(columnIndexOrThrow11) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow11));
                            ServiceDaoImpl.this.durationConverter.getClass();
                            // For example, a stored 45 becomes Duration.ofMinutes(45), which is 45
                            // minutes; NULL stays a null Duration.
                            Duration duration = durationMinutes != null ? Duration.ofMinutes(durationMinutes.longValue()) : null;
                            String assignmentsJson = cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12);
                            AssignmentsConverter assignmentsConverter = ServiceDaoImpl.this.assignmentConverter;
                            assignmentsConverter.getClass();
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(assignmentsJson, "string");
                            // Because the adapter is wrapped with nullSafe, the stored text null
                            // comes back as a null assignments list.
                            List assignments = assignmentsConverter.adapter.fromJson(assignmentsJson);
                            // When both category columns are NULL there is no category; otherwise
                            // both values go to the ServiceCategory constructor, which requires
                            // each to be non-null.
                            if (cursor.isNull(columnIndexOrThrow13) && cursor.isNull(columnIndexOrThrow14)) {
                                shopIdIndex = columnIndexOrThrow2;
                                serviceCategory = null;
                            } else {
                                shopIdIndex = columnIndexOrThrow2;
                                serviceCategory = new ServiceCategory(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13), cursor.isNull(columnIndexOrThrow14) ? null : cursor.getString(columnIndexOrThrow14));
                            }
                            // The cost range follows the same both-NULL rule; otherwise both longs
                            // are used as stored, so 1500 and 3000 give CostRange(1500, 3000).
                            CostRange costRange = (cursor.isNull(columnIndexOrThrow15) && cursor.isNull(columnIndexOrThrow16)) ? null : new CostRange(cursor.getLong(columnIndexOrThrow15), cursor.getLong(columnIndexOrThrow16));
                            // The duration range bounds use the same minute conversion as
                            // duration, and DurationRange requires both to be non-null.
                            if (cursor.isNull(columnIndexOrThrow17) && cursor.isNull(columnIndexOrThrow18)) {
                                durationRange = null;
                            } else {
                                Long minMinutes = cursor.isNull(columnIndexOrThrow17) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow17));
                                ServiceDaoImpl.this.durationConverter.getClass();
                                Duration minDuration = minMinutes != null ? Duration.ofMinutes(minMinutes.longValue()) : null;
                                Long maxMinutes = cursor.isNull(columnIndexOrThrow18) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow18));
                                ServiceDaoImpl.this.durationConverter.getClass();
                                durationRange = new DurationRange(minDuration, maxMinutes != null ? Duration.ofMinutes(maxMinutes.longValue()) : null);
                            }
                            // The constructor takes its values in this order: id, shopId,
                            // barberId, name, description, prepaid flag, category, order, taxes,
                            // currency, cost, cost range, duration, duration range, assignments.
                            result.add(new ServiceDetails(rowId, rowShopId, rowBarberId, rowName, rowDescription, isPrepaidOnly, serviceCategory, order, taxes, currency, cost, costRange, duration, durationRange, assignments));
                            columnIndexOrThrow2 = shopIdIndex;
                            columnIndexOrThrow = idIndex;
                        }
                        // Marked successful only after the loop, so an exception on any row leaves
                        // the transaction unsuccessful and the callable throws.
                        ServiceDaoImpl.this.database.setTransactionSuccessful();
                        return result;
                    } finally {
                        // The cursor is closed and the query released on every exit, including
                        // exceptions; the pooled query must not be used after release.
                        cursor.close();
                        acquire.release();
                    }
                } finally {
                    // Runs after the inner finally, so the cursor is already closed when the
                    // transaction ends.
                    ServiceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Runs an IdListReader built from this DAO and the given list inside a Room transaction, which
     * the true flag requests, and suspends on the given continuation.
     */
    @Override
    public final Object pick(final List list, final kotlin.coroutines.Continuation selectionContinuation) {
        return CoroutinesRoom.execute(this.database, true, new IdListReader(this, list), selectionContinuation);
    }

    /**
     * Works like pick, but runs a BatchWriter over the given services.
     */
    @Override
    public final Object confirm(ArrayList services, kotlin.coroutines.Continuation selectionContinuation) {
        return CoroutinesRoom.execute(this.database, true, new BatchWriter(this, services), selectionContinuation);
    }

    /**
     * Runs a SaveServicesBlock for these services in withTransaction.
     * ServiceRepository.saveServices calls this last, after building the list, and receives its
     * result.
     */
    @Override
    public final Object execute(ArrayList services, kotlin.coroutines.Continuation continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new SaveServicesBlock(this, services), continuation);
    }

    /**
     * Wraps the inherited saveServices in withTransaction, so the delete, the conversion and the
     * writes started by execute share one transaction, and an exception from any of them rolls the
     * delete back too.
     */
    @Override
    public final Object saveServices(final List<? extends Service> services, final String shopId, final String barberId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.database, new kotlin.jvm.functions.Function1() {
            @Override
            public final Object invoke(Object continuation2) {
                // ServiceDaoImpl.super calls the ServiceRepository body; calling this override
                // instead would recurse into another transaction without end.
                return ServiceDaoImpl.super.saveServices(services, shopId, barberId, (kotlin.coroutines.Continuation) continuation2);
            }
        }, continuation);
    }
}
