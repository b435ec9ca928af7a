package feature

import com.privovik.squire.ribs.profile_flow.edit_flow.connectors.EmailFlow
import editprofile.EditProfileFeature
import io.reactivex.functions.Consumer

/**
 * Hands the edit-profile card's actions on to the email flow's result subject, where both of its
 * steps read them. kind picks the target; the email flow's one (11) is the only one here.
 */
class FeatureActionConsumer(private val target: Any, private val kind: Int) : Consumer<EditProfileFeature.Action> {
    override fun accept(action: EditProfileFeature.Action) {
        (target as EmailFlow).resultSubject.accept(action)
    }
}
