package com.privovik.squire.data.repositories

/**
 * Raised where a call needs the current customer and none is signed in.
 */
class CustomerNotFoundException : Exception()
