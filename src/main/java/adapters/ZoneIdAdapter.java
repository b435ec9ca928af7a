package adapters;

import java.io.IOException;
import java.time.ZoneId;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [ZoneId] object
 *
 * @see ZoneId
 */

public final class ZoneIdAdapter extends o_2 {

    @Override
    public Object b(r_2 reader) throws IOException {

        Intrinsics.f(reader, "reader");
        String zoneIdString;
        // a null value is consumed and falls back to UTC
        if (reader.w() != 9) {
            zoneIdString = reader.t();
        } else {
            reader.E();
            zoneIdString = "UTC";
        }
        // An unknown zone id makes ZoneId.of throw.
        ZoneId zoneId = ZoneId.of(zoneIdString);
        Intrinsics.e(zoneId, "of(zoneIdString)");
        return zoneId;
    }

    /**
     * A null zone is written as null, and the reader turns that into UTC, so null does not survive
     * a round trip.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        ZoneId zoneId = (ZoneId) value;
        Intrinsics.f(writer, "writer");
        writer.x(zoneId == null ? null : zoneId.getId());
    }
}
