package com.privovik.debugpanel

import android.widget.Button
import android.widget.Switch
import android.view.ViewGroup
import at.favre.lib.hood.view.HoodDebugPageView
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.start.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import remoteconfig.OverridableConfigProvider

/** Job 6: the debug panel, opened in the started app, overrides a remote-config flag and logs out. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelActivityTest {

    @Test
    fun pageOverridesAFlagAndLogsOut() {
        AppDriver()
        val activity = Robolectric.buildActivity(DebugPanelActivity::class.java).setup().get()
        val list = activity.findViewById<HoodDebugPageView>(R.id.debug_view).getChildAt(0) as ViewGroup
        val rows = (0 until list.childCount).map { list.getChildAt(it) }

        (rows.first { it is Switch && it.text == "BookNoPay" } as Switch).isChecked = true
        assertTrue(SquireApp.scope.getInstance(OverridableConfigProvider::class.java).getBoolean("BookNoPay"))

        (rows.first { it is Button && it.text == "Logout" } as Button).performClick()
        assertEquals("Logged out!", ShadowToast.getTextOfLatestToast())
    }
}
