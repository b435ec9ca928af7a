package app.booking.calendar;

import com.privovik.squire.data.repositories.BarberRepository;
import com.privovik.squire.ribs.booking_flow.choose_time.ChooseTimeRouter;

import chooseTime.ChooseTimeFeature;

import kotlin.NoWhenBranchMatchedException;

import app.reschedule.OutputConsumer;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the choose-time node together with its feature, interactor and router, inside a sub-scope
 * that lives as long as the node.
 */
public final class ChooseTimeBuilder extends v9.c_2 {
    public final ChooseTime.Dependencies component;

    public ChooseTimeBuilder(ChooseTime.Dependencies dependencies) {
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        super(new ChooseTime() {});
        this.component = dependencies;
    }

    @Override
    public final u9.f_2 a(v9.b_2 buildParams) {
        ChooseTimeScreen.Dependencies dependencies;
        // Mode ordinal 0 selects the redesigned picker and 1 the classic one; any other ordinal
        // throws.
        int ordinal = ((ChooseTime.Mode) buildParams.a).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            dependencies = new TimeSlotPickerView.ScreenVoidFunction();
        } else {
            dependencies = new RedesignTimeSlotPickerView.RedesignVoidFunction();
        }
        ChooseTime.Config config = new ChooseTime.Config(dependencies, null, 2, null);
        // A new sub-scope is opened on every build, and it has to be closed again, which
        // closeOnDestroy below arranges.
        Scope openSubScope = this.component.getScope().openSubScope(ChooseTime.class);
        ChooseTime.Mode mode = (ChooseTime.Mode) buildParams.a;
        Object newValue = openSubScope.getInstance(BarberRepository.class);
        Intrinsics.checkNotNullExpressionValue(newValue, "scope.getInstance(BarberRepository::class.java)");
        BarberRepository repository = (BarberRepository) newValue;
        ChooseTimeFeature feature = new ChooseTimeFeature(mode, repository);
        ChooseTime.Dependencies component = this.component;
        com.jakewharton.rxrelay2.PublishRelay input = component.getAnalytics();
        OutputConsumer output = component.getRouter();
        ChooseTimeInteractor interactor = new ChooseTimeInteractor(buildParams, input, output, feature);
        fa.d_2<ChooseTimeRouter.Configuration> configuration = config.configuration;
        ChooseTimeRouter router = new ChooseTimeRouter(buildParams, configuration);
        // The view factory comes from invoking config.viewFactory with null.
        Function1 viewFactory = (Function1) config.viewFactory.invoke(null);
        ChooseTimeNode chooseTimeNode = new ChooseTimeNode(buildParams, viewFactory, router, interactor);
        // Without this, the sub-scope and the instances it holds would outlive the node.
        LifecycleUtilExtensionKt.closeOnDestroy(openSubScope, chooseTimeNode);
        return chooseTimeNode;
    }
}
