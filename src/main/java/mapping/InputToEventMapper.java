/*
 * Maps each verification-code UI action to a wish for the feature, with one branch per action
 * class. A phone update carries its phone and a code-request error carries its throwable.
 * Submitted, Cancelled and Idle map to the shared Verify, RequestCode and Dismiss wishes.
 */
package mapping;

import app.verification.code.Action;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import verification.VerificationFeature.Wish;

public final class InputToEventMapper implements Function1<Action, Wish> {
  public static final InputToEventMapper INSTANCE = new InputToEventMapper();

  public InputToEventMapper() {
  }

  @Override
  public final Wish invoke(Action input) {
    Intrinsics.checkNotNullParameter(input, "input");
    Wish wish;
    if (input instanceof Action.PhoneUpdated) {
      wish = new Wish.UpdatePhone(((Action.PhoneUpdated)input).phone);
    } else if (input instanceof Action.Submitted) {
      wish = Wish.Verify.INSTANCE;
    } else if (input instanceof Action.Cancelled) {
      wish = Wish.RequestCode.INSTANCE;
    } else if (input instanceof Action.CodeRequestError) {
      wish = new Wish.CodeRequestError(((Action.CodeRequestError)input).throwable);
    } else {
      // An action of any subtype not listed above ends up here and throws, so each new Action
      // class needs its own branch.
      if (!(input instanceof Action.Idle)) {
        throw new NoWhenBranchMatchedException();
      }

      wish = Wish.Dismiss.INSTANCE;
    }

    return wish;
  }
}
