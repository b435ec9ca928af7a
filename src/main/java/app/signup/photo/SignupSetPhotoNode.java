package app.signup.photo;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup_set_photo.SignupSetPhotoRouter;

/**
 * The view factory takes the parent ViewGroup and returns the contract. The interactor comes in
 * ready-built with its feature.
 */
public final class SignupSetPhotoNode extends u9.f_2<SignupSetPhotoContract> {
    public SignupSetPhotoNode(v9.b_2 buildParams,
                              kotlin.jvm.functions.Function1<? super ViewGroup, ? extends SignupSetPhotoContract> viewFactory,
                              SignupSetPhotoRouter signupSetPhotoRouter,
                              SignupSetPhotoInteractor signupSetPhotoInteractor) {
        super(buildParams, viewFactory, signupSetPhotoRouter, signupSetPhotoInteractor, null, 16, null);
    }
}
