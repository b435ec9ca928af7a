package di.provider;

/** Stands in a scoped provider's slot while its value is being made, so a recursive call is told apart. */
public final class PlaceholderValue {
}
