/*
 * Appointments node that passes the build params, view factory and interactor to the Node base
 * class.
 */
package appointments3;

import android.view.ViewGroup;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsRib extends Node<AppointmentsView> {
    public AppointmentsRib(BuildParams buildParams, Function1<? super ViewGroup, ? extends AppointmentsView> viewFactory, AppointmentsInteractor interactor) {
        // The router slot is null, so this node has no router; bitmask 16 leaves the fifth
        // parameter at its default.
        super(buildParams, viewFactory, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
