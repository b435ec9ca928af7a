package app.permissions

import android.content.Context
import android.content.Intent

/**
 * Makes the intent to start, from the host's context.
 */
fun interface IntentFactory : (Context) -> Intent
