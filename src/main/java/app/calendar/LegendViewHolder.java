/*
 * Holds the calendar legend cell, looking up its legendLayout once by id so callers can fill it
 * without repeating the search.
 */
package app.calendar;

import com.kizitonwose.calendarview.ui.ViewContainer;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.privovik.SquireHobokenHair.R;


public final class LegendViewHolder extends ViewContainer {

    public final LinearLayout legendLayout;

    public LegendViewHolder(@NonNull View view) {
        super(view);
        this.legendLayout = view.findViewById(R.id.legendLayout);
    }
}
