/*
 * Assembles the promo-code screen as a RIBs node. It opens a child DI scope under the parent's
 * scope, takes the appointment from the build payload and the repository from that scope, and
 * wires them into a feature, interactor, router and view factory. The returned node owns the
 * scope, which is closed when the node is destroyed, so every object fetched from it lives exactly
 * as long as the screen.
 */
package addpromocode;

import com.privovik.squire.data.repositories.AppointmentRepository;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AddPromoCodeRouter;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.AppointmentForValidation;
import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class AddPromoCodeBuilder extends com.badoo.ribs.builder.Builder {
    /**
     * Supplies the parent scope, the flow input stream and the result consumer. The constructor
     * rejects null.
     */
    public final AddPromoCodeDependencies dependency;

    public AddPromoCodeBuilder(AddPromoCodeDependencies dependency) {
        super(new com.badoo.ribs.core.Rib() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.dependency = dependency;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        // A fresh config per build supplies both the router config and the view factory.
        final AddPromoCodeConfig config = new AddPromoCodeConfig();

        Scope scope = dependency.getScope().openSubScope(this);
        // buildParams.payload must be an AppointmentForValidation, or the cast throws
        // ClassCastException.
        final AppointmentForValidation appointment = (AppointmentForValidation) buildParams.payload;

        Object instance = scope.getInstance(AppointmentRepository.class);
        Intrinsics.checkNotNullExpressionValue(instance, "scope.getInstance(Appoin\u2026ntRepository::class.java)");
        AppointmentRepository repository = (AppointmentRepository) instance;

        // The feature gets the appointment to validate and the repository from the new scope. The
        // interactor reads its news and feeds it wishes.
        AddPromoCodeFeature feature = new AddPromoCodeFeature(appointment, repository);

        final AddPromoCodeInteractor interactor = new AddPromoCodeInteractor(buildParams, dependency.getFeatureSource(), dependency.getResultStream(), feature);
        final AddPromoCodeRouter router = new AddPromoCodeRouter(buildParams, config.routerConfig);

        // The config's factory is invoked with null, and its result is cast to the
        // ViewGroup-to-view function the node takes.
        Function1 viewFactory = (Function1) config.viewFactory.invoke(null);

        final AddPromoCodeNode node = new AddPromoCodeNode(buildParams, viewFactory, router, interactor);
        // Ties the sub-scope's lifetime to the node. Without it, the scope and its instances would
        // outlive the screen.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, node);

        return node;
    }
}
