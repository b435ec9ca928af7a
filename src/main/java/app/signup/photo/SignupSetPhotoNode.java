/*
 * Node for the signup photo screen; it forwards the build parameters, view factory, router and
 * interactor to the RIBs Node base class and adds no behaviour of its own.
 */
package app.signup.photo;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter;

public final class SignupSetPhotoNode extends com.badoo.ribs.core.Node<SignupSetPhotoContract> {
    /**
     * viewFactory turns the parent ViewGroup into the screen's contract.
     */
    public SignupSetPhotoNode(com.badoo.ribs.core.modality.BuildParams buildParams,
                              kotlin.jvm.functions.Function1<? super ViewGroup, ? extends SignupSetPhotoContract> viewFactory,
                              SignupSetPhotoRouter signupSetPhotoRouter,
                              SignupSetPhotoInteractor signupSetPhotoInteractor) {
        super(buildParams, viewFactory, signupSetPhotoRouter, signupSetPhotoInteractor, null, 16, null);
    }
}
