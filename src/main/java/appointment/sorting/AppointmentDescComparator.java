/*
 * Orders appointments by date-time, latest first, by swapping the arguments to compareValues, so
 * null date-times come last.
 */
package appointment.sorting;

import com.privovik.entities.Appointment;

import java.util.Comparator;

public final class AppointmentDescComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Appointment) obj2).getDateTime(), ((Appointment) obj).getDateTime());
    }
}
