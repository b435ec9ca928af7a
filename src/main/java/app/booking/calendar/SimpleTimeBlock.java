/*
 * Immutable value pairing a category label with its list of times, with equality, hash code and
 * text form over both fields.
 */
package app.booking.calendar;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.responses.Time;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTimeBlock {
    public final Text category;
    public final List<Time> slots;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SimpleTimeBlock)) {
            return false;
        }
        SimpleTimeBlock simpleTimeBlock = (SimpleTimeBlock) obj;
        // Two blocks are equal when both the category and the slot list are equal, so equality
        // depends on the list elements' own equals.
        return Intrinsics.areEqual(this.category, simpleTimeBlock.category) && Intrinsics.areEqual(this.slots, simpleTimeBlock.slots);
    }

    public final int hashCode() {
        // Standard 31-based combination, consistent with equals; both fields are non-null thanks
        // to the constructor checks.
        return (this.category.hashCode() * 31) + this.slots.hashCode();
    }

    public final String toString() {
        return "SimpleTimeBlock(category=" + this.category + ", slots=" + this.slots + ')';
    }

    /**
     * The list is stored as given, so later changes to it show in this block and change its hash
     * code.
     */
    public SimpleTimeBlock(Text text, List<Time> list) {
        Intrinsics.checkNotNullParameter(text, "category");
        Intrinsics.checkNotNullParameter(list, "slots");
        this.category = text;
        this.slots = list;
    }
}
