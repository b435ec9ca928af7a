@file:JvmName("AppointmentServiceKt")

package com.privovik.entities

/**
 * Joins every entry's name into one string separated by ", ".
 */
fun List<AppointmentService>.names() = joinToString { it.name }
