package app.devsettings;

/**
 * The base of the debug panel's settings items; DebugSettingsItem adds nothing to it.
 */
public class SettingsItem {
}
