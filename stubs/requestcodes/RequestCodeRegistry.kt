// Stand-in for Badoo RIBs' request code registry (android requestcode), under the package the app's imports name; written from the app's callers.
package requestcodes

import android.os.Bundle

/**
 * Hands each client (by id) its own block of request codes: the block is in the high bits, the
 * client's own code in the bits of [mask]. The blocks come back from the state saved under
 * "requestCodeRegistry", so results after recreation still reach their client.
 */
class RequestCodeRegistry(initialState: Bundle?) {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val codes: HashMap<String, Int> =
        (initialState?.getSerializable(KEY) as? HashMap<String, Int>) ?: HashMap()

    val mask: Int = 0xFFFF

    /** The request code for [code] of client [id]. */
    fun generateRequestCode(id: String, code: Int): Int =
        codes.getOrPut(id) { (codes.size + 1) shl 16 } or (code and mask)

    /** The client whose block [requestCode] is in, or null. */
    fun idOf(requestCode: Int): String? {
        val block = requestCode and mask.inv()
        return codes.entries.firstOrNull { it.value == block }?.key
    }

    companion object {
        const val KEY = "requestCodeRegistry"
    }
}
