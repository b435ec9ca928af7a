/*
 * Declares what a screen exposes: a title and subtitle as text resources, a state stream of any
 * type, a sink for edit-profile feature actions, and left and right button builders.
 */
package app.screen.contract

import com.privovik.resources.Text
import io.reactivex.ObservableSource
import editprofile.EditProfileFeature
import io.reactivex.functions.Consumer
import com.badoo.ribs.builder.Builder as NavButton

interface ScreenContract {
    val title: Text.ResText

    val subtitle: Text.ResText

    val state: ObservableSource<*>

    val actions: Consumer<in EditProfileFeature.Action>

    val leftButton: NavButton<*, *>

    val rightButton: NavButton<*, *>

    /**
     * Initial carries no data, and SaveButtonEnabled carries only the enabled flag.
     */
    sealed class ViewAction {
        object Initial : ViewAction()
        data class SaveButtonEnabled(val enabled: Boolean) : ViewAction()
    }
}
