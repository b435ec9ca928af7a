/*
 * Maps a stream item to a feature effect using a payload captured at construction. Kind 0 turns a
 * failure into a promo-code error text; any other kind ignores the item and re-emits the stored
 * sign-in wish.
 */
package app.mappers;

import app.signin.phone.PhoneSignInFeature;

import com.privovik.squire.ribs.appointment_details_flow.add_promo_code.feature.AddPromoCodeFeature;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class MessageOrWishMapper implements Function {
    public final int kind;
    public final Object payload;

    @Override
    public final Object apply(Object obj) {
        String text;
        switch (this.kind) {
            case 0:
                String unexpectedError = (String) this.payload;
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(unexpectedError, "$unexpectedError");
                Intrinsics.checkNotNullParameter(th, "it");
                String message = th.getMessage();
                // The throwable's own message is preferred, and the captured fallback text is used
                // only when it is null, so an empty message still goes into the effect as is.
                if (message == null) {
                    text = unexpectedError;
                } else {
                    text = message;
                }
                return new AddPromoCodeFeature.Effect.Error(text);
            default:
                PhoneSignInFeature.Wish wish = (PhoneSignInFeature.Wish) this.payload;
                // The Long item is only null-checked and then dropped, so each value produces the
                // same Execute effect for the stored wish.
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(wish, "$wish");
                Intrinsics.checkNotNullParameter(l, "it");
                return new PhoneSignInFeature.Effect.Execute(wish);
        }
    }

    public MessageOrWishMapper(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
