/*
 * Contract for the sign-in view: it emits SignInWish values and consumes ViewModel values;
 * StartStopLambda wires it to the feature both ways.
 */
package signinflow;

import signin.flow.SignInFlowPresenter;

public interface SignInFlowView extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<SignInFlowPresenter.SignInWish>, io.reactivex.functions.Consumer<SignInFlowView.ViewModel> {

    final class ViewModel {
    }

    interface ViewFactory extends com.badoo.ribs.core.view.ViewFactory<Void, SignInFlowView> {
    }
}
