/*
 * Reads up to limit images from the device's external MediaStore image collection. Only the MIME
 * types image/jpeg, image/png and image/jpg are kept, newest first by modification time. Each row
 * becomes a GalleryRepository.Image with its file path, a content URI built from the row id, its
 * name, date, size and type. A null cursor gives an empty list, and an open cursor is closed on
 * every path.
 */
package profile.choosepicture;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryQueryCallable implements Callable {

    public final GalleryRepository repository;
    /**
     * Maximum number of rows turned into images; zero or a negative value yields an empty list.
     */
    public final int limit;

    public GalleryQueryCallable(GalleryRepository repository, int limit) {
        this.repository = repository;
        this.limit = limit;
    }

    @Override
    public final Object call() {
        final GalleryRepository repository = this.repository;
        final int limit = this.limit;
        Intrinsics.checkNotNullParameter(repository, "this$0");
        final ArrayList list = new ArrayList();

        // Every one of these columns must be present, since getColumnIndexOrThrow below throws
        // IllegalArgumentException for a missing one.
        final String[] projection = {"_id", "_data", "_display_name", "date_modified", "_size", "mime_type"};
        final String[] mimeTypes = {"image/jpeg", "image/png", "image/jpg"};
        // The three placeholders take the three MIME types in order; the query goes through the
        // repository's content resolver and may return null.
        final Cursor query = repository.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "mime_type=? or mime_type=? or mime_type=?", mimeTypes, "date_modified DESC");

        if (query != null) {
            // The cursor is closed on both the normal and the failing path.
            try {
                final Cursor cursor = query;
                final int dataColumn = cursor.getColumnIndexOrThrow("_data");
                final int idColumn = cursor.getColumnIndexOrThrow("_id");
                final int nameColumn = cursor.getColumnIndexOrThrow("_display_name");
                final int dateModifiedColumn = cursor.getColumnIndexOrThrow("date_modified");
                final int sizeColumn = cursor.getColumnIndexOrThrow("_size");
                final int mimeTypeColumn = cursor.getColumnIndexOrThrow("mime_type");
                int count = 0;
                // count is tested after moveToNext. With limit 2 and three rows, two images are
                // added and the loop breaks on the third row with count at 2. With limit 0, one
                // row is moved to and nothing is added.
                while (cursor.moveToNext()) {
                    final int next = count + 1;
                    if (count >= limit) {
                        break;
                    }
                    final long id = cursor.getLong(idColumn);
                    final String data = cursor.getString(dataColumn);
                    final String name = cursor.getString(nameColumn);
                    final int dateModified = cursor.getInt(dateModifiedColumn);
                    final int size = cursor.getInt(sizeColumn);
                    final String mimeType = cursor.getString(mimeTypeColumn);
                    // The content URI is the collection URI with the row id appended as a last
                    // path segment, so id 42 gives the collection URI followed by /42.
                    final Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(MediaStor\u2026EXTERNAL_CONTENT_URI, id)");
                    final GalleryRepository.Image image = new GalleryRepository.Image(data, withAppendedId, name, dateModified, size, mimeType);
                    list.add(image);
                    count = next;
                }
            } catch (Throwable e) {
                // The exception is rethrown once closeFinally has closed the cursor; an exception
                // from closing is added to it as suppressed rather than replacing it.
                try {
                    throw e;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(query, e);
                }
            }
            // Reached only on the normal path, since the catch always rethrows.
            kotlin.io.CloseableKt.closeFinally(query, null);
        }
        return list;
    }
}
