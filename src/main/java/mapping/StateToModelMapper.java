/*
 * Builds a fresh view model from the verification feature's state each call. It copies title,
 * description, the requesting-code flag and the code state, in that constructor order.
 */
package mapping;

import app.verification.code.VerifyCode.ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import verification.VerificationFeature.State;

public final class StateToModelMapper implements Function1<State, ViewModel> {
  public static final StateToModelMapper INSTANCE = new StateToModelMapper();

  public StateToModelMapper() {
  }

  @Override
  public final ViewModel invoke(State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    return new ViewModel(state.title, state.description, state.requestingCode, state.codeState);
  }
}
