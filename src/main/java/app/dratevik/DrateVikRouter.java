/*
 * Node for the edit-notifications screen. Only a constructor is defined, and it hands the view
 * factory and interactor to Node.
 */
package app.dratevik;

import android.view.ViewGroup;

import com.badoo.ribs.core.Node;
import com.badoo.ribs.core.modality.BuildParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Node for the edit-notifications view. It takes a view factory from ViewGroup to
 * DrateVikView.
 */
public final class DrateVikRouter extends Node<DrateVikView> {
    /**
     * The non-null checks run after the super call, so Node receives the arguments before they are
     * validated.
     */
    public DrateVikRouter(BuildParams buildParams, Function1<? super ViewGroup, ? extends DrateVikView> function1, DrateVikInteractor drateVikInteractor) {
        super(buildParams, function1, null, drateVikInteractor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(drateVikInteractor, "interactor");
    }
}
