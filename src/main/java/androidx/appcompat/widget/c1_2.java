package androidx.appcompat.widget;

/**
 * The app's small helper under this name: the holder's content, and text joined around a flag.
 */
public final class c1_2 {
    public static String c(String prefix, boolean value, String suffix) {
        return prefix + value + suffix;
    }
}
