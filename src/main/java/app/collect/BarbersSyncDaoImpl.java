/*
 * Writes barbers and their photos through Room. Three statements are prepared once and shared by
 * every task: an insert-or-replace for barbers, one for photos, and a delete by shop. Each public
 * method wraps a callable task around one of them and runs it through CoroutinesRoom.execute with
 * the in-transaction flag set. collectFirstParts instead passes its list to ListMergerKtKt.merge
 * inside withTransaction, so everything that merge writes commits or rolls back together.
 */
package app.collect;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.chrono.ChronoLocalDateTime;
import java.util.ArrayList;
import java.util.List;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import typeconverters.Converters;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BarbersSyncDaoImpl implements ListMerger {
    public final RoomDatabase database;
    /**
     * Tasks reach all three adapters through these fields.
     */
    public final BarbersDeleteByShopQuery deleteBarbersAdapter;
    public final EntityInsertionAdapter insertBarbersAdapter;
    public final BarberPhotoInsertAdapter insertPhotosAdapter;
    public final Converters converters = new Converters();

    public BarbersSyncDaoImpl(RoomDatabase database2) {
        this.database = database2;
        this.insertBarbersAdapter = new EntityInsertionAdapter(database2) {
            @Override
            public final void bind(SupportSQLiteStatement statement, Object o) {
                // Bind indexes follow the column list in createQuery below.
                Barber barber = (Barber) o;
                if (barber.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, barber.id);
                }
                if (barber.shopId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, barber.shopId);
                }
                // int columns are widened to long.
                statement.bindLong(3, (long) barber.order);
                if (barber.instagramNickName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, barber.instagramNickName);
                }
                Converters converters = BarbersSyncDaoImpl.this.converters;
                ChronoLocalDateTime localDateTime = barber.nextAvailableTime;
                // getClass() throws if converters is null. The conversion to epoch milliseconds is
                // done inline below.
                converters.getClass();
                Instant instant;
                Long l;
                // nextAvailableTime is read as a UTC wall time and stored as epoch milliseconds,
                // and null stays NULL. Example: 1970-01-01T00:00:01 stores 1000.
                if (localDateTime != null && (instant = localDateTime.toInstant(ZoneOffset.UTC)) != null) {
                    l = Long.valueOf(instant.toEpochMilli());
                } else {
                    l = null;
                }
                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l.longValue());
                }
                // Booleans are stored as 1 or 0.
                statement.bindLong(6, barber.requiresPasscode ? 1 : 0);
                statement.bindLong(7, barber.allowMultipleServices ? 1 : 0);
                statement.bindLong(8, (long) barber.advanceCancelMinutes);
                statement.bindLong(9, (long) barber.advanceBookDays);
                statement.bindLong(10, barber.tipEnabled ? 1 : 0);
                statement.bindLong(11, barber.canCustomerCancel ? 1 : 0);
                statement.bindLong(12, barber.bookNoPay ? 1 : 0);
                NameEmbeddedEntity name2 = barber.name;
                // A null name writes NULL to both name columns, the same as a name whose two
                // fields are null.
                if (name2 != null) {
                    if (name2.firstName == null) {
                        statement.bindNull(13);
                    } else {
                        statement.bindString(13, name2.firstName);
                    }
                    if (name2.lastName == null) {
                        statement.bindNull(14);
                    } else {
                        statement.bindString(14, name2.lastName);
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                }
                PhotoEmbeddedEntity lastPhoto = barber.photo;
                // A null photo writes NULL to both url columns, so it reads back as no photo.
                if (lastPhoto != null) {
                    if (lastPhoto.url == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, lastPhoto.url);
                    }
                    if (lastPhoto.thumbnailUrl == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, lastPhoto.thumbnailUrl);
                    }
                } else {
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
            }

            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `barbers` (`id`,`shopId`,`order`,`instagramNickName`,`nextAvailableTime`,`requiresPasscode`,`allowMultipleServices`,`advanceCancelMinutes`,`advanceBookDays`,`tipEnabled`,`canCustomerCancel`,`bookNoPay`,`firstName`,`lastName`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.insertPhotosAdapter = new BarberPhotoInsertAdapter(database2);
        this.deleteBarbersAdapter = new BarbersDeleteByShopQuery(database2);
    }

    @Override
    public final Object collectFirstParts(ArrayList arrayList, Continuation continuation) {
        // withTransaction runs the merge block in one transaction and suspends the caller until it
        // finishes or rolls back.
        return RoomDatabaseKt.withTransaction(this.database, new InsertBarbersAggregatedFunction(this, arrayList), continuation);
    }

    @Override
    public final Object process(List list, Continuation continuationImpl) {
        // Inserts or replaces the photos in the list in one transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertBarberPhotosTask(this, list), continuationImpl);
    }

    @Override
    public final Object fetchByKey(String str, Continuation continuation) {
        // Deletes every barber row with the given shop id. Nothing is fetched, and it resolves to
        // Unit.
        return CoroutinesRoom.execute(this.database, true, new DeleteBarbersByShopTask(this, str), continuation);
    }

    public final Object insertBarbers(ArrayList arrayList, Continuation continuationImpl) {
        // Inserts or replaces the given barbers in one transaction.
        return CoroutinesRoom.execute(this.database, true, new InsertBarbersTask(this, arrayList), continuationImpl);
    }
}
