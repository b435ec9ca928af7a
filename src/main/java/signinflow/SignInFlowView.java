package signinflow;

import signin.flow.SignInFlowPresenter;

/**
 * Bound both ways to the feature: it sends Wish values and takes ViewModel values.
 */
public interface SignInFlowView extends ha.a_2, io.reactivex.ObservableSource<SignInFlowPresenter.Wish>, io.reactivex.functions.Consumer<SignInFlowView.ViewModel> {

    final class ViewModel {
    }

    interface Dependencies extends ha.b_2 {
    }
}
