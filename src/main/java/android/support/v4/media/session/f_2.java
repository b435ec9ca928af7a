package android.support.v4.media.session;

/**
 * Static helpers of the app's own code that R8 merged into this class (not a media class); here only the one
 * its callers use.
 */
public final class f_2 {

    /** Joins a label, a number, a label, a number and an ending: the toString of the grid loading items. */
    public static String c(String first, int firstValue, String second, int secondValue, String end) {
        return first + firstValue + second + secondValue + end;
    }
}
