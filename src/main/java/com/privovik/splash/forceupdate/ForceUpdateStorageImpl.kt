/*
 * Persists two update-check values in SharedPreferences, the epoch day of the last check and a
 * boolean flag, and collapse clears both together.
 */
package com.privovik.splash.forceupdate

import android.content.SharedPreferences
import app.update.SheetController
import java.time.LocalDate
import javax.inject.Inject

class ForceUpdateStorageImpl @Inject constructor(
  private val prefs: SharedPreferences
) : SheetController {

  companion object {
    private const val PREFS_KEY_DATE_LAST_UPDATE_CHECK = "last_check_app_update_date"
    private const val FORCE_UPDATE_REQUESTED = "force_update_requested"
  }

  /**
   * Stores today as a count of days since 1970-01-01, so isExpanded compares whole days rather
   * than times of day.
   */
  override fun expand() =
    prefs.edit().putLong(PREFS_KEY_DATE_LAST_UPDATE_CHECK, LocalDate.now().toEpochDay()).apply()

  // True when the last stored check happened before today
  override fun isExpanded(): Boolean {
    // With nothing stored the default 0 means 1970-01-01, so a first run counts as before today
    // and returns true.
    val prevDate = LocalDate.ofEpochDay(prefs.getLong(PREFS_KEY_DATE_LAST_UPDATE_CHECK, 0))
    val today = LocalDate.now()
    return today.isAfter(prevDate)
  }

  override fun collapse() =
    prefs.edit()
      .remove(FORCE_UPDATE_REQUESTED)
      .remove(PREFS_KEY_DATE_LAST_UPDATE_CHECK)
      .apply()

  override fun setDraggable(isDraggable: Boolean) =
    prefs.edit().putBoolean(FORCE_UPDATE_REQUESTED, isDraggable).apply()

  override fun isDraggable() = prefs.getBoolean(FORCE_UPDATE_REQUESTED, false)
}
