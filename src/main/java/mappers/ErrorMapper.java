/*
 * Turns a Throwable from an RxJava stream into an effect, with selector picking the mapping and
 * captured supplying its context. Selector 0 yields an add-tip Error carrying a readable message,
 * falling back to the captured string. Any other selector sends the error to the captured profile
 * actor's error shower, logs the throwable and yields a LoadFailed effect.
 */
package mappers;

import com.privovik.squire.data.network.error.RetrofitException;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import errors.ErrorHandling;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper implements Function {
    /**
     * Holds the fallback message String when selector is 0, or the ProfileActor for every other
     * selector. A mismatched pair makes the cast in apply throw.
     */
    public final Object captured;
    public final int selector;

    @Override
    public final Object apply(Object obj) {
        AddTipFeature.Effect.Error affected;
        switch (selector) {
            case 0: {
                String str = (String) captured;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(str, "$unexpectedError");
                Intrinsics.checkNotNullParameter(th, "it");
                if (th instanceof RetrofitException) {
                    String extractMessage = ((RetrofitException) th).extractMessage();
                    // A RetrofitException whose extracted message is empty ("") falls back to the
                    // captured text; a non-empty message is used unchanged.
                    if (extractMessage.length() == 0) {
                        extractMessage = str;
                    }
                    affected = new AddTipFeature.Effect.Error(extractMessage);
                } else {
                    String message = th.getMessage();
                    // Other throwables fall back only when getMessage() returns null, so an empty
                    // message is kept as is.
                    if (message == null) {
                        message = str;
                    }
                    affected = new AddTipFeature.Effect.Error(message);
                }
                return affected;
            }
            default: {
                ProfileFeature.ProfileActor profileActor = (ProfileFeature.ProfileActor) captured;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(profileActor, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                ErrorHandling.Companion.handle(profileActor.errorShower);
                timber.log.Timber.Forest.d(th);
                return new ProfileFeature.ProfileEffect.LoadFailed(th);
            }
        }
    }

    public ErrorMapper(Object obj, int i) {
        this.selector = i;
        this.captured = obj;
    }
}
