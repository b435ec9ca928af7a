package theme;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads attributes of the context's theme.
 */
public final class ThemeResolver {
    private ThemeResolver() {
    }

    /** The attribute's value in the theme; throws, naming what was looked for, when the theme lacks it. */
    public static TypedValue resolveAttribute(Context context, int attr, String what) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(what + " attribute is not set in the theme");
        }
        return value;
    }
}
