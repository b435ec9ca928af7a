package cb;

/**
 * String building for the generated toString methods.
 */
public final class e {
    public static String c(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
