/*
 * Builds the choose-time screen node from the mode carried in the build payload. The mode selects
 * the view dependencies, and a child dependency scope supplies the repository for the feature. The
 * feature, the analytics relay and the router consumer feed the interactor, and interactor, router
 * and view factory are then joined into one node. The child scope lives exactly as long as that
 * node.
 */
package app.booking.calendar;

import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import chooseTime.ChooseTimeFeature;

import kotlin.NoWhenBranchMatchedException;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeBuilder extends com.badoo.ribs.builder.Builder {
    /**
     * Parent dependencies, read on every build for the parent scope, the analytics relay and the
     * output consumer.
     */
    public final ChooseTime.Dependencies component;

    public ChooseTimeBuilder(ChooseTime.Dependencies dependencies) {
        super(new ChooseTime() {});
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.component = dependencies;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams buildParams) {
        ChooseTimeScreen.Dependencies dependencies;
        // The payload must be a ChooseTime.Mode. Ordinal 0 picks the redesigned picker's
        // dependencies and ordinal 1 the older time-slot picker's; any other ordinal throws.
        int ordinal = ((ChooseTime.Mode) buildParams.payload).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            dependencies = new TimeSlotPickerView.ScreenVoidFunction();
        } else {
            dependencies = new RedesignTimeSlotPickerView.RedesignVoidFunction();
        }
        // The trailing 2 and null come from Kotlin's default-argument constructor: mask 2 sets bit
        // 1, so the second parameter takes its default value.
        ChooseTime.Config config = new ChooseTime.Config(dependencies, null, 2, null);
        // Opens a child scope keyed by ChooseTime.class, so instances looked up below come from,
        // or through, this scope rather than the parent directly.
        Scope openSubScope = this.component.getScope().openSubScope(ChooseTime.class);
        ChooseTime.Mode mode = (ChooseTime.Mode) buildParams.payload;
        Object newValue = openSubScope.getInstance(BarberRepository.class);
        Intrinsics.checkNotNullExpressionValue(newValue, "scope.getInstance(BarberRepository::class.java)");
        BarberRepository repository = (BarberRepository) newValue;
        ChooseTimeFeature feature = new ChooseTimeFeature(mode, repository);
        ChooseTime.Dependencies component = this.component;
        com.jakewharton.rxrelay2.PublishRelay input = component.getAnalytics();
        io.reactivex.functions.Consumer<ChooseTime.Event2> output = component.getRouter();
        ChooseTimeInteractor interactor = new ChooseTimeInteractor(buildParams, input, output, feature);
        com.badoo.ribs.routing.transition.handler.TransitionHandler<ChooseTimeRouter.Configuration> configuration = config.configuration;
        ChooseTimeRouter router = new ChooseTimeRouter(buildParams, configuration);
        // The config's view factory is invoked with null to obtain the ViewGroup-to-screen
        // function that the node uses to create its view.
        Function1 viewFactory = (Function1) config.viewFactory.invoke(null);
        ChooseTimeNode chooseTimeNode = new ChooseTimeNode(buildParams, viewFactory, router, interactor);
        // Ties the child scope to the node's lifecycle, so the scope is closed when the node is
        // destroyed; without this, each build would leave an open scope behind.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, chooseTimeNode);
        return chooseTimeNode;
    }
}
