/*
 * Runs the picture-choosing screen as an MVICore actor-reducer feature. At start it loads the
 * gallery, turns each user wish into effects, and folds those effects into State. It publishes
 * news when a selection is confirmed or the screen is closed. Loading runs on the io scheduler and
 * delivers results on the Android main thread.
 */
package com.privovik.squire.ribs.profile_flow.choose_picture.feature

import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository.Image
import io.reactivex.Observable
import javax.inject.Inject

class ChoosePictureFeature @Inject constructor(
  galleryRepository: GalleryRepository
) : com.badoo.mvicore.feature.ActorReducerFeature<ChoosePictureFeature.Wish, ChoosePictureFeature.Effect, ChoosePictureFeature.State, ChoosePictureFeature.News>(
  State(), InitialStateFactory(), WishHandler(galleryRepository), EffectReducer(), NewsPublisher()
) {

  data class State(
    @JvmField val selectedPicture: Image? = null, @JvmField val pictures: List<Image> = listOf(),
    @JvmField val isLoading: Boolean = false
  )

  sealed class Wish {
    object LoadImages : Wish()

    data class SelectImage(val image: Image) : Wish()
    object ConfirmSelection : Wish()
    object Close : Wish()
  }

  sealed class Effect {
    data class ImagesLoaded(val images: List<Image>) : Effect()
    data class Select(val image: Image) : Effect()
    data class Error(val throwable: Throwable) : Effect()
    data class SetLoading(val isLoading: Boolean) : Effect()
    object Proceed : Effect()
    object Dismissed : Effect()
  }

  sealed class News {
    data class SelectionConfirmed(@JvmField val selectedPicture: Image) : News()
    object NoNews : News()
  }

  /**
   * Emits LoadImages once when the feature starts, so images load without the UI having to ask.
   */
  class InitialStateFactory : () -> Observable<Wish> {
    override fun invoke(): Observable<Wish> {
      return Observable.just(Wish.LoadImages)
    }
  }

  class WishHandler(private val galleryRepository: GalleryRepository) :
    (State, Wish) -> Observable<out Effect> {
    override fun invoke(
      state: State,
      wish: Wish
    ): Observable<out Effect> {
      // For LoadImages, a failing getImages becomes an Error effect instead of ending the effect
      // stream.
      return when (wish) {
        // Loads the gallery off the main thread and maps the result to ImagesLoaded
        is Wish.LoadImages -> io.reactivex.internal.operators.single.SingleMap(io.reactivex.Single.fromCallable(galleryRepository::getImages)) { Effect.ImagesLoaded(it) }
          .toObservable()
          .cast(Effect::class.java)
          .onErrorReturn { Effect.Error(it) }
          .subscribeOn(io.reactivex.schedulers.Schedulers.io())
          .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        is Wish.SelectImage -> Observable.just(Effect.Select(wish.image))
        is Wish.ConfirmSelection -> if (state.selectedPicture != null) {
          // Proceed is emitted before SetLoading(true), so NewsPublisher builds its news from the
          // state before loading is set. The null check above is what keeps the !! in
          // NewsPublisher from throwing.
          Observable.just<Effect>(Effect.Proceed).concatWith(Observable.just(Effect.SetLoading(true)))
        } else Observable.just<Effect>(
          Effect.Error(
            IllegalStateException("No images selected")
          )
        )
        is Wish.Close -> Observable.just<Effect>(
          Effect.Dismissed
        )
      }
    }
  }

  class EffectReducer :
    (State, Effect) -> State {
    override fun invoke(
      state: State,
      effect: Effect
    ): State {
      return when (effect) {
        is Effect.Select -> state.copy(selectedPicture = effect.image)
        is Effect.ImagesLoaded -> {
          // Replacing the list also resets the selection to the first image, or to null if the
          // list is empty. For example, loading [a, b] selects a.
          state.copy(
            pictures = effect.images, selectedPicture = effect.images.firstOrNull()
          )
        }
        is Effect.Error -> {
          // Errors are only logged at debug level and clear the loading flag, while pictures and
          // the selection stay as they were.
          timber.log.Timber.Forest.d(effect.throwable)
          state.copy(isLoading = false)
        }
        is Effect.SetLoading -> {
          state.copy(isLoading = effect.isLoading)
        }
        is Effect.Proceed -> state
        is Effect.Dismissed -> state
      }
    }
  }

  class NewsPublisher : (Wish, Effect, State) -> News? {
    override fun invoke(
      wish: Wish,
      effect: Effect,
      state: State
    ): News? {
      return when (effect) {
        is Effect.Proceed -> News.SelectionConfirmed(state.selectedPicture!!)
        is Effect.Dismissed -> News.NoNews
        else -> null
      }
    }
  }
}
