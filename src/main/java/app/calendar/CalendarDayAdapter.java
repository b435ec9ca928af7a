/*
 * Binds each day cell of the calendar grid to the booking screen's view model. It colours days by
 * load, rings the selected date and puts a dot under today. The calendar calls create for each new
 * cell view, which resolves two text colours into fields and builds a DayViewHolder, then calls
 * bind whenever a cell shows a day. bind reads the view model fresh from the provider on every
 * call, and each branch resets the colours, circle, tags and dot the other branch may have set on
 * a reused cell.
 */
package app.calendar;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.fullstory.instrumentation.InstrumentInjector;
import com.privovik.SquireHobokenHair.R;

import app.booking.calendar.ChooseTimeScreen;
import app.compat.InteropUtils;



import androidx.core.content.ContextCompat;

import java.util.Objects;

import logging.AppLogger;

public final class CalendarDayAdapter implements DayBinder<ViewContainer> {

    public final CalendarViewModelProvider viewModelProvider;
    public final DayViewHolder.DayClickListener onClickListener;

    public CalendarDayAdapter(CalendarViewModelProvider viewModelProvider, DayViewHolder.DayClickListener onClickListener) {
        this.viewModelProvider = viewModelProvider;
        this.onClickListener = onClickListener;
    }

    public int primaryTextColor;
    public int invertedTextColor;

    @NonNull
    @Override
    public ViewContainer create(@NonNull View view) {
        // Resolved here, not in the constructor, because a context is first available from the
        // cell view; bind relies on create having run first.
        primaryTextColor = InteropUtils.getResourceColor(R.color.primaryLabel, view.getContext());
        invertedTextColor = InteropUtils.getResourceColor(R.color.invertedLabel, view.getContext());
        return new DayViewHolder(view, onClickListener);
    }

    @Override
    public void bind(@NonNull ViewContainer dayContainer, @NonNull CalendarDay day) {
        final DayViewHolder dayViewHolder = (DayViewHolder) dayContainer;

        // The day and its number are set before the view-model check, so even an early return
        // leaves the cell showing the right date.
        dayViewHolder.day = day;
        dayViewHolder.dayText.setText(String.valueOf(day.date.getDayOfMonth()));

        ChooseTimeScreen.ViewModel viewModel = viewModelProvider.getViewModel();

        if (viewModel == null) {
            AppLogger.logger.log("Trying to bind null view model");
            // Returning leaves the circle, colours and tags from the cell's previous bind in
            // place.
            return;
        }

        if (day.owner == DayOwner.THIS_MONTH) {
            dayViewHolder.dayText.setVisibility(View.VISIBLE);

            // A missing entry gives null, which is treated the same as a load of zero: no circle
            // and the primary text colour.
            Double load = viewModel.loadByDay.get(day.date);

            boolean hasSlotsLeft = load != null && load > 0;
            dayViewHolder.view.setTag(R.id.calendar_load, load);

            if (hasSlotsLeft) {
                dayViewHolder.dayText.setTextColor(invertedTextColor);
                dayViewHolder.backgroundCircle.setVisibility(View.VISIBLE);

                View view = dayViewHolder.backgroundCircle;
                Context context = dayViewHolder.view.getContext();

                // Buckets the load into four shades: 0.8 gives primaryColorDarker, 0.6
                // primaryColorDark, 0.3 primaryColor and 0.1 primaryColorLight; a boundary value
                // such as 0.5 falls to the lower shade because each test is strictly greater.
                double loadDouble = load;
                int color = loadDouble > 0.75
                        ? InteropUtils.getResourceColor(R.color.primaryColorDarker, context)
                        : loadDouble > 0.5
                        ? InteropUtils.getResourceColor(R.color.primaryColorDark, context)
                        : loadDouble > 0.25
                        ? InteropUtils.getResourceColor(R.color.primaryColor, context)
                        : loadDouble > 0
                        ? InteropUtils.getResourceColor(R.color.primaryColorLight, context)
                        : InteropUtils.getResourceColor(R.color.transparent, context);
                // The background tint is a view property, so it still applies to the drawable set
                // on the next line.
                view.setBackgroundTintList(ColorStateList.valueOf(color));

                dayViewHolder.backgroundCircle.setBackgroundResource(R.drawable.background_selected_date);
            } else {
                dayViewHolder.dayText.setTextColor(primaryTextColor);
                dayViewHolder.backgroundCircle.setBackground(null);
                dayViewHolder.backgroundCircle.setVisibility(View.INVISIBLE);
            }

            if (Objects.equals(viewModel.selectedDate, day.date)) {
                dayViewHolder.view.setTag(R.id.calendar_is_selected, Boolean.TRUE);
                dayViewHolder.backgroundCircle.setVisibility(View.VISIBLE);

                // The ring contrasts with what lies beneath it: white over a coloured circle,
                // black over an empty cell.
                int res = hasSlotsLeft
                        ? R.drawable.background_selected_date_white
                        : R.drawable.background_selected_date_black;
                setImageResourceChecked(dayViewHolder.backgroundCircle, res);
            } else {
                dayViewHolder.view.setTag(R.id.calendar_is_selected, Boolean.FALSE);
                // Clears only the ring image; the load background set above stays, so visibility
                // falls back to whether the day has slots.
                dayViewHolder.backgroundCircle.setImageDrawable(null);
                dayViewHolder.backgroundCircle.setVisibility(hasSlotsLeft
                        ? View.VISIBLE
                        : View.INVISIBLE);
            }

            if (Objects.equals(viewModel.today, day.date)) {
                dayViewHolder.view.setTag(R.id.calendar_is_today, Boolean.TRUE);

                // Today gets a dot drawn under its number as the bottom compound drawable, white
                // on a coloured circle and black otherwise.
                int res = hasSlotsLeft
                        ? R.drawable.current_day_dot_white
                        : R.drawable.current_day_dot_black;
                Drawable dot = ContextCompat.getDrawable(dayViewHolder.dayText.getContext(), res);

                dayViewHolder.dayText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, dot
                );
            } else {
                dayViewHolder.view.setTag(R.id.calendar_is_today, Boolean.FALSE);
                // Removing the dot matters because a reused cell may have shown today before.
                dayViewHolder.dayText.setCompoundDrawablesWithIntrinsicBounds(
                        null, null, null, null
                );
            }
        } else {
            // Days from the neighbouring months keep their cell space but show nothing.
            dayViewHolder.dayText.setVisibility(View.INVISIBLE);
            dayViewHolder.backgroundCircle.setVisibility(View.INVISIBLE);
        }
    }

    // Sets the image through FullStory's instrumentation when possible.
    public static void setImageResourceChecked(AppCompatImageView view, int res) {
        if (view instanceof ImageView) {
            InstrumentInjector.Resources_setImageResource((ImageView) view, res);
            return;
        }
        view.setImageResource(res);
    }
}
