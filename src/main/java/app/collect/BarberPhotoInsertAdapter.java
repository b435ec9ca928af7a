package app.collect;

import app.embedded.PhotoEmbeddedEntity;
import app.support.o_2;
import app.support.u_2;
import x4.f_2;

/**
 * Binds one MelsaVexPhoto. Indexes 1 to 5 follow the column list in b().
 */
public final class BarberPhotoInsertAdapter extends o_2 {
    public BarberPhotoInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    public final void d(f_2 statement, Object o) {
        MelsaVexPhoto entity = (MelsaVexPhoto) o;
        if (entity.barberId == null) {
            statement.J0(1);
        } else {
            statement.l0(1, entity.barberId);
        }
        if (entity.caption == null) {
            statement.J0(2);
        } else {
            statement.l0(2, entity.caption);
        }
        statement.u0(3, (long) entity.order);
        PhotoEmbeddedEntity embeddedEntity = entity.photo;
        // A null photo is stored as two NULLs. fetchPhotosForBarbers reads two NULLs back as a
        // null photo, so a photo with both fields null also comes back as null.
        if (embeddedEntity != null) {
            if (embeddedEntity.url == null) {
                statement.J0(4);
            } else {
                statement.l0(4, embeddedEntity.url);
            }
            if (embeddedEntity.thumbnailUrl == null) {
                statement.J0(5);
            } else {
                statement.l0(5, embeddedEntity.thumbnailUrl);
            }
        } else {
            statement.J0(4);
            statement.J0(5);
        }
    }

    @Override
    public final String b() {
        // A conflicting existing row is replaced rather than failing.
        return "INSERT OR REPLACE INTO `barbers_instagram_photos` (`barberId`,`caption`,`order`,`url`,`thumbnailUrl`) VALUES (?,?,?,?,?)";
    }
}
