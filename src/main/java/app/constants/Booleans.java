package app.constants;

/**
 * Boxed Boolean constants for code that needs objects rather than primitives.
 */
public final class Booleans {
    public static final Boolean FALSE = false;
    public static final Boolean TRUE = true;

}
