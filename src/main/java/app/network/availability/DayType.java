/*
 * Three kinds of calendar day: a workday, a day off, or a day outside the booking range.
 */
package app.network.availability;

public enum DayType {
    Workday,
    DayOff,
    OutsideBookRange
}
