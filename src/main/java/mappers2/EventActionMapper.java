/*
 * Translates actions from the time-picking screen into wishes for the choose-time feature, as a
 * shared singleton Kotlin function with one instanceof branch per action type. Actions that carry
 * data (a slot uid, a date, a year-month) become new wish objects holding that value. Actions
 * without data map to singleton wishes. Two action types map to null, so no wish is produced for
 * them.
 */
package mappers2;

import app.booking.calendar.ChooseTimeScreen;

import chooseTime.ChooseTimeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventActionMapper
implements Function1 {
    public static final EventActionMapper INSTANCE = new EventActionMapper();

    @Override
    public final Object invoke(Object object) {
        ChooseTimeScreen.Action action = (ChooseTimeScreen.Action)((Object)object);
        Intrinsics.checkNotNullParameter(action, "event");
        if (action instanceof ChooseTimeScreen.Action.TimeClicked) {
            // The uid from the clicked time becomes the SelectTime payload, and that identifies
            // the slot that was picked.
            object = new ChooseTimeFeature.Wish.SelectTime(((ChooseTimeScreen.Action.TimeClicked)((Object)action)).uid);
            return object;
        }
        // The pairing here is fixed by this table: Back gives ConfirmAfterDelay, Proceed gives
        // SelectToday, Confirm gives SelectNextAvailable and Dismiss gives Ignore.
        if (action instanceof ChooseTimeScreen.Action.Back) return ChooseTimeFeature.Wish.ConfirmAfterDelay.INSTANCE;
        if (action instanceof ChooseTimeScreen.Action.DateSelected) {
            object = new ChooseTimeFeature.Wish.SelectDate(((ChooseTimeScreen.Action.DateSelected)((Object)action)).date);
            return object;
        }
        if (action instanceof ChooseTimeScreen.Action.Proceed) return ChooseTimeFeature.Wish.SelectToday.INSTANCE;
        if (action instanceof ChooseTimeScreen.Action.MonthSelected) {
            object = new ChooseTimeFeature.Wish.SelectMonth(((ChooseTimeScreen.Action.MonthSelected)((Object)action)).yearMonth);
            return object;
        }
        if (action instanceof ChooseTimeScreen.Action.Confirm) return ChooseTimeFeature.Wish.SelectNextAvailable.INSTANCE;
        if (action instanceof ChooseTimeScreen.Action.Dismiss) {
            return ChooseTimeFeature.Wish.Ignore.INSTANCE;
        }
        // AddToWaitingList and Load yield null rather than a wish.
        if (action instanceof ChooseTimeScreen.Action.AddToWaitingList) return null;
        if (action instanceof ChooseTimeScreen.Action.Load) return null;
        // Only an Action subtype with no branch above reaches this, so a new subtype added without
        // a branch throws at runtime.
        throw new NoWhenBranchMatchedException();
    }
}
