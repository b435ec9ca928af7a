/*
 * Gives KeyboardVisibilityListener a second name within this module.
 */
package com.privovik.squire.android.main

import app.errors3.KeyboardVisibilityListener

internal typealias SquireLayoutListener = KeyboardVisibilityListener
