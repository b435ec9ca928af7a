package com.privovik.squire.data.features.times

/**
 * The server found no free time ahead for the chosen services.
 */
class NoNextAvailableTimeException : Exception("No next available time")
