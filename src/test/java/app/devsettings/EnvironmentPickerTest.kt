/*
 * Drives the environment picker over an environment provider that reads and writes the app's
 * shared preferences. A new choice is stored under current_environment, a fresh provider reads it
 * back, and the restart callback runs once. Choosing the value that is already current leaves the
 * restart count unchanged.
 */
package app.devsettings

import android.content.Context
import com.privovik.common.data.environment.EnvironmentProvider
import devmenu.Option
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnvironmentPickerTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)

    @Test
    fun choosingAnEnvironmentStoresItAndRestarts() {
        var restarts = 0
        // The lambda only counts restarts, so the count shows how many choices were acted on.
        val picker = EnvironmentPicker(EnvironmentProvider("production", prefs)) { restarts++ }
        assertEquals("production", (picker.value as Option.Item).id)

        picker.onChange(picker.options.first { (it as Option).id == "qa" })
        assertEquals("qa", prefs.getString("current_environment", null))
        // A second provider over the same preferences shows the choice was written to storage, not
        // only held by the picker.
        assertEquals("qa", EnvironmentProvider("production", prefs).get().name)
        assertEquals(1, restarts)

        // Picking the current one again changes nothing.
        picker.onChange(picker.value)
        assertEquals(1, restarts)
    }
}
