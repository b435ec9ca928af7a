/*
 * Runs the profile screen as an MVICore feature: wishes from the view go to ProfileActor, which
 * reads or updates the customer through CustomerRepository, asks for the photo permission and
 * shows errors, and turns each wish into a stream of effects. ProfileReducer folds those effects
 * into State, and ProfileUiMapper turns some of them into one-off ProfileUiEvents for the view.
 * InitialStateProvider starts the feature with a LoadProfile wish, so loading begins without any
 * click. Work that waits on the network is subscribed on the io scheduler, and effects are
 * delivered on the Android main thread before they reach the reducer.
 */
package com.privovik.squire.ribs.profile_flow.profile.feature

import android.os.Build
import clients.Actor
import com.privovik.entities.Customer
import com.privovik.squire.data.features.users.UsersRepository
import com.privovik.squire.data.network.requests.UpdateNameRequest
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.ribs.profile_flow.choose_picture.GalleryRepository
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.ProfileEffect.*
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.ProfileUiEvent.*
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature.ProfileWish.*
import flags.isFeatureEnabled
import app.errors3.ErrorView
import app.errors3.show
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.badoo.mvicore.feature.ActorReducerFeature
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import permissions.LocationsTracker

/**
 * The constructor arguments are not kept as fields. They only build the initial State and the
 * actor, so usersRepository is read once, when the feature is created.
 */
