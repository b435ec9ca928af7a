/*
 * Orders Appointment objects by their date-time, earliest first; Kotlin's compareValues ranks a
 * null date-time before any non-null one, and a non-Appointment argument fails the cast.
 */
package appointments;

import com.privovik.entities.Appointment;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class AppointmentTimeComparator<T> implements Comparator {
    @Override // Comparator
    public final int compare(Object o, Object o2) {
        return ComparisonsKt.compareValues(((Appointment) o).getDateTime(), ((Appointment) o2).getDateTime());
    }
}
