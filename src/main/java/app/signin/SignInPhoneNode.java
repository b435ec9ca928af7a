/*
 * Node for the phone sign-in screen that passes the build params, view factory, router and
 * interactor from SignInPhoneBuilder to the RIBs Node constructor and adds no behaviour of its
 * own.
 */
package app.signin;

import android.view.ViewGroup;

import com.badoo.ribs.core.modality.BuildParams;

import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneBuildParams;
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter;

import com.badoo.ribs.core.Node;

import kotlin.jvm.functions.Function1;

public final class SignInPhoneNode extends Node<SignInPhoneView> {
    public SignInPhoneNode(BuildParams<SignInPhoneBuildParams> buildParams,
            Function1<? super ViewGroup, ? extends SignInPhoneView> viewFactory,
            SignInPhoneRouter router,
            SignInPhoneInteractor interactor) {
        // default plugins
        super(buildParams, viewFactory, router, interactor, null, 16, null);
    }
}
