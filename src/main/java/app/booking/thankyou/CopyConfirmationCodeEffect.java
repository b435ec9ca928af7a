/*
 * Wraps a confirmation code as a thank-you screen effect that copies it to the clipboard. The
 * constructor builds a CopyConfirmationCodeAction template for the code and stores it through an
 * EffektBuilder. getEffect returns the stored function. Equality, hash code and text depend on the
 * code alone.
 */
package app.booking.thankyou;

import androidx.compose.ui.platform.x_2;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffektBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class CopyConfirmationCodeEffect implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final String code;
    /**
     * Built once in the constructor; getEffect casts its effect field back to the three-argument
     * function the effect source must return.
     */
    public final EffectHolder store;

    public CopyConfirmationCodeEffect(String code) {
        // A null code is rejected here with an exception, so the hash code and the clipboard step
        // never see null.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        // The template gets a null continuation; the action's invoke makes a separate copy for
        // each run.
        CopyConfirmationCodeAction effect = new CopyConfirmationCodeAction(this.code, null);
        EffectHolder effectFn = new EffektBuilder(null).idle(effect);
        this.store = effectFn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CopyConfirmationCodeEffect) {
            String str = this.code;
            CopyConfirmationCodeEffect that = (CopyConfirmationCodeEffect) other;
            // Two effects are equal when their code strings are equal; the stored functions are
            // not compared.
            return Intrinsics.areEqual(str, that.code);
        } else {
            return false;
        }
    }

    @Override
    public final Function3<CoroutineScope, BookingThankYou.Deps, kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingThankYou.Msg>>, Object> getEffect() {
        return (Function3) this.store.effect;
    }

    @Override
    public final String toString() {
        return x_2.e("CopyConfirmationCode(code=", this.code, ")");
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }
}