class ProfileFeature @Inject constructor(
    customerRepository: CustomerRepository,
    permissionsRequester: LocationsTracker,
    errorShower: ErrorView,
    usersRepository: UsersRepository
) :
    ActorReducerFeature<ProfileFeature.ProfileWish, ProfileFeature.ProfileEffect, ProfileFeature.State, ProfileFeature.ProfileUiEvent>(
        State(
            allowAccountDeletion = if (isFeatureEnabled(10, usersRepository.configProvider)) {
                /**
                 * Account deletion is allowed only when the flag checked with id 10 is on and a
                 * current customer with a non-null userId exists; a missing customer gives false.
                 */
                usersRepository.currentCustomerRepository.getCustomer()?.userId != null
            } else {
                false
            }
        ),
        InitialStateProvider(),
        ProfileActor(
            customerRepository = customerRepository,
            permissionsRequester = permissionsRequester,
            errorShower = errorShower
        ),
        ProfileReducer(),
        ProfileUiMapper()
    ) {
    // Passed to the feature as its bootstrapper. It emits LoadProfile once when the feature
    // starts.
    class InitialStateProvider : () -> Observable<ProfileWish> {
        override fun invoke(): Observable<ProfileWish> = Observable.just(LoadProfile)
    }

    // The event is chosen by matching the effect alone. A null result publishes nothing, so any
    // effect not listed changes at most the state.
    class ProfileUiMapper : (ProfileWish, ProfileEffect, State) -> ProfileUiEvent? {
        override fun invoke(wish: ProfileWish, effect: ProfileEffect, state: State): ProfileUiEvent? = when(effect) {
            is NavigateBack-> Idle
            is PermissionGranted -> ShowPermissionRationale
            is SaveCompleted -> ShowSaved
            is PermissionDenied -> ShowPermissionDenied
            is AvatarRemoved -> ShowAccountDeleted
            is NoCustomer -> OpenSettings
            NameSaved -> ShowError
            is AccountDeletionRequested -> CloseScreen
            else -> null
        }
    }

    // Turns each wish into an Observable of effects. The actor is itself passed to the permission
    // request, which is why it implements Actor.
    class ProfileActor(
        private val customerRepository: CustomerRepository,
        private val permissionsRequester: LocationsTracker,
        private val errorShower: ErrorView
    ) : (State, ProfileWish) -> Observable<out ProfileEffect>, Actor {
        override fun invoke(state: State, wish: ProfileWish): Observable<out ProfileEffect> {
            return when (wish) {
                is LoadProfile -> {
                    // Cached customer first, then the fetched one
                    Maybe.fromCallable<Customer> {
                        // In RxJava 2, a null from the callable gives an empty Maybe. With no
                        // cached customer, only the fetched one is emitted. Otherwise there are
                        // two SetCustomer effects, and the state is updated once per customer.
                        customerRepository.getCurrentCustomer()
                    }.toObservable()
                        .concatWith(customerRepository.fetchCustomer(null))
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { SetCustomer(it) }
                }
                is ReloadProfile -> {
                    // Reads only the cached customer and does no network call. If nothing is
                    // cached, the stream completes with no effect.
                    Maybe.fromCallable<Customer> {
                        customerRepository.getCurrentCustomer()
                    }.toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { SetCustomer(it) }
                }
                is RequestPhotoPermission -> {
                    // The permission is requested synchronously while the wish is handled, and its
                    // granted flag picks the effect. On API 33 and above, images need
                    // READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
                    if (permissionsRequester.requestPermissions(
                            this,
                            arrayOf(
                                if (Build.VERSION.SDK_INT >= 33) "android.permission.READ_MEDIA_IMAGES"
                                else "android.permission.READ_EXTERNAL_STORAGE"
                            )
                        ).granted
                    ) {
                        Observable.just(PermissionGranted)
                    } else {
                        Observable.just(PermissionDenied)
                    }
                }
                is PickPhoto -> {
                    Observable.just(NavigateBack)
                }
                is DismissDialog -> Observable.empty()
                is CancelEdit -> Observable.empty()
                is IgnoreWish -> Observable.empty()
                // The reducer leaves the state's values as they are for this effect. The UI mapper
                // turns it into CloseScreen.
                DeleteAccount -> Observable.just(AccountDeletionRequested)
                ConfirmAccountDeletion -> Observable.just(AvatarRemoved)
                is SaveNameChanges -> {
                    // The names are taken from the wish up front, so the early SetFirstName and
                    // SetLastName effects carry the values the user typed.
                    val firstName = wish.firstName
                    val lastName = wish.lastName
                    (customerRepository.getCurrentCustomer()?.let { customer ->
                        customer.id?.let { id ->
                            customerRepository.customerApi.updateCustomerName(
                                id,
                                UpdateNameRequest(firstName, lastName)
                            ).doOnSuccess {
                                // The customer returned by the server is saved before anyone is
                                // notified. This way, listeners that react to the change read the
                                // updated cache.
                                customerRepository.saveCustomer(it)
                            }.doAfterSuccess {
                                // Runs only after the success value has reached the downstream.
                                // Example: SaveNameChanges("Ann", "Lee") emits SetLastName("Lee"),
                                // SetFirstName("Ann") and AvatarUpdated at once. NameSaved follows
                                // only after the request succeeds and the customer is saved.
                                customerRepository.notifyCustomerChanged()
                            }
                        }
                    } ?: Single.error(IllegalStateException("Customer info not found")))
                        .map { NameSaved }
                        .cast(ProfileEffect::class.java)
                        .toObservable()
                        // Emitted in reverse order of these calls
                        .startWith(AvatarUpdated)
                        .startWith(SetFirstName(firstName))
                        .startWith(SetLastName(lastName))
                        .onErrorReturn {
                            // Errors, including the missing-customer or missing-id case, are shown
                            // and then become an Error effect. The stream then completes normally,
                            // and the reducer keeps the names already set by the early effects.
                            errorShower.show(it)
                            Error(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                is UpdateAvatar -> {
                    // The customer lookup, the file read and the request building below all run
                    // inside invoke, on the caller's thread. Only the subscription moves to io.
                    val media = wish.image

                    (customerRepository.getCurrentCustomer()?.let { customer ->
                        val array = customerRepository.application.contentResolver
                            .openInputStream(media.contentUri)!!
                            .use { it.readBytes() }
                        // The multipart body holds a single form-data part named "image", with
                        // file name "avatar.png" and the media type taken from the image.
                        val body = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addPart(
                                MultipartBody.Part.createFormData(
                                    "image",
                                    "avatar.png",
                                    array.toRequestBody(media.type.toMediaType())
                                )
                            )
                            .build()
                        // Only the first, and only, part of the body is sent.
                        val single = customerRepository.customerApi.updateCustomerAvatar(
                            customer.id,
                            body.parts[0]
                        )
                        // The old avatar is deleted before the new one is uploaded
                        customer.avatar?.let { avatar ->
                            customerRepository.customerApi.deleteCustomerAvatar(customer.id, avatar.id)
                                .andThen(single)
                        } ?: single
                    } ?: Single.error(IllegalStateException("Customer info not found")))
                        .toObservable()
                        .subscribeOn(Schedulers.io())
                        .flatMap { customerRepository.fetchCustomer(null).toObservable() }
                        .observeOn(AndroidSchedulers.mainThread())
                        .map { SetCustomer(it) }
                        .cast(ProfileEffect::class.java)
                        .onErrorResumeNext(io.reactivex.functions.Function<Throwable, Observable<ProfileEffect>> {
                            // Any IllegalStateException, including the one raised when no customer
                            // is cached, becomes NoCustomer, which the UI mapper turns into
                            // OpenSettings. Every other error goes on to the handler below.
                            if (it is IllegalStateException) Observable.just(NoCustomer) else Observable.error(it)
                        })
                        .onErrorReturn {
                            errorShower.show(it)
                            Error(it)
                        }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
                is UpdateKeyboardState -> {
                    // The reducer stores this flag in keyboardIsShown.
                    Observable.just(KeyboardIsShown(wish.keyboardOpen))
                }
            }
        }
    }

    // The when has no else branch over the sealed ProfileEffect, so adding an effect fails to
    // compile until it has a branch here.
    class ProfileReducer : (State, ProfileEffect) -> State {
        override fun invoke(state: State, effect: ProfileEffect): State = when(effect) {
            is Error, is PermissionDenied -> state
            AccountDeletionRequested -> state.copy()
            is SetCustomer -> state.copy(
                firstName = effect.customer.firstName.orEmpty(),
                lastName = effect.customer.lastName.orEmpty(),
                customer = effect.customer
            )
            is SaveCompleted -> state
            is PermissionGranted -> state
            // Effects that only matter to the UI mapper leave the state unchanged.
            AvatarRemoved -> state
            NoCustomer -> state
            NavigateBack -> state
            // Emitted at the start of every name save. It sets the keyboard flag to false,
            // whatever its value was before.
            AvatarUpdated -> state.copy(
                keyboardIsShown = false
            )
            is SetFirstName -> state.copy(
                firstName = effect.firstName
            )
            is SetLastName -> state.copy(
                lastName = effect.lastName
            )
            NameSaved -> state
            is KeyboardIsShown -> state.copy(
                keyboardIsShown = effect.show
            )
        }
    }

    // No effect ever sets allowAccountDeletion, so it keeps its constructor value for the
    // feature's lifetime.
    data class State(
        @JvmField val firstName: String = "",
        @JvmField val lastName: String = "",
        @JvmField val customer: Customer? = null,
        @JvmField val keyboardIsShown: Boolean = false,
        @JvmField val allowAccountDeletion : Boolean
    )

    // The actor's when has no else branch, so each new wish needs a branch there before the code
    // compiles.
    sealed class ProfileWish {
        object LoadProfile : ProfileWish()
        object ReloadProfile : ProfileWish()
        object RequestPhotoPermission : ProfileWish()
        object PickPhoto : ProfileWish()
        object DismissDialog : ProfileWish()
        object CancelEdit : ProfileWish()
        object IgnoreWish : ProfileWish()
        object DeleteAccount : ProfileWish()
        object ConfirmAccountDeletion : ProfileWish()
        data class SaveNameChanges(val firstName: String, val lastName: String) : ProfileWish()
        data class UpdateAvatar(val image: GalleryRepository.Image) : ProfileWish()
        data class UpdateKeyboardState(val keyboardOpen: Boolean) : ProfileWish()
    }

    // The view's names for the wishes its clicks send: the same wishes, under the names its listeners use.
    object UiEvent {
        /**
         * These are the same objects as the wishes. For example, OnClose goes through the actor as
         * ConfirmAccountDeletion and yields AvatarRemoved and then ShowAccountDeleted.
         */
        @JvmField val OnClose: ProfileWish = ConfirmAccountDeletion
        @JvmField val OnDeleteAccount: ProfileWish = PickPhoto
        /**
         * DismissDialog yields no effect, so this click changes nothing and publishes no event.
         */
        @JvmField val OnManageAccountSettings: ProfileWish = DismissDialog
        @JvmField val OnChangePassword: ProfileWish = IgnoreWish
    }

    sealed class ProfileEffect {
        object NoCustomer : ProfileEffect()
        object PermissionGranted : ProfileEffect()
        object SaveCompleted : ProfileEffect()
        object AvatarRemoved : ProfileEffect()
        object NavigateBack : ProfileEffect()
        /**
         * Carries the failure from the save or upload streams after it has already been shown. The
         * reducer ignores it.
         */
        data class Error(val t: Throwable) : ProfileEffect()
        object PermissionDenied : ProfileEffect()
        data class SetCustomer(val customer: Customer) : ProfileEffect()
        object AvatarUpdated : ProfileEffect()
        object AccountDeletionRequested : ProfileEffect()
        data class KeyboardIsShown(val show: Boolean) : ProfileEffect()
        data class SetFirstName(val firstName: String) : ProfileEffect()
        data class SetLastName(val lastName: String) : ProfileEffect()
        object NameSaved : ProfileEffect()
    }

    // One-off news for the view, published only when ProfileUiMapper returns a value. It is never
    // stored in State.
    sealed class ProfileUiEvent {
        object Idle : ProfileUiEvent()
        object OpenSettings : ProfileUiEvent()
        object ShowPermissionRationale : ProfileUiEvent()
        object ShowSaved : ProfileUiEvent()
        object ShowAccountDeleted : ProfileUiEvent()
        object ShowError : ProfileUiEvent()
        object CloseScreen : ProfileUiEvent()
        object ShowPermissionDenied : ProfileUiEvent()
    }
}
