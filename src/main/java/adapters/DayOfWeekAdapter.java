package adapters;

import java.io.IOException;
import java.time.DayOfWeek;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [DayOfWeek] object.
 *
 * @see DayOfWeek
 */

public final class DayOfWeekAdapter extends o_2 {

    /**
     * Reads the ISO number, 1 for Monday through 7 for Sunday. Any other value makes DayOfWeek.of
     * throw.
     */
    @Override
    public Object b(r_2 reader) throws IOException {
        Intrinsics.f(reader, "reader");
        int dayOfWeekAsInt = reader.j();
        DayOfWeek dayOfWeek = DayOfWeek.of(dayOfWeekAsInt);
        Intrinsics.e(dayOfWeek, "of(dayOfWeekAsInt)");
        return dayOfWeek;
    }

    /**
     * Writes the same 1 to 7 number, so the value reads back unchanged.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        DayOfWeek dayOfWeek = (DayOfWeek) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.checkNotNull(dayOfWeek);
        writer.w(dayOfWeek.getValue());
    }
}
