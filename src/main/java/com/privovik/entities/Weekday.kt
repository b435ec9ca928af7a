/*
 * Immutable per-weekday time window, stored as Short hours and minutes, with an enabled flag.
 */
package com.privovik.entities

data class Weekday(
    val weekDay: Short,
    val startHour: Short,
    val startMinute: Short,
    val finishHour: Short,
    val finishMinute: Short,
    val enabled: Boolean
)
