/*
 * Comparator that orders TimeInfo entries by their getTime value, ascending.
 */
package app.booking.availability;

import com.privovik.squire.data.features.times.TimeInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TimeInfoComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // compareValues ranks a null time before any non-null one, so entries without a time sort
        // first.
        return ComparisonsKt.compareValues(((TimeInfo) t).getTime(), ((TimeInfo) t2).getTime());
    }
}
