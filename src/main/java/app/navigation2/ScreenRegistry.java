/*
 * Has no fields or methods beyond a constructor creating a LinkedHashMap.
 */
package app.navigation2;

import java.util.LinkedHashMap;

public final class ScreenRegistry {
    public ScreenRegistry() {
        new LinkedHashMap<>();
    }
}
