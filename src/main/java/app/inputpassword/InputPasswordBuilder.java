/*
 * Builds the password input node. It takes the InputPasswordFeature from a PasswordFlowContract
 * sub-scope of the dependency's scope. It creates the interactor from the dependency's actions and
 * events plus that feature. It then wraps the interactor in an InputPasswordRouter, together with
 * a view factory chosen by the enabled flag, and returns that router as the Node.
 */
package app.inputpassword;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import kotlin.jvm.functions.Function1;
import com.badoo.ribs.core.Node;
import kotlin.jvm.internal.Intrinsics;

public final class InputPasswordBuilder extends Builder<PasswordFlowContract.Feature, InputPasswordRouter> {
    public final PasswordFlowContract.Feature dependency;
    /**
     * Only read in build, where it goes to the view factory.
     */
    public final boolean enabled;

    public InputPasswordBuilder(PasswordFlowContract.Feature dependency, boolean z) {
        super(new PasswordFlowContract() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
        this.enabled = z;
    }

    @Override // com.badoo.ribs.builder.Builder
    public final Node build(BuildParams params) {
        PasswordFlowContract.ViewConfig viewConfig = new PasswordFlowContract.ViewConfig();
        // The feature is not constructed here; it is fetched from the scope. Its class must
        // therefore be resolvable from the PasswordFlowContract sub-scope.
        Object instance = this.dependency.getScope().openSubScope(PasswordFlowContract.class).getInstance(InputPasswordFeature.class);
        // Fails fast with the label "feature" if the scope returned null, rather than handing null
        // to the interactor.
        Intrinsics.checkNotNullExpressionValue(instance, "feature");
        InputPasswordInteractor interactor = new InputPasswordInteractor(params, this.dependency.actions(), this.dependency.events(), (InputPasswordFeature) instance);
        // The enabled flag is given to the view config's factory, so this flag decides how the
        // password view is created.
        InputPasswordRouter inputPasswordRouter = new InputPasswordRouter(params, (Function1) viewConfig.getViewFactory().invoke(Boolean.valueOf(this.enabled)), interactor);
        return inputPasswordRouter;
    }
}
