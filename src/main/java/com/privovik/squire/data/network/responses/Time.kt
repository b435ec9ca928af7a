package com.privovik.squire.data.network.responses

import java.util.Date

/**
 * A free start time; a shop's times also name the barbers free then. Read by TimeDeserializer.
 */
data class Time(val date: Date, val barberIds: List<String>? = null)
