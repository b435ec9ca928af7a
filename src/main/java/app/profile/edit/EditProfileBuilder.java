/*
 * Assembles the edit-profile node. It reads the title, subtitle and button texts from the
 * dependency's router and seeds a new feature with them. It opens a child Toothpick scope to fetch
 * the screen holder, then wires the interactor and container router and returns an
 * EditProfileRouter. The child scope is tied to that router and closed on its destroy, so each
 * build gets its own scope.
 */
package app.profile.edit;

import com.privovik.squire.ribs.profile_flow.edit_flow.edit_profile_container.EditProfileContainerRouter;
import editprofile.EditProfileFeature;
import app.errors3.ScreenHolder;
import kotlin.jvm.functions.Function1;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class EditProfileBuilder extends com.badoo.ribs.builder.Builder {

    public final EditProfileContainer.Dependencies dependency;

    public EditProfileBuilder(final EditProfileContainer.Dependencies dependency) {
        super(new EditProfileContainer() {});
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(final com.badoo.ribs.core.modality.BuildParams buildParams) {
        // Both arguments take their defaults
        final EditProfileContainer.Args args = new EditProfileContainer.Args();
        // Title and subtitle are read from the router once, at build time, and the feature starts
        // from them.
        final EditProfileFeature feature = new EditProfileFeature(dependency.router().getTitle(), dependency.router().getSubtitle());

        // The sub-scope is keyed by the EditProfileContainer class, and the ScreenHolder below is
        // resolved from it.
        final Scope scope = dependency.getScope().openSubScope(EditProfileContainer.class);

        final EditProfileContainer.Dependencies dependencies = dependency;

        final ScreenHolder keyboardUpdatesProvider = scope.getInstance(ScreenHolder.class);
        final EditProfileInteractor interactor = new EditProfileInteractor(
            buildParams,
            (io.reactivex.ObservableSource) dependencies.stateFlow(),
            (io.reactivex.functions.Consumer) dependencies.events(),
            dependencies.router(),
            feature,
            keyboardUpdatesProvider
        );

        final EditProfileContainerRouter containerRouter = new EditProfileContainerRouter(
            buildParams,
            dependency.router().getRightButton(),
            dependency.router().getLeftButton(),
            args.configuration
        );

        final EditProfileRouter router = new EditProfileRouter(buildParams, (Function1) args.viewFactory.invoke(null), containerRouter, interactor);

        // Closing the scope on the router's destroy keeps the sub-scope opened above from
        // outliving the node.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, router);

        return router;
    }

    public static final class BuildParams {

    }
}
