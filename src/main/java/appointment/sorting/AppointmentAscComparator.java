/*
 * Orders appointments by date-time, earliest first. compareValues puts a null date-time before any
 * non-null one.
 */
package appointment.sorting;

import com.privovik.entities.Appointment;

import java.util.Comparator;

public final class AppointmentAscComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Appointment) obj).getDateTime(), ((Appointment) obj2).getDateTime());
    }
}
