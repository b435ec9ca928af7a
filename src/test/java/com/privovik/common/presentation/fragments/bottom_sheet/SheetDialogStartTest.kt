package com.privovik.common.presentation.fragments.bottom_sheet

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.start.AppDriver
import com.privovik.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A sheet shown in a dialog of its own: a private barber's unlock sheet, from Book now at the first shop. */
@RunWith(RobolectricTestRunner::class)
class SheetDialogStartTest {
    @After
    fun tearDown() = StubServer.stop()

    /** The sheet offers the accessibility dismiss, which cancels the dialog (the same rule as a tap outside it). */
    @Test
    fun theAccessibilityDismissClosesTheSheetsDialog() {
        val app = AppDriver()
        app.views().first { it is TextView && it.text.toString() == "Book now" }.performClick()
        app.settle()
        app.waitFor("Theo") // Theo is private
        app.tap("Theo")
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val sheet = (dialog.findViewById<View>(R.id.touch_outside).parent as ViewGroup).getChildAt(1)
        assertTrue(sheet.performAccessibilityAction(AccessibilityNodeInfo.ACTION_DISMISS, null))
        assertFalse(dialog.isShowing)
    }
}
