/*
 * A navigation target identified by the string from getScreenKey.
 */
package app.navigation2;

public interface Screen {
    String getScreenKey();
}
