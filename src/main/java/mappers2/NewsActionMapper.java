/*
 * Converts choose-time feature news into outward Event2 events, as a shared singleton Kotlin
 * function. Each branch copies the single payload of its news type into the matching event: the
 * selected time, the waiting-list date or the throwable.
 */
package mappers2;

import app.booking.calendar.ChooseTime;

import chooseTime.ChooseTimeFeature;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsActionMapper
implements Function1 {
    public static final NewsActionMapper INSTANCE = new NewsActionMapper();

    @Override
    public final Object invoke(Object object) {
        ChooseTimeFeature.News news = (ChooseTimeFeature.News)((Object)object);
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ChooseTimeFeature.News.FinishedSelection) {
            object = new ChooseTime.Event2.ChosenTime(((ChooseTimeFeature.News.FinishedSelection)((Object)news)).selectedTime);
            return object;
        }
        if (news instanceof ChooseTimeFeature.News.PutOnWaitingList) {
            object = new ChooseTime.Event2.WaitingListDateSelected(((ChooseTimeFeature.News.PutOnWaitingList)((Object)news)).selectedDate);
            return object;
        }
        // ErrorOccurred is handled last through this negated test, so any news outside the three
        // known types throws instead of being mapped.
        if (!(news instanceof ChooseTimeFeature.News.ErrorOccurred)) throw new NoWhenBranchMatchedException();
        object = new ChooseTime.Event2.ErrorOccurred(((ChooseTimeFeature.News.ErrorOccurred)((Object)news)).throwable);
        return object;
    }
}
