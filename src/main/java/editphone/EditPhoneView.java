/*
 * Node for the edit-phone screen that joins the view factory with EditPhoneInteractor and is also
 * marked as a steps.FirstStepNode.
 */
package editphone;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditPhoneView extends com.badoo.ribs.core.Node<EditPhoneContract2> implements steps.FirstStepNode {

    public EditPhoneView(com.badoo.ribs.core.modality.BuildParams buildParams, Function1<? super ViewGroup, ? extends EditPhoneContract2> viewFactory, EditPhoneInteractor interactor) {
        // The base constructor runs first, so the null checks below apply only after it has
        // received the arguments.
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
