/*
 * Effect source for BookingDorteRa that reports one output to the parent. The constructor builds
 * the effect function once and stores it; getEffect returns that stored function. Equality,
 * hashing and text use only the output, so two sources carrying equal effects compare equal even
 * though each holds its own function.
 */
package app.agreement;

import app.mvu.EffectHolder;
import app.mvu.EffectSource;
import app.mvu.EffektBuilder;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class NotifyParentEffects implements EffectSource<BookingDorteRa.Deps, BookingDorteRa.Msg> {
    public final BookingDorteRa.Effect output;
    public final EffectHolder effectsStore;

    public NotifyParentEffects(BookingDorteRa.Effect effect) {
        Intrinsics.checkNotNullParameter(effect, "output");
        this.output = effect;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The main dispatcher is passed to the builder, and the template effect gets no parent
        // continuation because invoke supplies one on each run.
        this.effectsStore = new EffektBuilder(mainDispatcher).idle(new NotifyParentEffect(effect, null));
    }

    @Override
    public final Function3<CoroutineScope, BookingDorteRa.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingDorteRa.Msg>>, Object> getEffect() {
        // The stored effect is cast to the typed signature the EffectSource interface declares.
        return (Function3<CoroutineScope, BookingDorteRa.Deps, Continuation<? super kotlinx.coroutines.flow.Flow<? extends BookingDorteRa.Msg>>, Object>) (Function3) this.effectsStore.effect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyParentEffects)) {
            return false;
        }
        // Only output is compared; the stored effect function takes no part in equality.
        return Intrinsics.areEqual(this.output, ((NotifyParentEffects) obj).output);
    }

    @Override
    public final int hashCode() {
        // Hash uses the same single field as equals, keeping the two consistent.
        return this.output.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyParent(output=" + this.output + ")";
    }
}
