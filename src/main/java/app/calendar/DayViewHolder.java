/*
 * Holds one calendar day cell: the circle image and the day-number text, each looked up once by
 * id, plus the CalendarDay that CalendarDayAdapter.bind stores on it. Clicks anywhere on the cell
 * go to a ClickDispatcher built with this holder and the supplied DayClickListener. The day stays
 * null until the first bind.
 */
package app.calendar;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.ViewContainer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.privovik.SquireHobokenHair.R;
import com.google.android.material.textview.MaterialTextView;

import app.booking.calendar.ClickDispatcher;



import java.time.LocalDate;

public final class DayViewHolder extends ViewContainer {

    public final AppCompatImageView backgroundCircle;
    public final MaterialTextView dayText;
    @Nullable
    public CalendarDay day;

    public interface DayClickListener {
        void onDateClick(LocalDate today);
    }

    public DayViewHolder(@NonNull View view, @NonNull DayClickListener onClickListener) {
        super(view);
        this.backgroundCircle = view.findViewById(R.id.backgroundCircle);
        this.dayText = view.findViewById(R.id.calendarDayText);
        view.setOnClickListener(new ClickDispatcher(this, 1, onClickListener));
    }
}
