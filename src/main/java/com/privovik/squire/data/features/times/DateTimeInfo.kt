/*
 * Holds a chosen appointment time as a Parcelable. The shop variant also carries a barber id, and
 * the barber variant holds only the time.
 */
package com.privovik.squire.data.features.times

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize

sealed class DateTimeInfo : Parcelable {

  abstract val dateTime: LocalDateTime


  @Parcelize
  data class ShopDateTimeInfo(
    override val dateTime: LocalDateTime,
    val barberId: String
  ) : DateTimeInfo()

  @Parcelize
  data class BarberDateTimeInfo(
    override val dateTime: LocalDateTime
  ) : DateTimeInfo()

}
