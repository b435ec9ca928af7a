/*
 * Assembles the edit-email node. It opens a Toothpick sub-scope keyed by EditEmailContract under
 * the parent scope and takes the CustomerRepository from it to build a new EditEmailFeature. The
 * dependencies' results stream becomes the interactor's input, and the event router becomes its
 * output consumer. A view factory from ViewFactoryConfig and the interactor then go into
 * EditEmailRouter, and the sub-scope is closed when that node is destroyed.
 */
package app.editemail;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import com.badoo.ribs.core.Node;
import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.ribs.profile_flow.edit_flow.parts.edit_email.feature.EditEmailFeature;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class EditEmailBuilder extends Builder<EditEmailContract.Dependencies, EditEmailRouter> {
    public final EditEmailContract.Dependencies dependency;

    public EditEmailBuilder(EditEmailContract.Dependencies dependencies) {
        super(new EditEmailContract() {
        });
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }


    @Override // com.badoo.ribs.builder.Builder
    public Node build(BuildParams buildParams) {
        // Each build opens the sub-scope afresh, so its lifetime follows the node built here.
        Scope scopeOpenSubScope = this.dependency.getScope().openSubScope(EditEmailContract.class);
        EditEmailContract.ViewFactoryConfig viewFactoryConfig = new EditEmailContract.ViewFactoryConfig();
        CustomerRepository customerRepository = (CustomerRepository) scopeOpenSubScope.getInstance(CustomerRepository.class);
        // Fails at once if the scope returns null instead of a repository.
        Intrinsics.checkNotNullExpressionValue(customerRepository, "scope.getInstance(CustomerRepository::class.java)");
        CustomerRepository customerRepository2 = customerRepository;
        EditEmailFeature editEmailFeature = new EditEmailFeature(customerRepository2);
        EditEmailContract.Dependencies dependencies = this.dependency;
        // The event router is cast to Consumer, so it must accept the Event2 values the interactor
        // emits.
        EditEmailInteractor editEmailInteractor = new EditEmailInteractor(buildParams, dependencies.getResults(), (io.reactivex.functions.Consumer) dependencies.getEventRouter(), editEmailFeature);
        // The factory config is called with null to get the ViewGroup-to-view function the node
        // uses.
        EditEmailRouter editEmailRouter = new EditEmailRouter(buildParams, (Function1) viewFactoryConfig.viewFactory.invoke(null), editEmailInteractor);
        // Without this the sub-scope and everything it holds would outlive the destroyed node.
        LifecycleUtilExtensionKt.closeOnDestroy(scopeOpenSubScope, editEmailRouter);
        return editEmailRouter;
    }
}
