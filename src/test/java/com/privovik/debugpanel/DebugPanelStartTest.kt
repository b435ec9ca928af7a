package com.privovik.debugpanel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import app.deeplink.TestThemeActivity
import com.privovik.squire.android.app.SquireApp
import com.privovik.squire.start.AppDriver
import com.privovik.squire.start.launcherEntry
import logging.AppLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import remoteconfig.OverridableConfigProvider

/** The debug panel, started from its own launcher entry, the forced update it clears, the log file it shares and the theme test that its page opens. */
@RunWith(RobolectricTestRunner::class)
class DebugPanelStartTest {

    private fun panel() = AppDriver { it.component = launcherEntry("Debug panel") }

    @Test
    fun panelOverridesAFlagOnceOverridesAreOnAndLogsOut() {
        val app = panel()
        val config = SquireApp.scope.getInstance(OverridableConfigProvider::class.java)
        app.tap("BookNoPay")
        assertEquals("change will be reverted. enable override first", ShadowToast.getTextOfLatestToast())
        assertFalse(config.getBoolean("BookNoPay"))
        app.tap("Override remote config")
        app.tap("BookNoPay")
        assertTrue(config.getBoolean("BookNoPay"))
        // its launcher icon starts the app in the same process, over the panel; the panel's icon brings it back
        app.launch(launcherEntry("Squire"))
        assertNotNull(app.screen(), app.waitFor("buttonSignIn"))
        app.launch(launcherEntry("Debug panel"))
        assertNotNull(app.screen(), app.find("Override remote config"))
        app.tap("Logout")
        assertEquals("Logged out!", ShadowToast.getTextOfLatestToast())
    }

    /** A forced update is cleared from the panel, and the app starts on its home again. */
    @Test
    fun aForcedUpdateIsClearedFromThePanel() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE).edit().putBoolean("ForceUpdate", true).commit()
        val prefs = context.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("force_update_requested", true).commit()
        val app = panel()
        app.tap("Clear force update")
        assertEquals("Cleared!", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.getBoolean("force_update_requested", false))
        app.launch(launcherEntry("Squire"))
        assertNotNull(app.screen(), app.waitFor("buttonSignIn"))
    }

    /** A threshold's number picked from its spinner's open list is the value once overrides are on. */
    @Test
    fun aThresholdPickedFromItsOpenListIsTheOverride() {
        val app = panel()
        app.tap("Override remote config")
        app.tap("1") // the interstitial threshold's spinner opens its list
        app.tap("5")
        assertEquals(5L, SquireApp.scope.getInstance(OverridableConfigProvider::class.java).getLong("InAppReviewPreviousBookingsCountForInterstitial"))
    }

    @Test
    fun themeTestOpensFromThePanel() {
        val app = panel()
        app.tap("Test theme")
        // it runs over the panel, and back returns to the panel
        assertTrue(app.activity is TestThemeActivity)
        val title = app.find("largeTitleDynamic") as TextView
        assertEquals("Large title", title.text.toString())
        assertEquals(1, (title.text as Spanned).getSpans(0, title.text.length, TextAppearanceSpan::class.java).size)
        app.back()
        assertNotNull(app.screen(), app.find("Test theme"))
    }

    @Test
    fun shareLogSendsTheFileThatHoldsTheAppsLog() {
        val app = panel()
        AppLogger.info("panel opened")
        app.tap("Share log")
        val chooser = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val log = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals("com.example.shopapp.provider", log.authority)
        val text = app.activity.contentResolver.openInputStream(log)!!.bufferedReader().readText()
        assertTrue(text, text.contains("null: panel opened"))
    }
}
