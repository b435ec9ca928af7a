/*
 * Assembles the cards screen node. build opens a child Toothpick scope, takes the CardsFeature and
 * ErrorView from it, and wires a CardsInteractor to the parent's state store and router factory.
 * It then creates a CardsRouter whose add-card builder sees the same scope and interactor. The
 * interactor and router refer to each other, so the router is set on the interactor after
 * construction, and the returned node owns the scope's lifetime.
 */
package app.cards.home;

import com.privovik.squire.ribs.home_screen.cards.CardsRouter;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;

import addnewcard.AddNewCardBuilder;
import app.errors3.ErrorView;
import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.badoo.ribs.core.Node;
import io.reactivex.Observable;

import toothpick.Scope;
import toothpick.ktp.binding.BindingExtensionKt;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class CardsBuilder extends Builder<CardsFeature2.CardsDependencies, CardsView> {
    /**
     * Parent dependencies that supply the scope to branch from, the state store used as interactor
     * input and the router factory used as its output.
     */
    public final CardsFeature2.CardsDependencies component;

    public CardsBuilder(CardsFeature2.CardsDependencies dependency) {
        super(new CardsFeature2() {
        });
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        this.component = dependency;
    }

    @Override
    public Node build(BuildParams buildParams) {
        CardsFeature2.CardsParams params = new CardsFeature2.CardsParams();
        // Child scope of this RIB, closed together with the node
        Scope scope = component.getScope().openSubScope(CardsFeature2.class);
        CardsFeature feature = scope.getInstance(CardsFeature.class);
        CardsFeature2.CardsDependencies dependencies = this.component;
        Intrinsics.checkNotNullExpressionValue(feature, "feature");

        Object Instance = scope.getInstance(ErrorView.class);
        Intrinsics.checkNotNullExpressionValue(Instance, "scope.getInstance(ErrorView::class.java)");

        ErrorView errorShower = (ErrorView) Instance;
        CardsInteractor interactor = new CardsInteractor(buildParams, (Observable) dependencies.getStateStore(), dependencies.getRouterFactory(), feature, errorShower);
        CardsRouter router = new CardsRouter(buildParams, new AddNewCardBuilder(new CardsComponent(scope, interactor)), params.getConfiguration());
        // Closes the cycle: the router needed a component built from the interactor first, so the
        // interactor can only receive the router afterwards.
        interactor.router = router;

        scope.installModules(BindingExtensionKt.module(AddNewCardModule.instance));

        CardsView cardsView = new CardsView(buildParams, (Function1) params.getViewFactory().invoke(null), router, interactor);
        // Ties the child scope to the node, so destroying the node closes the scope.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, cardsView);

        return cardsView;
    }
}
