/*
 * A SettingsItem subclass that adds no members of its own.
 */
package app.devsettings;

public final class DebugSettingsItem extends SettingsItem {
}
