/*
 * Builds developer-menu entries that read and write overridable config values in the provider's
 * shared preferences. The boolean and integer entries each plug a listener into a switch or
 * spinner base class. The menu calls getValue to show the current state and onChange when the user
 * picks a value. A pick is written only while the provider reports it is overridable; otherwise
 * the rejection callback runs. Subclasses also define applyOverride, and the base class keeps at
 * most one toast on screen.
 */
package app.devsettings

import android.app.Activity
import android.widget.Toast
import at.favre.lib.hood.view.HoodDebugPageView
import com.privovik.SquireHobokenHair.R
import config.Pages
import devmenu.Option
import devmenu.SettingListener
import devmenu.SettingPicker
import devmenu.SpinnerEntry
import devmenu.SwitchEntry
import remoteconfig.OverridableConfigProvider as AuthTokenStore

abstract class DevSettingItem(val overridableConfigProvider: AuthTokenStore) {
    /**
     * Holds the most recent toast so that showToast can cancel it before showing the next one.
     */
    var currentToast: Toast? = null

    fun showToast(activity: Activity, message: String) {
            currentToast?.cancel()
            currentToast = Toast.makeText(activity, message, Toast.LENGTH_LONG).apply {
                show()
            }
        }

    /**
     * Takes the current Pages and returns the Pages to use, as each subclass decides.
     */
    abstract fun applyOverride(value: Pages, activity: Activity): Pages

    companion object {
        @JvmStatic
        fun openDebugPage(activity: Activity) {
            // Requires the activity's current layout to contain the view with id debug_view, and
            // refreshes it in place.
            activity.findViewById<HoodDebugPageView>(R.id.debug_view).refresh()
        }
    }

    class BooleanSettingItem(
        overridableConfigProvider: AuthTokenStore,
        key: String,
        title: String,
        onNotAbleToChangeValue: () -> Unit,
        onChanged: (() -> Unit)? = null
    ) : SwitchEntry(title, object : SettingListener {
        override fun onChange(v: Any?) {
            // Any value other than a Boolean from the switch makes this cast throw
            // ClassCastException.
            val value = v as Boolean
            if (overridableConfigProvider.isOverridable()) {
                if (overridableConfigProvider.isOverridable()) {
                    val edit = overridableConfigProvider.sharedPreferences.edit()
                    edit.putBoolean(key, value)
                    edit.apply()
                }
                // onChanged runs only after an allowed write has been applied, never in the
                // rejection branch.
                onChanged?.invoke()
            } else {
                onNotAbleToChangeValue()
            }
        }

        override fun getValue(): Boolean {
            return overridableConfigProvider.getBoolean(key)
        }
    })

    class IntChoiceSettingItem(
        overridableConfigProvider: AuthTokenStore,
        key: String,
        title: String,
        onNotAbleToChangeValue: () -> Unit,
        onChanged: (() -> Unit)? = null
    ) : SpinnerEntry(title, object : SettingPicker {
        override fun getOptions(): List<Option> {
            // Offers the integers 0 through 100 inclusive, 101 options, each using the same string
            // as its id and label.
            return (0..100).map { Option.Item(it.toString(), it.toString()) }.toList()
        }

        override fun onChange(newValue: Any?) {
            // Null picks, and picks equal to what getValue currently returns, write nothing and
            // fire no callback.
            val value = newValue as Option?
            if (value != null && getValue() != value) {
                if (overridableConfigProvider.isOverridable()) {
                    // Every option id is a decimal string, so toLong succeeds for any listed
                    // option, and the choice is stored as a long.
                    val long = value.id.toLong()
                    if (overridableConfigProvider.isOverridable()) {
                        val edit = overridableConfigProvider.sharedPreferences.edit()
                        edit.putLong(key, long)
                        edit.apply()
                    }
                    onChanged?.invoke()
                } else {
                    onNotAbleToChangeValue()
                }
            }
        }

        override fun getValue(): Option {
            // A stored 42 becomes "42" and matches option 42, while a stored 250 or -1 matches
            // nothing and falls back to the last option, 100.
            val caseValue = overridableConfigProvider.getLong(key).toString()
            val first = getOptions().firstOrNull { it.id == caseValue }
                ?: getOptions().last()
            return first
        }
    })

    /**
     * A plain menu model: each item has a key, a title and an optional tap callback.
     */
    sealed class SettingItem(
        val key: String,
        val title: String
    ) {
        class ActionItem(
            key: String,
            title: String,
            val onTap: (() -> Unit)? = null
        ) : SettingItem(key, title)

        class ChoiceItem(
            key: String,
            title: String,
            val onTap: (() -> Unit)? = null
        ) : SettingItem(key, title)
    }
}
