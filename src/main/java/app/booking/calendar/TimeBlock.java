/*
 * Immutable value pairing a category label with times that each carry a UUID. Equality, hash code
 * and text form cover both fields.
 */
package app.booking.calendar;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.Time;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class TimeBlock {
    public final Text category;
    /**
     * Each entry pairs a time with its identifier; the pairs are compared by value in equals.
     */
    public final List<Pair<Time, UUID>> slots;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeBlock)) {
            return false;
        }
        TimeBlock timeBlock = (TimeBlock) obj;
        return Intrinsics.areEqual(this.category, timeBlock.category) && Intrinsics.areEqual(this.slots, timeBlock.slots);
    }

    public final int hashCode() {
        // Consistent with equals: the category hash times 31, plus the list hash.
        return (this.category.hashCode() * 31) + this.slots.hashCode();
    }

    public final String toString() {
        return "TimeBlock(category=" + this.category + ", slots=" + this.slots + ')';
    }

    /**
     * Stores the given list without copying it, so whoever passes it in must not change it later.
     */
    public TimeBlock(Text text, List<Pair<Time, UUID>> list) {
        Intrinsics.checkNotNullParameter(text, "category");
        Intrinsics.checkNotNullParameter(list, "slots");
        this.category = text;
        this.slots = list;
    }
}
