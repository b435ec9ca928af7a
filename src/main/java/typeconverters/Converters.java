package typeconverters;

/**
 * Room type converters of the barbers tables: a barber's next available time is stored as epoch
 * milliseconds, the local time read as UTC (the DAOs inline both directions).
 */
public final class Converters {
}
