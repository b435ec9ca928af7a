/*
 * Room insertion adapter for rows of barbers_instagram_photos. It supplies an INSERT OR REPLACE
 * statement and binds one MelsaVexPhoto's fields to its five placeholders. With REPLACE, a row
 * that conflicts with an existing row on a unique constraint replaces that row instead of failing.
 */
package app.collect;

import app.embedded.PhotoEmbeddedEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one MelsaVexPhoto. Indexes 1 to 5 follow the column list in b().
 */
public final class BarberPhotoInsertAdapter extends EntityInsertionAdapter {
    public BarberPhotoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // Any object other than a MelsaVexPhoto fails here with ClassCastException.
        MelsaVexPhoto entity = (MelsaVexPhoto) o;
        if (entity.barberId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.barberId);
        }
        if (entity.caption == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.caption);
        }
        // order is always bound. It is an int widened to long.
        statement.bindLong(3, (long) entity.order);
        PhotoEmbeddedEntity embeddedEntity = entity.photo;
        // A null embedded photo writes NULL to both url columns, the same as a photo whose two
        // fields are null. BarbersQueryDao reads either back as no photo.
        if (embeddedEntity != null) {
            if (embeddedEntity.url == null) {
                statement.bindNull(4);
            } else {
                statement.bindString(4, embeddedEntity.url);
            }
            if (embeddedEntity.thumbnailUrl == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, embeddedEntity.thumbnailUrl);
            }
        } else {
            statement.bindNull(4);
            statement.bindNull(5);
        }
    }

    @Override
    public final String createQuery() {
        // The column order here fixes bind indexes 1 to 5 in bind above.
        return "INSERT OR REPLACE INTO `barbers_instagram_photos` (`barberId`,`caption`,`order`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?)";
    }
}
