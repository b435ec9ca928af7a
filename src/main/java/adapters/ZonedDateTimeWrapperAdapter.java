package adapters;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import datetime.ZonedDateTimeWrapper;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [ZonedDateTimeWrapper] object.
 *
 * @see ZonedDateTimeWrapper
 */

public final class ZonedDateTimeWrapperAdapter extends o_2 {

    /**
     * Reads an offset date-time. A missing offset or malformed text makes parse throw.
     */
    @Override
    public Object b(r_2 reader) throws IOException {

        Intrinsics.f(reader, "reader");
        String dateTimeValue = reader.t();
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTimeValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.e(zonedDateTime, "zonedDateTime");
        return new ZonedDateTimeWrapper(zonedDateTime);
    }

    /**
     * The output is the wrapper's toString, and a null wrapper is written as a JSON null. Reading
     * it back needs that text in ISO offset form.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        ZonedDateTimeWrapper wrapper = (ZonedDateTimeWrapper) value;
        Intrinsics.f(writer, "writer");
        writer.x(wrapper == null ? null : wrapper.toString());
    }


}
