// Stand-in for the Hood debug-panel library's page entries (switch and spinner rows), written from the app's callers.
package devmenu

/** A row with a title and an on/off switch. */
open class SwitchEntry(val title: String, val value: SettingListener)

/** A row with a title and a choice among options. */
open class SpinnerEntry(val title: String, val value: SettingPicker)
