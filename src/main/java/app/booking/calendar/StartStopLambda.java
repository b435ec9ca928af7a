/*
 * Sets up the start-to-stop bindings between the choose-time feature and the current screen view
 * when invoked on the view lifecycle's binder. State flows from the feature to the view. The
 * view's events flow to the feature, to the screen input target and, unmapped, to the interactor's
 * helper consumer.
 */
package app.booking.calendar;

import ik.ScreenInput;

import mappers2.EventActionMapper;
import mappers2.StateMapper;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopLambda extends Lambda implements Function1 {
    public final ChooseTimeInteractor interactor;
    /**
     * Despite the name, this field holds the screen view that the bindings attach to.
     */
    public final ChooseTimeScreen router;

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder lifecycleBindings = (com.badoo.binder.Binder) obj;
        Intrinsics.checkNotNullParameter(lifecycleBindings, "$this$startStop");
        // Feature state is mapped into the screen's view model and pushed to the view.
        lifecycleBindings.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.interactor.feature, this.router), StateMapper.INSTANCE));
        // The same event mapper serves two targets, so each screen event reaches both the feature
        // and ScreenInput.
        lifecycleBindings.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.router, this.interactor.feature), EventActionMapper.INSTANCE));
        lifecycleBindings.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.router, ScreenInput.INSTANCE), EventActionMapper.INSTANCE));
        // Passes raw screen events to the interactor's helper, with no mapper.
        lifecycleBindings.bind(new Pair(this.router, this.interactor.lifecycleHelper));
        return Unit.INSTANCE;
    }

    public StartStopLambda(ChooseTimeInteractor chooseTimeInteractor, ChooseTimeScreen chooseTimeScreen) {
        super(1);
        this.interactor = chooseTimeInteractor;
        this.router = chooseTimeScreen;
    }
}
