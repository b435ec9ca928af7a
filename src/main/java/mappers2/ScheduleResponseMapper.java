/*
 * Turns inputs for the choose-time component into feature wishes. A time input is expanded into
 * one suggested TimeBlock and a list of available TimeBlocks. In both, every Time slot is paired
 * with a freshly generated random UUID, which later identifies the slot for selection. A SetData
 * input is copied field by field into a SetData wish.
 */
package mappers2;

import app.booking.calendar.ChooseTime;
import app.booking.calendar.SimpleTimeBlock;
import app.booking.calendar.TimeBlock;

import chooseTime.ChooseTimeFeature;

import com.privovik.squire.data.network.responses.Time;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleResponseMapper
implements Function1 {
    public static final ScheduleResponseMapper INSTANCE = new ScheduleResponseMapper();

    @Override
    public final Object invoke(Object object) {
        ChooseTime.Input input = (ChooseTime.Input)((Object)object);
        Intrinsics.checkNotNullParameter(input, "input");
        if (input instanceof ChooseTime.Input.TimeInput) {
            ChooseTime.Input.TimeInput timeInput = (ChooseTime.Input.TimeInput)input;
            Iterable slots = timeInput.suggested.slots;
            // The capacity is the slot count when slots is a Collection and 10 otherwise; it
            // affects only allocation, not contents.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
            Iterator iterator = slots.iterator();
            while (iterator.hasNext()) {
                Time time = (Time)iterator.next();
                // A new random UUID is made on every call, so mapping the same input twice gives
                // different ids, and a selection stored by an older UUID no longer matches these
                // slots.
                collection.add(new Pair(time, UUID.randomUUID()));
            }
            TimeBlock suggestedBlock = new TimeBlock(timeInput.suggested.category, (List)collection);
            Iterable iterable = timeInput.available;
            // Each available block keeps its category and position, and a block with no slots
            // stays in the list as an empty block.
            ArrayList<TimeBlock> availableBlocks = new ArrayList<TimeBlock>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator<SimpleTimeBlock> iterator2 = ((Iterable<SimpleTimeBlock>)iterable).iterator();
            while (iterator2.hasNext()) {
                SimpleTimeBlock simpleTimeBlock = iterator2.next();
                Iterable blockSlots = simpleTimeBlock.slots;
                Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(blockSlots, 10));
                Iterator iterator3 = blockSlots.iterator();
                while (iterator3.hasNext()) {
                    Time time = (Time)iterator3.next();
                    collection2.add(new Pair(time, UUID.randomUUID()));
                }
                availableBlocks.add(new TimeBlock(simpleTimeBlock.category, (List)collection2));
            }
            // The suggested block and the available blocks travel together in one wish, so they
            // always carry UUIDs from the same call.
            return new ChooseTimeFeature.Wish.SetSuggestedAndAvailable(suggestedBlock, availableBlocks);
        }
        // Any Input subtype other than TimeInput and SetData throws here.
        if (!(input instanceof ChooseTime.Input.SetData)) throw new NoWhenBranchMatchedException();
        ChooseTime.Input.SetData setData = (ChooseTime.Input.SetData)input;
        object = new ChooseTimeFeature.Wish.SetData(setData.shopId, setData.shopTimeZone, setData.barberId, setData.services, setData.shopWaitingListEnabled);
        return object;
    }
}
