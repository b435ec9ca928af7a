/*
 * Calendar day delegate assembled at construction: it creates a DayDelegateConfig with no-op hooks
 * and runs the caller's block on it, which may replace the initializer and binder. isForViewType
 * defers to the isType predicate, and init passes the context to the configured initializer. Each
 * bind first resets the cell, then runs the configured binder.
 */
package ellelin;

import android.content.Context;

import com.kizitonwose.calendarview.model.CalendarDay;

import com.kizitonwose.calendarview.ui.ViewContainer;

import com.privovik.squireui.widgets.DayCell;

import daydelegate.DayDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A day delegate that resets the day cell before binding, while also taking a [block] function for customization.
 */
public final class SquireDayDelegate<T extends daydelegate.DayItem> extends DayDelegate {

    public final Function1<daydelegate.DayItem, Boolean> isType;


    public final DayDelegateConfig<T> config;

    @Override
    public final boolean isForViewType(daydelegate.DayItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return (boolean)isType.invoke(item);
    }

    @Override
    public final void onBindViewHolder(ViewContainer container, CalendarDay day, daydelegate.DayItem item) {
        // The cast precedes the null checks, so a container of another type throws
        // ClassCastException, while null fails at the check.
        DayViewHolder container2 = (DayViewHolder)container;
        Intrinsics.checkNotNullParameter(container2, "container");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(item, "item");

        // The reset comes first so recycled containers drop earlier styling: for day of month 7
        // the text becomes "7" and background, image and compound drawables are cleared before the
        // binder adds its own.
        container2.dayText.setText(String.valueOf(day.date.getDayOfMonth()));
        container2.dayCell.setCustomBackground(DayCell.BackgroundShape.NONE);
        container2.dayCell.setImageDrawable(null);
        container2.dayText.setCompoundDrawables(null, null, null, null);
        ((Function3) this.config.binder).invoke(container2, day, item);
    }


    @Override
    public final void init(Context context) {
        this.config.initializer.invoke(context);
    }

    public SquireDayDelegate(Function1<? super daydelegate.DayItem, Boolean> isType, Function1<? super DayDelegateConfig<T>, Unit> block) {
        super();
        Intrinsics.checkNotNullParameter(isType, "isType");
        Intrinsics.checkNotNullParameter(block, "block");
        this.isType = (Function1)isType;
        this.config = new DayDelegateConfig<>();
        block.invoke(this.config);
    }
}
