/*
 * Week-view day binder: given a day holder, a calendar day and a WeekDayItem, it resolves the
 * item's images and text color against the view's context and applies them to the cell and the
 * text. The calendar day is null-checked but otherwise unused, so the look depends only on the
 * item.
 */
package booking.calendar.day;

import com.kizitonwose.calendarview.model.CalendarDay;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.privovik.resources.Color;
import com.privovik.resources.Image;

import ellelin.DayViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekDayViewBinder extends Lambda implements Function3 {
    public static final WeekDayViewBinder INSTANCE = new WeekDayViewBinder();

    public WeekDayViewBinder() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        DayViewHolder bind = (DayViewHolder) o;
        CalendarDay calendarDay = (CalendarDay) o1;
        WeekDayItem item = (WeekDayItem) o2;
        Intrinsics.checkNotNullParameter(bind, "$this$bind");
        Intrinsics.checkNotNullParameter(calendarDay, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = bind.view.getContext();
        Image cellImage = item.cellImage;
        // A null cell image sets a null drawable, clearing whatever an earlier bind left on this
        // holder.
        Drawable cellDrawable = cellImage != null ? cellImage.resolve(context) : null;
        bind.dayCell.setImageDrawable(cellDrawable);
        // Animated vector drawables are started on every bind; any other drawable is shown as is.
        if (cellDrawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) cellDrawable).start();
        }
        // Cell padding is reset to zero on each bind, so no earlier value remains.
        bind.dayCell.setPadding(0, 0, 0, 0);
        TextView dayText = bind.dayText;
        Color textColor = item.textColor;
        // Throws if the view has no context before the text color is resolved with it.
        Intrinsics.checkNotNullExpressionValue(context, "context");
        dayText.setTextColor(textColor.resolve(context));
        Image bottomImage = item.bottomImage;
        Drawable bottomDrawable = bottomImage != null ? bottomImage.resolve(context) : null;
        // Shift the text up by the height of the image drawn below it.
        bind.dayText.setPadding(0, bottomDrawable != null ? bottomDrawable.getIntrinsicHeight() : 0, 0, 0);
        // The bottom compound drawable is replaced on each bind, or cleared when null. For
        // example, a drawable 12 pixels high gives the text 12 pixels of top padding.
        bind.dayText.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, bottomDrawable);
        androidx.activity.n_2.d(bind.dayCell, item.dayAutoTestInfoItem);
        return Unit.INSTANCE;
    }
}
