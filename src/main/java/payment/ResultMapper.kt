package payment

import editphone.EditPhoneContract
import editprofile.EditProfileFeature
import io.reactivex.functions.Function

/**
 * Turns the edit-profile card's first-step activation into the edit-phone screen's Activate
 * action. kind picks the mapping; the phone flow's one (3) is the only one here.
 */
internal class ResultMapper(private val kind: Int) : Function<EditProfileFeature.Action, EditPhoneContract.Action> {
    override fun apply(action: EditProfileFeature.Action): EditPhoneContract.Action =
        EditPhoneContract.Action.Activate((action as EditProfileFeature.Action.ActivateFirstStep).activate)
}
