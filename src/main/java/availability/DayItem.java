package availability;

/**
 * A calendar cell of a day with availability; a tap on it selects its date.
 */
public final class DayItem implements dayitems.DayItem {
}
