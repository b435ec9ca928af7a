// Stand-in for the Hood debug-panel library's single-choice value (spinner), written from the app's callers.
package devmenu;

import java.util.List;

/** A setting chosen from a list: the panel shows the options and the current one, and reports a pick. */
public interface SettingPicker {
    Object getValue();

    void onChange(Object value);

    List getOptions();
}
