/*
 * Reads barbers and their photos from Room. getBarbers and getBarber each bind one id into a query
 * and hand it, with a cancellation signal, to CoroutinesRoom.execute, which suspends the caller
 * until the callable finishes. fetchPhotosForBarbers fills a caller-supplied map from barber id to
 * photo list in place. It splits large key sets into batches and recurses.
 */
package app.collect;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.embedded.PhotoEmbeddedEntity;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import typeconverters.Converters;

import java.util.ArrayList;
import java.util.Set;

public final class BarbersQueryDao implements ItemCollector {
    public final RoomDatabase database;
    public final Converters converters = new Converters();

    public BarbersQueryDao(RoomDatabase database2) {
        this.database = database2;
    }

    /**
     * Each key must already map to a list. Rows whose barberId has no list in the map are skipped.
     * Lists are appended to, not cleared, so a second call duplicates photos. An empty map does
     * nothing.
     */
    public final void fetchPhotosForBarbers(androidx.collection.ArrayMap<String, ArrayList<MelsaVexPhoto>> map) {
        Set<String> __keySet = map.keySet();
        if (!__keySet.isEmpty()) {
            // Large key sets are queried in chunks of at most 999 keys.
            if (map.size() > 999) {
                // Keeps each IN list within SQLite's default limit of 999 bound parameters.
                // Example: 2,100 keys give batches of 999, 999 and 102. Each batch shares the
                // caller's list objects, so the recursive calls fill them.
                androidx.collection.ArrayMap<String, ArrayList<MelsaVexPhoto>> map2 = new androidx.collection.ArrayMap<>(999);
                int __tmpIndex = 0;
                int __itemCount = map.size();
                int __count = 0;
                while (__tmpIndex < __itemCount) {
                    map2.put(map.keyAt(__tmpIndex), map.valueAt(__tmpIndex));
                    __count++;
                    __tmpIndex++;
                    if (__count == 999) {
                        fetchPhotosForBarbers(map2);
                        map2 = new androidx.collection.ArrayMap<>(999);
                        __count = 0;
                    }
                }
                // Flushes the last partial batch. It is skipped when the key count is an exact
                // multiple of 999.
                if (__count > 0) {
                    fetchPhotosForBarbers(map2);
                }
            } else {
                StringBuilder _stringBuilder = android.support.v4.media.c_2.g("SELECT `barberId`,`caption`,`order`,`url`,`thumbnailUrl` FROM `barbers_instagram_photos` WHERE `barberId` IN (");
                int __inputSize = __keySet.size();
                // One placeholder per key, with commas between: three keys give IN (?,?,?).
                for (int i = 0; i < __inputSize; i++) {
                    _stringBuilder.append("?");
                    if (i < __inputSize - 1) {
                        _stringBuilder.append(",");
                    }
                }
                _stringBuilder.append(")");
                RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), __inputSize + 0);
                int _argIndex = 1;
                // Keys are bound in keySet iteration order, one per placeholder. A null key binds
                // SQL NULL, which no row matches under IN.
                for (String _item : __keySet) {
                    if (_item == null) {
                        _statement.bindNull(_argIndex);
                    } else {
                        _statement.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                Cursor _cursor = androidx.room.util.DBUtil.query(this.database, _statement, false, null);
                try {
                    int _itemKeyIndex = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "barberId");
                    // With no barberId column in the result, nothing is added. Each row is matched
                    // back to its list by that column.
                    if (_itemKeyIndex != -1) {
                        while (_cursor.moveToNext()) {
                            ArrayList<MelsaVexPhoto> _tmpRelation = map.get(_cursor.getString(_itemKeyIndex));
                            if (_tmpRelation != null) {
                                String _tmpBarberId = null;
                                // Columns are read by position 0 to 4, following the SELECT order,
                                // not by name.
                                if (!_cursor.isNull(0)) {
                                    _tmpBarberId = _cursor.getString(0);
                                }
                                String _tmpCaption = null;
                                if (!_cursor.isNull(1)) {
                                    _tmpCaption = _cursor.getString(1);
                                }
                                int _tmpOrder2 = _cursor.getInt(2);
                                PhotoEmbeddedEntity _tmpThumbPhoto = null;
                                // A photo is built only when url or thumbnailUrl is non-null. When
                                // both are null the photo is null, so a stored null photo and one
                                // with two null fields read back the same.
                                if (!_cursor.isNull(3) || !_cursor.isNull(4)) {
                                    String _tmpUrl = null;
                                    if (!_cursor.isNull(3)) {
                                        _tmpUrl = _cursor.getString(3);
                                    }
                                    String _tmpThumbnailUrl = null;
                                    if (!_cursor.isNull(4)) {
                                        _tmpThumbnailUrl = _cursor.getString(4);
                                    }
                                    _tmpThumbPhoto = new PhotoEmbeddedEntity(_tmpUrl, _tmpThumbnailUrl);
                                }
                                _tmpRelation.add(new MelsaVexPhoto(_tmpBarberId, _tmpThumbPhoto, _tmpCaption, _tmpOrder2));
                            }
                        }
                    }
                } finally {
                    // The finally block closes the cursor even if reading a row throws.
                    _cursor.close();
                }
            }
        }
    }

    /**
     * A suspend-style method: it returns the coroutine result through the continuation. Rows come
     * back sorted by the order column.
     */
    public final Object getBarbers(String shopId, Continuation continuation) {
        RoomSQLiteQuery _tmpstatement = RoomSQLiteQuery.acquire("\n      SELECT * FROM Barbers\n        WHERE shopId = ?\n        ORDER BY `order`\n    ", 1);
        // A null shopId binds NULL, and shopId = NULL matches no row.
        if (shopId == null) {
            _tmpstatement.bindNull(1);
        } else {
            _tmpstatement.bindString(1, shopId);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new GetBarbersByShopCallable(this, _tmpstatement), continuation);
    }

    public final Object getBarber(String barberId, Continuation continuation) {
        RoomSQLiteQuery _tmpstatement = RoomSQLiteQuery.acquire("\n      SELECT * FROM Barbers\n        WHERE id = ?\n    ", 1);
        // A null id binds NULL, which matches no row.
        if (barberId == null) {
            _tmpstatement.bindNull(1);
        } else {
            _tmpstatement.bindString(1, barberId);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new GetBarberByIdCallable(this, _tmpstatement), continuation);
    }
}
