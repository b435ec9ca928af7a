package converters;

/**
 * Room type converter for currencies: stored as the three-letter code, read back with
 * Currency.getInstance (the DAOs inline both directions).
 */
public final class CurrencyConverter {
}
