/*
 * Shared singleton value holder typed for a set of DayInfo entries, constructed with null rather
 * than a set.
 */
package app.booking.availability;

import com.privovik.common.utils.ValueHolder;

import com.privovik.squire.data.features.times.DayInfo;

import java.util.Set;

public final class EmptyDaysState extends ValueHolder<Set<? extends DayInfo>> {
    public static final EmptyDaysState instance = new EmptyDaysState();

    public EmptyDaysState() {
        super(null);
    }
}
