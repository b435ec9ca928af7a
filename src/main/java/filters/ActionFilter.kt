package filters

import editprofile.EditProfileFeature
import io.reactivex.functions.Predicate

/** Lets through the edit-profile card's actions that (de)activate its first step. */
class ActionFilter : Predicate<EditProfileFeature.Action> {
    override fun test(action: EditProfileFeature.Action): Boolean = action is EditProfileFeature.Action.ActivateFirstStep
}
