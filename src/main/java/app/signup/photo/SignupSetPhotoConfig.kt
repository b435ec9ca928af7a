/*
 * Holds the set-photo screen's view factory, which defaults to the no-op factory, and an optional
 * transition handler, which defaults to null.
 */
package app.signup.photo

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter

class SignupSetPhotoConfig(
    val viewFactory: SignupSetPhotoContract.SignupSetPhotoDependencies = SignupSetPhotoView.NoOpActionFactory(),
    val routerFactory: com.badoo.ribs.routing.transition.handler.TransitionHandler<SignupSetPhotoRouter.Configuration>? = null,
)
