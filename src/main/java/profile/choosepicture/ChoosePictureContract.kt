/*
 * Declares the contract of the picture-choosing Rib. It defines build arguments with a default
 * view factory and an optional transition handler for router configurations. It defines what a
 * parent supplies: a scope provider, an output event handler and an input observable. It also
 * defines the two output events, cancellation and a chosen gallery image.
 */
package profile.choosepicture

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.badoo.ribs.routing.transition.handler.TransitionHandler
import app.reschedule.InteractorEventHandler
import app.di.ScopeProvider
import io.reactivex.internal.operators.observable.ObservableEmpty
import com.badoo.ribs.core.Rib

interface ChoosePictureContract : Rib {

    sealed class ChoosePictureBase

    /**
     * The default view factory comes from ChoosePictureView, and the transition handler defaults
     * to null.
     */
    class Args(
        @JvmField val viewFactory: ChoosePictureViewModel.ViewModelMarker = ChoosePictureView.NoOpViewFactory(),
        @JvmField val configuration: TransitionHandler<ChoosePictureRouter.Configuration>? = null,
    )

    interface Dependencies : ScopeProvider {

        fun output(): InteractorEventHandler

        fun input(): ObservableEmpty
    }

    sealed class ChoosePictureEvent {
        object Cancelled : ChoosePictureEvent()
        data class ImageSelected(val image: GalleryRepository.Image) : ChoosePictureEvent()
    }
}
