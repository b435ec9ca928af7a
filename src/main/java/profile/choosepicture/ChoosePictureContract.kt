package profile.choosepicture

import com.privovik.squire.ribs.profile_flow.choose_picture.ChoosePictureRouter
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import app.transition.d_2
import app.reschedule.e
import app.di.c_2
import io.reactivex.internal.operators.observable.ObservableEmpty
import u9.g_2

interface ChoosePictureContract : g_2 {

    sealed class ChoosePictureBase

    /**
     * Both defaults let the screen be created with no arguments: a no-op view factory and no
     * router configuration.
     */
    class ChoosePictureArgs(
        val viewFactory: ViewModelMarker = ChoosePictureView.NoOpViewFactory(),
        val configuration: d_2<ChoosePictureRouter.Configuration>? = null,
    )

    interface ChoosePictureDependencies : c_2 {

        fun interactorEventHandler(): e

        fun emptyFlow(): ObservableEmpty
    }

    /**
     * Results the screen reports outward. Only ImageSelected carries data, namely the chosen
     * gallery image.
     */
    sealed class ChoosePictureEvent {
        object Cancelled : ChoosePictureEvent()
        data class ImageSelected(val image: GalleryRepository.Image2) : ChoosePictureEvent()
    }
}
