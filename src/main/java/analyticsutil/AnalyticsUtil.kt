package analyticsutil

import android.os.Bundle

private const val MAX_NAME_LENGTH = 40
private const val MAX_VALUE_LENGTH = 100

/**
 * An event or parameter name as Firebase accepts it: letters, digits and underscores, starting with
 * a letter, at most 40 characters.
 */
fun String.sanitizeEventName(): String =
    replace(Regex("[^A-Za-z0-9_]"), "_").trimStart('_', *('0'..'9').toList().toCharArray()).take(MAX_NAME_LENGTH)

/**
 * The parameters as a Bundle under sanitized names; numbers and booleans keep their type, other
 * values become text of at most 100 characters.
 */
fun Map<String, Any>.sanitizeParams(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) ->
        val name = key.sanitizeEventName()
        when (value) {
            is Int -> bundle.putLong(name, value.toLong())
            is Long -> bundle.putLong(name, value)
            is Float -> bundle.putDouble(name, value.toDouble())
            is Double -> bundle.putDouble(name, value)
            is Boolean -> bundle.putLong(name, if (value) 1L else 0L)
            else -> bundle.putString(name, value.toString().take(MAX_VALUE_LENGTH))
        }
    }
}
