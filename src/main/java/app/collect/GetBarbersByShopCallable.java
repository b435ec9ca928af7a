/*
 * Runs a barbers query and its photo lookup inside one database transaction. It makes two passes
 * over a single cursor. The first pass puts each barber id into a map with an empty list, and that
 * map is handed to fetchPhotosForBarbers. The second pass builds each Barber and pairs it with
 * that barber's list from the map. GetBarberByIdCallable wraps this class and keeps only the first
 * result.
 */
package app.collect;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.embedded.NameEmbeddedEntity;
import app.embedded.PhotoEmbeddedEntity;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads the barbers a query selects, each with its photos, in one transaction.
 */
public final class GetBarbersByShopCallable implements Callable<List<Part>> {
    public final BarbersQueryDao dao;
    public final RoomSQLiteQuery statement;

    public GetBarbersByShopCallable(BarbersQueryDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final List<Part> call() throws Exception {
        // The transaction covers both the barbers query and the photo fetch.
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.statement, true, null);
            try {
                // A missing column throws here. The finally blocks still close the cursor, release
                // the statement and end the transaction, and because it was never marked
                // successful, it does not commit.
                int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int shopId = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
                int order = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                int instagramNickName = CursorUtil.getColumnIndexOrThrow(cursor, "instagramNickName");
                int nextAvailableTime = CursorUtil.getColumnIndexOrThrow(cursor, "nextAvailableTime");
                int requiresPasscode = CursorUtil.getColumnIndexOrThrow(cursor, "requiresPasscode");
                int allowMultipleServices = CursorUtil.getColumnIndexOrThrow(cursor, "allowMultipleServices");
                int advanceCancelMinutes = CursorUtil.getColumnIndexOrThrow(cursor, "advanceCancelMinutes");
                int advanceBookDays = CursorUtil.getColumnIndexOrThrow(cursor, "advanceBookDays");
                int tipEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "tipEnabled");
                int canCustomerCancel = CursorUtil.getColumnIndexOrThrow(cursor, "canCustomerCancel");
                int bookNoPay = CursorUtil.getColumnIndexOrThrow(cursor, "bookNoPay");
                int firstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
                int lastName = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
                int url = CursorUtil.getColumnIndexOrThrow(cursor, "url");
                int thumbnailUrl = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnailUrl");
                // The map is keyed by barber id. If the same id appears twice, it still gets only
                // one entry, because the second put replaces the list.
                ArrayMap<String, ArrayList<MelsaVexPhoto>> photos = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    photos.put(cursor.getString(id), new ArrayList<>());
                }
                // Rewinding to position -1 means the next moveToNext lands on the first row again,
                // so the second pass sees every row.
                cursor.moveToPosition(-1);
                // With zero rows, the map is empty, this call still runs, and the method returns
                // an empty list.
                this.dao.fetchPhotosForBarbers(photos);
                List<Part> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Epoch milliseconds are read at the UTC offset. For example, 0 becomes
                    // 1970-01-01T00:00.
                    LocalDateTime time = cursor.isNull(nextAvailableTime) ? null
                            : Instant.ofEpochMilli(cursor.getLong(nextAvailableTime)).atOffset(ZoneOffset.UTC).toLocalDateTime();
                    NameEmbeddedEntity name = cursor.isNull(firstName) && cursor.isNull(lastName) ? null
                            : new NameEmbeddedEntity(cursor.getString(firstName), cursor.getString(lastName));
                    PhotoEmbeddedEntity photo = cursor.isNull(url) && cursor.isNull(thumbnailUrl) ? null
                            : new PhotoEmbeddedEntity(cursor.getString(url), cursor.getString(thumbnailUrl));
                    Barber barber = new Barber(cursor.getString(id), cursor.getString(shopId), cursor.getInt(order),
                            cursor.getString(instagramNickName), time, cursor.getInt(requiresPasscode) != 0,
                            cursor.getInt(allowMultipleServices) != 0, cursor.getInt(advanceCancelMinutes),
                            cursor.getInt(advanceBookDays), cursor.getInt(tipEnabled) != 0,
                            cursor.getInt(canCustomerCancel) != 0, cursor.getInt(bookNoPay) != 0, name, photo);
                    // The list taken from the map is the one created for this id in the first
                    // pass.
                    result.add(new Part(barber, photos.get(barber.id)));
                }
                // This must come before endTransaction. Any exception thrown earlier skips it, so
                // the transaction does not commit.
                this.dao.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                // Hands the query object back to Room after the cursor is closed, on both the
                // success path and the failure path.
                this.statement.release();
            }
        } finally {
            // This runs last, after the inner finally has closed the cursor, and it commits only
            // if the transaction was marked successful.
            this.dao.database.endTransaction();
        }
    }
}
