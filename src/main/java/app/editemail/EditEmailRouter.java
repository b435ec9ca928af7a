/*
 * RIBs node for the edit-email screen that also implements FirstStepNode; it forwards build
 * params, a possibly null view factory and the interactor to Node, and rejects null params or
 * interactor.
 */
package app.editemail;

import android.view.ViewGroup;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.core.Node;
import steps.FirstStepNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditEmailRouter extends Node<EditEmailViewModel> implements FirstStepNode {
    public EditEmailRouter(BuildParams buildParams, Function1<? super ViewGroup, ? extends EditEmailViewModel> function1, EditEmailInteractor editEmailInteractor) {
        super(buildParams, function1, null, editEmailInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(editEmailInteractor, "interactor");
    }
}
