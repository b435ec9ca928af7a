/*
 * Joins the list's view factory, router and interactor into one node; apart from null checks on
 * three parameters it only forwards them to the base node.
 */
package app.appointments.list;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.appointments_list.AppointmentsListRouter;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListNode extends com.badoo.ribs.core.Node<AppointmentsListView> {
    public AppointmentsListNode(com.badoo.ribs.core.modality.BuildParams buildParams,
            kotlin.jvm.functions.Function1<? super ViewGroup, ? extends AppointmentsListView> viewFactory, AppointmentsListRouter router,
            AppointmentsListInteractor interactor) {
        // In the trailing null, 16, null arguments, 16 is a Kotlin default-argument mask with bit
        // 4 set, so the fifth parameter takes its declared default rather than the null passed for
        // it.
        super(buildParams, viewFactory, router, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
