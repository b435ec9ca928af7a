// Stand-in for the Hood debug-panel library's on/off value (a switch), written from the app's callers.
package devmenu;

/** A setting switched on or off: the panel shows its value and reports a change. */
public interface SettingListener {
    Object getValue();

    void onChange(Object value);
}
