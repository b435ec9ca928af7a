/*
 * No-op phone listener used as the default, so callers need no null check.
 */
package com.privovik.squireui.inputs

import phone.PhoneValue

internal object IgnorePhoneChangeListener : (PhoneValue?) -> Unit {
    override fun invoke(phoneValue: PhoneValue?) = Unit
}
