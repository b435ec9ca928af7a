/*
 * Node that pairs the VerifyCode view factory with the verification interactor and marks itself as
 * a second-step node.
 */
package app.verification.code;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VerificationFeatureNode extends com.badoo.ribs.core.Node<VerifyCode> implements steps.SecondStepNode {

    public VerificationFeatureNode(com.badoo.ribs.core.modality.BuildParams buildParams, Function1<? super ViewGroup, ? extends VerifyCode> viewFactory, VerificationInteractor interactor) {
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        // These null checks run after the super call, so the base constructor has already received
        // the arguments.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
