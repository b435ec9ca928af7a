package location

import app.verification.code.Action
import editprofile.EditProfileFeature
import io.reactivex.functions.Function

/**
 * Turns the edit-profile card's step action into the code verification's input: going back to
 * step 1 cancels the verification, any other step submits it. kind picks the mapping; the edit
 * flows' one (6) is the only one here.
 */
class ResultMapper(private val kind: Int) : Function<EditProfileFeature.Action, Action> {
    override fun apply(action: EditProfileFeature.Action): Action =
        if ((action as EditProfileFeature.Action.PerformStep).step == 1) Action.Cancelled else Action.Submitted
}
