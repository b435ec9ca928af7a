/*
 * Adapter-delegate type check that claims a list entry for the contact-information row only when
 * it is a ContactInformationListItem, ignoring the list and position.
 */
package booking.confirm;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoItemMatcher extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
    public ContactInfoItemMatcher() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<?> items, Integer position) {
        return item instanceof ContactInformationListItem;
    }
}
