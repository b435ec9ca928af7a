/*
 * RIBs node for the password step, built from a view factory and the interactor, and marked as a
 * first-step node.
 */
package app.password;

import android.view.ViewGroup;

import steps.FirstStepNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPasswordView extends com.badoo.ribs.core.Node<EditPasswordViewModel> implements FirstStepNode {
    public EditPasswordView(com.badoo.ribs.core.modality.BuildParams buildParams, Function1<? super ViewGroup, ? extends EditPasswordViewModel> function1, EditPasswordInteractor editPasswordInteractor) {
        super(buildParams, function1, null, editPasswordInteractor, null, 16, null);
        // The null checks come after super, so the base constructor has already seen the
        // arguments.
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(editPasswordInteractor, "interactor");
    }
}
