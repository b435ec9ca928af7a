package extensions

import android.content.Intent

/** The "confirmationCode" extra of a notification intent; null when absent. */
val Intent.confirmationCode: String?
    get() = extras?.getString("confirmationCode", null)
