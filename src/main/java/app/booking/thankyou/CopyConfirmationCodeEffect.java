package app.booking.thankyou;

import androidx.compose.ui.platform.x_2;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import app.mvu.EffectBuilder;
import app.mvu.EffectHolder;
import app.mvu.EffectSource;

import p10.g0_2;

import vy.q;

import wy.j_2;

/**
 * Effect that copies a booking confirmation code to the clipboard when run.
 */
public final class CopyConfirmationCodeEffect implements EffectSource<BookingThankYou.Deps, BookingThankYou.Msg> {
    public final String code;
    public final EffectHolder store;

    public CopyConfirmationCodeEffect(String code) {
        j_2.f(code, "code");
        this.code = code;
        // Template action with no continuation; each run makes a copy that carries the deps.
        CopyConfirmationCodeAction effect = new CopyConfirmationCodeAction(this.code, null);
        EffectHolder effectFn = new EffectBuilder(null, 1, null).idle(effect);
        this.store = effectFn;
    }

    /**
     * Equality and hashing use only code, so two effects with the same code text compare equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CopyConfirmationCodeEffect) {
            String str = this.code;
            CopyConfirmationCodeEffect that = (CopyConfirmationCodeEffect) other;
            return j_2.a(str, that.code);
        } else {
            return false;
        }
    }

    @Override
    public final q<g0_2, BookingThankYou.Deps, oy.d_2<? super s10.f_2<? extends BookingThankYou.Msg>>, Object> getEffect() {
        return (q) this.store.effect;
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
