/*
 * An immutable holder for a single enabled flag.
 */
package app.deeplink;

public final class ToggleState {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
