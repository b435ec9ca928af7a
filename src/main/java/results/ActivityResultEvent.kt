package results

import android.content.Intent

/**
 * An activity result as MainActivity hands it on.
 */
sealed class ActivityResultEvent {
    interface Consumable

    data class Result(val requestCode: Int, val resultCode: Int, val data: Intent?) : ActivityResultEvent(), Consumable
}
