package mapping

import app.verification.code.Action
import com.privovik.entities.Phone
import io.reactivex.functions.Function

/**
 * Hands the phone number typed on the edit side to the code verification. kind picks the
 * mapping; the phone flow's one (6) is the only one here.
 */
class PhoneActionMapper(private val kind: Int) : Function<Phone, Action> {
    override fun apply(phone: Phone): Action = Action.PhoneUpdated(phone.toString())
}
