/*
 * Exception type for Google sign-in failures, with an optional message.
 */
package com.privovik.squire.data

class GoogleSignInException(override val message: String? = null) : Exception()
