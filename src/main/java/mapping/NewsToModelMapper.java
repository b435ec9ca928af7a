/*
 * Turns the verification feature's outputs into screen outcomes. Finished becomes Success, Error
 * becomes an Error outcome carrying the same throwable, and Cancelled becomes Stopped. Any other
 * output subtype throws NoWhenBranchMatchedException, so each new Output case needs a branch here.
 */
package mapping;

import app.verification.code.Outcome;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import verification.VerificationFeature.Output;

public final class NewsToModelMapper implements Function1<Output, Outcome> {
  public static final NewsToModelMapper INSTANCE = new NewsToModelMapper();

  public NewsToModelMapper() {
  }

  @Override
  public final Outcome invoke(Output news) {
    Intrinsics.checkNotNullParameter(news, "news");
    Outcome outcome;
    if (news instanceof Output.Finished) {
      outcome = Outcome.Success.INSTANCE;
    } else if (news instanceof Output.Error) {
      outcome = new Outcome.Error(((Output.Error)news).getT());
    } else {
      if (!(news instanceof Output.Cancelled)) {
        throw new NoWhenBranchMatchedException();
      }

      outcome = Outcome.Stopped.INSTANCE;
    }
    return outcome;
  }
}
