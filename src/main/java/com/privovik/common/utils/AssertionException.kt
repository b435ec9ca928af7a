/*
 * TimberException subtype carrying only a message, used for assertion failures.
 */
package com.privovik.common.utils

import com.privovik.common.logging.TimberException

class AssertionException(message: String) : TimberException(message)
