package signinflow;

import signin.flow.SignInFlowPresenter;

/**
 * Bound both ways to the feature: it sends Wish values and takes ViewModel values.
 */
public interface SignInFlowView extends com.badoo.ribs.core.view.RibView, io.reactivex.ObservableSource<SignInFlowPresenter.Wish>, io.reactivex.functions.Consumer<SignInFlowView.ViewModel> {

    final class ViewModel {
    }

    interface Dependencies extends com.badoo.ribs.core.view.ViewFactory {
    }
}
