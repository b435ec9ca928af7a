/*
 * Builds the add-new-card node by opening a child dependency scope and taking the customer and
 * payments repositories from it. The build payload's embedded value, the repositories, the
 * dependency's store and its navigator are combined into a feature and an interactor. That
 * interactor, a router and a view factory then become one AddNewCardRib. The scope's lifetime is
 * tied to the returned node, so instances fetched from it live only as long as that node.
 */
package addnewcard;

import com.privovik.squire.data.repositories.CustomerRepository;
import com.privovik.squire.data.repositories.PaymentsRepository;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;
import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardRouter;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import com.privovik.squire.ribs.booking_flow.add_new_card.AddNewCardBuildParams;

import com.badoo.ribs.routing.transition.handler.TransitionHandler;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import com.badoo.ribs.core.Node;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardBuilder extends Builder {
    /**
     * Supplies the parent scope, plus the input stream (getStore) and the output consumer
     * (getNavigator) that the interactor receives.
     */
    public final AddCardComponent.Dependencies dependency;

    public AddNewCardBuilder(AddCardComponent.Dependencies dependency) {
        // The anonymous AddCardComponent is handed to the Builder base class, and the dependencies
        // are stored in a separate field on this instance.
        super(new AddCardComponent() {
        });

        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        AddCardComponent.AddCardArgs args = new AddCardComponent.AddCardArgs();
        // The scope is closed together with the built node
        Scope scope = dependency.getScope().openSubScope(AddCardComponent.class);
        Object payload = buildParams.payload;
        // The payload must be an AddNewCardBuildParams: any other type fails here with
        // ClassCastException, and a null payload fails with NullPointerException. Only its
        // embedded value is carried into the new params object that the feature receives.
        AddNewCardBuildParams params = new AddNewCardBuildParams(((AddNewCardBuildParams) (payload)).getEmbedded());
        // Both repositories are looked up in the child scope rather than the parent, and each null
        // check throws if its lookup yields null.
        Object customerRepositoryInstance = scope.getInstance(CustomerRepository.class);
        Intrinsics.checkNotNullExpressionValue(customerRepositoryInstance, "scope.getInstance(CustomerRepository::class.java)");
        CustomerRepository customerRepository = (CustomerRepository) customerRepositoryInstance;
        Object paymentsRepositoryInstance = scope.getInstance(PaymentsRepository.class);
        Intrinsics.checkNotNullExpressionValue(paymentsRepositoryInstance, "scope.getInstance(PaymentsRepository::class.java)");
        AddNewCardFeature feature = new AddNewCardFeature(params, customerRepository, ((PaymentsRepository) paymentsRepositoryInstance));
        // The interactor reads wishes from the store and sends its effects to the navigator.
        AddNewCardInteractor interactor = new AddNewCardInteractor(buildParams, dependency.getStore(), dependency.getNavigator(), feature);
        TransitionHandler<AddNewCardRouter.Configuration> configRelay = args.getConfigRelay();
        AddNewCardRouter router = new AddNewCardRouter(buildParams, configRelay);
        // Invoking the args' factory with null yields the Function1 that the node later calls with
        // a parent ViewGroup to create its view.
        Function1 viewFactory = (Function1) args.getViewFactory().invoke(null);
        AddNewCardRib rib = new AddNewCardRib(buildParams, viewFactory, router, interactor);
        LifecycleUtilExtensionKt.closeOnDestroy(scope, rib);
        return rib;
    }
}
