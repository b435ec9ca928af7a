/*
 * Exception type for Google Pay failures, carrying an optional message.
 */
package com.privovik.squire.data

class GooglePayException(override val message: String? = null) : Exception()
