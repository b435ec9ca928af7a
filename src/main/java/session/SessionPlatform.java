/*
 * Enumerates four platform kinds: Android, browser, React Native and Flutter.
 */
package session;

public enum SessionPlatform {
    ANDROID,
    BROWSER,
    REACT_NATIVE,
    FLUTTER
}
