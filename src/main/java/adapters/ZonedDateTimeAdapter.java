package adapters;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [ZonedDateTime] object.
 *
 * @see ZonedDateTime
 */

public final class ZonedDateTimeAdapter extends o_2 {

    /**
     * Only the offset is parsed, so the result has a fixed-offset zone and no region id.
     */
    @Override
    public Object b(r_2 reader) throws IOException {

        Intrinsics.f(reader, "reader");
        String dateTimeValue = reader.t();
        ZonedDateTime dateTime = ZonedDateTime.parse(dateTimeValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.e(dateTime, "parse(dateValue, DateTim\u2026ter.ISO_OFFSET_DATE_TIME)");
        return dateTime;
    }

    /**
     * Formatting prints the offset but never a region id, so a region zone reads back as its fixed
     * offset. A null value is written as null.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        ZonedDateTime dateTime = (ZonedDateTime) value;
        Intrinsics.f(writer, "writer");
        String dateTimeString = dateTime != null ? dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null;
        writer.x(dateTimeString);
    }
}
