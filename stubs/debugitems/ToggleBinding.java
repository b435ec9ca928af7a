// Stand-in for the Hood debug-panel library's toggle binding (a switch's value), written from the app's callers.
package debugitems;

/** A switch's value: the panel reads it and hands a new one on. */
public interface ToggleBinding {
    void setOverride(Object value);

    Object getValue();
}
