/*
 * Node for the password input screen. It combines the build params, the view factory and the
 * InputPasswordInteractor, and marks itself as a SecondStepNode.
 */
package app.inputpassword;

import android.view.ViewGroup;
import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;
import steps.SecondStepNode;

public final class InputPasswordRouter extends Node<InputPasswordView> implements SecondStepNode {
    public InputPasswordRouter(BuildParams buildParams, Function1<? super ViewGroup, ? extends InputPasswordView> function1, InputPasswordInteractor inputPasswordInteractor) {
        // No router is passed, so this node has no child routing of its own.
        super(buildParams, function1, null, inputPasswordInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // Params and interactor are null-checked, but the view factory is not.
        Intrinsics.checkNotNullParameter(inputPasswordInteractor, "interactor");
    }
}
