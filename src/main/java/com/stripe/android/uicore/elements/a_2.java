package com.stripe.android.uicore.elements;

/**
 * Shared string and hash helpers of the app's data classes (toString and hashCode bodies).
 */
public final class a_2 {
    private a_2() {
    }

    /** Joins two parts, as a string template does. */
    public static String g(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** One step of a data-class hashCode: the field's hash added to the running result, times the multiplier. */
    public static int f(Object field, int result, int multiplier) {
        return ((field == null ? 0 : field.hashCode()) + result) * multiplier;
    }

    /** A data-class toString ending: prefix, value, suffix. */
    public static String i(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
