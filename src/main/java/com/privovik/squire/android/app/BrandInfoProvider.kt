/*
 * Exposes the brand's shops count from SharedPreferences and a brand id chosen by environment.
 */
package com.privovik.squire.android.app

import android.app.Application
import android.content.SharedPreferences
import com.privovik.SquireHobokenHair.R
import com.privovik.common.data.environment.EnvironmentProvider
import config.environments.EnvironmentConfig
import logging.AppLogger
import javax.inject.Inject

class BrandInfoProvider @Inject constructor(
  private val context: Application,
  val sharedPreferences: SharedPreferences,
  private val environmentProvider: EnvironmentProvider,
) {
  companion object {
    private const val BRANDS_SHOPS_COUNT = "BRANDS_SHOPS_COUNT"
  }

  fun getShopsCount(): Int{
    // -1 is the default when the count was never stored; it is logged as an error and still
    // returned to the caller.
    val count = sharedPreferences.getInt(BRANDS_SHOPS_COUNT, -1)
    if (count == -1) AppLogger.error("The shops count has not been saved, it shouldn't happen")
    return count
  }

  // The demo environment always uses a fixed brand
  private val cachedBrandId: String by lazy {
    // Evaluated once per instance on first access, so a later environment change does not alter
    // the returned id.
    if (environmentProvider.get() is EnvironmentConfig.DemoConfig) {
      "00000000-0000-0000-0000-000000000000"
    } else {
      context.getString(R.string.brandId)
    }
  }

  fun getBrandId(): String = cachedBrandId
}
