package com.privovik.common.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Unit that can sit in a parcelled state, as the content of an [Event]. */
@Parcelize
object ParcelableUnit : Parcelable
