package com.privovik.common.presentation.fragments.bottom_sheet.utils

import android.graphics.Color
import android.view.Window
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Gives the status bar dark icons over a light window background and light icons over a dark one.
 */
class AutoStatusBarLightStateHelper(window: Window) {
    init {
        val background = window.decorView.background
        val color = (background as? android.graphics.drawable.ColorDrawable)?.color ?: Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(color) > 0.5
    }
}
