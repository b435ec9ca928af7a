package com.privovik.squire.data.features.common

import java.io.Serializable

/**
 * A photo of a barber's work with the day it was posted.
 */
data class InstagramPhoto(val photo: Photo, val date: String?) : Serializable
