package com.privovik.squire.data.network.adapters

/**
 * A service's cost or duration range came with only one of its bounds.
 */
class RangeParsingException(message: String) : IllegalStateException(message)
