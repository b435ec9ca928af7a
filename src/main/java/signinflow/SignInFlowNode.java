/*
 * Ties the sign-in view factory, router and interactor into one RIBs node, and lets the newest
 * child try back presses before this node does.
 */
package signinflow;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowBuildParams;
import com.privovik.squire.ribs.auth_flow.sign_in_flow.SignInFlowRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SignInFlowNode extends com.badoo.ribs.core.Node<SignInFlowView> {
    @Override
    public final boolean handleBackPress() {
        // A child that handles the call takes precedence over this node.
        com.badoo.ribs.core.Node child = kotlin.collections.CollectionsKt.lastOrNull(getChildren());
        // Only the last child of getChildren is asked; earlier children never see the press from
        // here, and an empty list goes straight to the default handling.
        if (child != null && child.handleBackPress()) {
            return true;
        }
        return super.handleBackPress();
    }

    public SignInFlowNode(com.badoo.ribs.core.modality.BuildParams<SignInFlowBuildParams> buildParams, Function1<? super ViewGroup, ? extends SignInFlowView> function1, SignInFlowRouter signInFlowRouter, SignInFlowInteractor signInFlowInteractor) {
        super(buildParams, function1, signInFlowRouter, signInFlowInteractor, null, 16, null);
        // These checks run after super has already received the arguments, since the super call
        // must come first.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(signInFlowRouter, "router");
        Intrinsics.checkNotNullParameter(signInFlowInteractor, "interactor");
    }
}
