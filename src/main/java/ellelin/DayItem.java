/*
 * Day item type implementing both item interfaces; loading the class constructs one instance that
 * is not kept.
 */
package ellelin;

public final class DayItem implements daydelegate.DayItem, daydelegate.ColoredDayItem {

    static {
        new DayItem();
    }
}
