package app.util;

/**
 * Null checks of a function's parameters, given as value and name pairs.
 */
public final class ParameterChecks {
    private ParameterChecks() {
    }

    /** Throws NullPointerException naming the first parameter whose value is null. */
    public static void checkNotNullParameters(Object... valuesAndNames) {
        for (int i = 0; i + 1 < valuesAndNames.length; i += 2) {
            if (valuesAndNames[i] == null) {
                throw new NullPointerException("Parameter specified as non-null is null: " + valuesAndNames[i + 1]);
            }
        }
    }
}
