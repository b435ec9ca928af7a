/*
 * Represents the signup node built from the view factory, router and interactor. On a back press
 * it gives its newest child the first chance to handle it, before the base handling runs.
 */
package app.signup2;

import android.view.ViewGroup;

import com.privovik.squire.ribs.auth_flow.signup_flow.signup.SignupRouter;

public final class SignupView extends com.badoo.ribs.core.Node<Object> {

    @Override
    public final boolean handleBackPress() {
        // The last child node gets the first chance to handle the back press
        final com.badoo.ribs.core.Node findParentNode = kotlin.collections.CollectionsKt.lastOrNull(this.getChildren());
        // Example: if the last child returns true, the base handler is skipped. With no children,
        // or when the child returns false, super.handleBackPress decides.
        boolean handleBackPress = false;
        if (findParentNode != null && findParentNode.handleBackPress()) {
            handleBackPress = true;
        }
        return handleBackPress || super.handleBackPress();
    }

    public SignupView(final com.badoo.ribs.core.modality.BuildParams buildParams, final kotlin.jvm.functions.Function1<? super ViewGroup, Object> function1, final SignupRouter signupRouter, final SignupInteractor signupInteractor) {
        super(buildParams, function1, signupRouter, signupInteractor, null, 16, null);
        // These null checks run after the base constructor, so a null router or interactor reaches
        // the base first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupRouter, "router");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signupInteractor, "interactor");
    }
}
