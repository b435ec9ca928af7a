package android.support.v4.media;

/**
 * Shared helpers of the app's data classes for their toString texts.
 */
public final class a_2 {
    private a_2() {
    }

    /** Appends a flag, a label, a second flag and the next label. */
    public static void i(StringBuilder builder, boolean first, String label, boolean second, String next) {
        builder.append(first);
        builder.append(label);
        builder.append(second);
        builder.append(next);
    }

    /** Appends the last value and the closing text, and gives the whole text. */
    public static String f(StringBuilder builder, boolean value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The text followed by the number. */
    public static String e(String text, int number) {
        return text + number;
    }
}
