/*
 * Node for the permissions request screen. It joins the build params, a factory that produces a
 * PermissionsView, the PermissionsRequestRouter and the PermissionsPresenter, which acts as the
 * interactor.
 */
package app.permissions;

import android.view.ViewGroup;
import com.badoo.ribs.core.modality.BuildParams;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestRouter;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionsRequestView extends Node<PermissionsView> {
    public PermissionsRequestView(BuildParams<PermissionsRequestBuilder.Params> buildParams, Function1<? super ViewGroup, ? extends PermissionsView> function1, PermissionsRequestRouter permissionsRequestRouter, PermissionsPresenter permissionsPresenter) {
        // The router fills the child routing slot and the presenter fills the interactor slot.
        super(buildParams, function1, permissionsRequestRouter, permissionsPresenter, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        // The build params, router and presenter are null-checked, but the view factory is not.
        Intrinsics.checkNotNullParameter(permissionsRequestRouter, "router");
        Intrinsics.checkNotNullParameter(permissionsPresenter, "interactor");
    }
}
