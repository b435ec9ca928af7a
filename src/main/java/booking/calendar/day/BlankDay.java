package booking.calendar.day;

import dayitems.ColoredDayItem;
import dayitems.DayItem;

/**
 * Item shown in place of the arrow date.
 */
public final class BlankDay implements DayItem, ColoredDayItem {

    /**
     * Stateless single instance. BlankDayFilter matches it by type.
     */
    public static final BlankDay INSTANCE = new BlankDay();

}
