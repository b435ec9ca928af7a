/*
 * Turns a SetSuggestedAndAvailable wish into an Observable of effects. Every branch emits the
 * SetSuggestedAndAvailable effect first. When selectLatest is on and some available block has a
 * slot, it adds SetSelectedTime, and then ConfirmedSelection if
 * state.shouldAutoConfirmAfterPicking is set.
 */
package chooseTime;

import app.booking.calendar.TimeBlock;

import com.privovik.squire.data.network.responses.Time;

import io.reactivex.functions.Function;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MainFlowSelectionMapper implements Function {
    public final boolean selectLatest;
    /**
     * The state is captured when the mapper is built, so the auto-confirm flag reflects that
     * snapshot, not the state at apply time.
     */
    public final ChooseTimeFeature.State state;

    @Override
    public final Object apply(Object obj) {
        boolean selectLatest = this.selectLatest;
        ChooseTimeFeature.State state = this.state;
        ChooseTimeFeature.Wish.SetSuggestedAndAvailable wish = (ChooseTimeFeature.Wish.SetSuggestedAndAvailable) obj;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(wish, "it");
        ChooseTimeFeature.Effect.SetSuggestedAndAvailable setSuggestedAndAvailable = new ChooseTimeFeature.Effect.SetSuggestedAndAvailable(wish.suggested, wish.available);
        // Starts as the first suggested slot, or null when there are no suggestions.
        Pair selectedSlot = CollectionsKt.firstOrNull(wish.suggested.slots);
        Iterator<TimeBlock> it = wish.available.iterator();
        TimeBlock timeBlock;
        // first available block that still has slots
        while (true) {
            if (!it.hasNext()) {
                timeBlock = null;
                break;
            }
            timeBlock = it.next();
            if (!timeBlock.slots.isEmpty()) {
                break;
            }
        }
        List<Pair<Time, UUID>> list;
        // The first slot of the first non-empty block, or null if every block is empty or the list
        // is empty.
        Pair firstAvailableSlot = (timeBlock == null || (list = timeBlock.slots) == null) ? null : CollectionsKt.firstOrNull(list);
        io.reactivex.Observable effects;
        if (selectLatest && firstAvailableSlot != null) {
            // Only the time is compared. With suggested (10:00, a) and available (10:00, b), the
            // suggested pair is kept. With available (11:00, b), it becomes (11:00, b). If there
            // were no suggestions, null never equals a time, so the available slot is taken.
            if (!Intrinsics.areEqual(firstAvailableSlot.getFirst(), selectedSlot != null ? (Time) selectedSlot.getFirst() : null)) {
                selectedSlot = firstAvailableSlot;
            }
            if (state.shouldAutoConfirmAfterPicking) {
                effects = io.reactivex.Observable.just(setSuggestedAndAvailable, new ChooseTimeFeature.Effect.SetSelectedTime(selectedSlot), ChooseTimeFeature.Effect.ConfirmedSelection.INSTANCE);
            } else {
                effects = io.reactivex.Observable.just(setSuggestedAndAvailable, new ChooseTimeFeature.Effect.SetSelectedTime(selectedSlot));
            }
            Intrinsics.checkNotNullExpressionValue(effects, "{\n            val select…           }\n\n          }");
        } else {
            // When selectLatest is off or no slot is available, the selection is left untouched.
            effects = io.reactivex.Observable.just(setSuggestedAndAvailable);
        }
        return effects;
    }

    public MainFlowSelectionMapper(boolean selectLatest, ChooseTimeFeature.State state) {
        this.selectLatest = selectLatest;
        this.state = state;
    }
}
