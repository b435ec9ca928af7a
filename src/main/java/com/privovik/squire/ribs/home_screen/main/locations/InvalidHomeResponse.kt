package com.privovik.squire.ribs.home_screen.main.locations

/** The server's answer for the home screen could not be used. */
class InvalidHomeResponse : Exception("Invalid home response")
