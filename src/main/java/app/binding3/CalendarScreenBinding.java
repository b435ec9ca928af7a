/*
 * Binds the time-choosing screen's views. Most arrive through the constructor, and five of them
 * are each stored under two field names, so code written against either name reaches the same
 * view. The confirm button alone is looked up in the constructor, so construction needs root to
 * already contain its children.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_choose_time_embedded: a ConstraintLayout root with the calendar above the time
 * list. Callers name some views twice: backButton is buttonClose, monthTitle is monthHeader,
 * loadingView is progressIndicator, scrollView is timeScroll, recycler is timesList, titleLayout
 * is title. The confirm button is looked up by the factory but not passed in, so it is found here.
 */
public final class CalendarScreenBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final CloseButton buttonClose;

    public final CloseButton backButton;

    public final AppCompatImageView buttonOpenCalendar;

    public final CalendarView calendar;

    /**
     * Plain View because it is found by id rather than passed in; callers needing button methods
     * must cast it.
     */
    public final View confirmButton;

    public final MaterialTextView monthHeader;

    public final MaterialTextView monthTitle;

    public final OutlineButton nextTime;

    public final MaterialTextView noTimeHint;

    public final ProcessingIndicator progressIndicator;

    public final ProcessingIndicator loadingView;

    public final NestedScrollView timeScroll;

    public final NestedScrollView scrollView;

    public final RecyclerView timesList;

    public final RecyclerView recycler;

    public final LinearLayout titleLayout;

    /**
     * Eleven views come in and seventeen fields are filled: five are stored twice, title goes to
     * titleLayout, and confirmButton is found here.
     */
    public CalendarScreenBinding(ConstraintLayout root, CloseButton buttonClose, AppCompatImageView buttonOpenCalendar,
            CalendarView calendar, MaterialTextView monthHeader, OutlineButton nextTime, MaterialTextView noTimeHint,
            ProcessingIndicator progressIndicator, NestedScrollView timeScroll, RecyclerView timesList,
            LinearLayout title) {
        this.root = root;
        this.buttonClose = buttonClose;
        this.backButton = buttonClose;
        this.buttonOpenCalendar = buttonOpenCalendar;
        this.calendar = calendar;
        // Searched from root at construction time, so root must be the fully inflated layout; if
        // no view with confirm_button exists under it, findViewById returns null and the field
        // stays null.
        this.confirmButton = root.findViewById(com.privovik.SquireHobokenHair.R.id.confirm_button);
        this.monthHeader = monthHeader;
        this.monthTitle = monthHeader;
        this.nextTime = nextTime;
        this.noTimeHint = noTimeHint;
        this.progressIndicator = progressIndicator;
        this.loadingView = progressIndicator;
        this.timeScroll = timeScroll;
        this.scrollView = timeScroll;
        this.timesList = timesList;
        this.recycler = timesList;
        this.titleLayout = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
