package android.support.v4.media;

/**
 * Shared helpers of the app's toString texts.
 */
public final class c_2 {
    private c_2() {
    }

    /** A builder starting with the given text. */
    public static StringBuilder g(String start) {
        return new StringBuilder(start);
    }

    /** Appends the four parts one after another. */
    public static void j(StringBuilder sb, Object first, String second, Object third, String fourth) {
        sb.append(first).append(second).append(third).append(fourth);
    }
}
