/*
 * The tree node of the email sign-in screen. It hands its build params, view factory, router and
 * interactor to the library Node. The remaining Node arguments are left at their defaults.
 */
package app.signin.flow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;

public final class AuthEmailNode extends Node<VerificationCodeContract> {

    public AuthEmailNode(BuildParams<AuthEmailBuildParams> buildParams, Function1<? super ViewGroup, ? extends VerificationCodeContract> function1, AuthEmailRouter authEmailRouter, AuthEmailInteractor authEmailInteractor) {
        // The Node constructor receives the arguments before the null checks on the following
        // lines, so a null argument reaches it first.
        super(buildParams, function1, authEmailRouter, authEmailInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(authEmailRouter, "router");
        Intrinsics.checkNotNullParameter(authEmailInteractor, "interactor");
    }
}
