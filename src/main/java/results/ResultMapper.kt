package results

import app.editemail.EditEmailContract
import editprofile.EditProfileFeature
import io.reactivex.functions.Function

/**
 * Turns the edit-profile card's first-step activation into the edit-email screen's Activate
 * action. kind picks the mapping; the email flow's one (5) is the only one here.
 */
class ResultMapper(private val kind: Int) : Function<EditProfileFeature.Action, EditEmailContract.Action> {
    override fun apply(action: EditProfileFeature.Action): EditEmailContract.Action =
        EditEmailContract.Action.Activate((action as EditProfileFeature.Action.ActivateFirstStep).activate)
}
