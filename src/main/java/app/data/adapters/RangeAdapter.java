/*
 * Converts a range object with min and max fields to and from JSON as two long values. Keys other
 * than min and max are skipped, a key that is absent leaves its bound at 0, and a range with
 * exactly one nonzero bound is logged but still returned.
 */
package app.data.adapters;


import com.privovik.squire.data.features.services.api.ShopServiceResponse;
import com.privovik.squire.data.network.adapters.RangeParsingException;


import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class RangeAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Both bounds start at 0, so an absent key and an explicit 0 give the same result.
        long min = 0L;
        long max = 0L;
        while (reader.hasNext()) {
            String nextName = reader.nextName();
            if (Intrinsics.areEqual(nextName, "min")) {
                min = reader.nextLong();
            } else if (Intrinsics.areEqual(nextName, "max")) {
                max = reader.nextLong();
            } else {
                // Unknown keys are skipped so the reader stays aligned for the next name.
                reader.skipValue();
            }
        }
        // Only one bound being set is reported, but the range is still returned
        if ((min == 0L && max != 0L) || (min != 0L && max == 0L)) {
            // For example, {"min":10} yields (10,0) and is logged, while {} yields (0,0) and is
            // not logged, because both bounds are zero.
            timber.log.Timber.Forest.d(new RangeParsingException("Range had an incorrect min or max: (" + min + "," + max + ")"));
        }
        // The closing brace is consumed only after the check, which does not read from the stream.
        reader.endObject();
        return new ShopServiceResponse.Range(min, max);
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        ShopServiceResponse.Range range = (ShopServiceResponse.Range) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        writer.beginObject();
        writer.name("min");
        // A null range is written as {"min":0,"max":0}, not as JSON null.
        writer.value(range != null ? range.min : 0L);
        writer.name("max");
        writer.value(range != null ? range.max : 0L);
        writer.endObject();
    }
}
