/*
 * A one-argument function that takes a build context and builds a permissions request child
 * through the ProfileRouter's permissionsRequestBuilder.
 */
package app.profile;

import app.permissions.PermissionType;
import com.privovik.squire.ribs.profile_flow.profile.ProfileRouter;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RequestStoragePermissionLambda extends Lambda<Object> implements Function1<com.badoo.ribs.core.modality.BuildContext, Object> {
    public final ProfileRouter router;

    public RequestStoragePermissionLambda(ProfileRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public Object invoke(com.badoo.ribs.core.modality.BuildContext it) {
        // Always requests the STORAGE permission type, using a new Params object on each call.
        return router.permissionsRequestBuilder.build(it, new PermissionsRequestBuilder.Params(PermissionType.STORAGE));
    }
}
