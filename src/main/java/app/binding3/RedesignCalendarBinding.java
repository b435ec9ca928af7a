/*
 * Keeps references to the choose-time screen's views, passed in by the caller; nothing here
 * inflates or looks up views. Five of the views are stored twice, so each alias field and its
 * partner hold one object, and any change through either shows on the same view. getRoot returns
 * the FrameLayout that callers attach.
 */
package app.binding3;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendarview.CalendarView;
import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.buttons.PrimaryButton;
import com.privovik.squireui.buttons.SquareButton;
import com.privovik.squireui.indicators.ProcessingIndicator;

/**
 * Binding of rib_choose_time: a FrameLayout root with the app bar, the calendar, the time list and
 * the waiting-list block. Callers name some views twice: calendarCancel is goToday, monthTitle is
 * monthHeader, loadingView is processingIndicator, waitingListButton is putOnWaitingList,
 * scrollView is timeScroll.
 */
public final class RedesignCalendarBinding implements ViewBinding {
    public final FrameLayout root;

    /**
     * calendar is the CalendarView from the com.kizitonwose.calendarview library.
     */
    public final CalendarView calendar;

    public final SquareButton confirmButton;

    public final AppCompatImageView goToday;

    public final AppCompatImageView calendarCancel;

    public final MaterialTextView monthHeader;

    public final MaterialTextView monthTitle;

    public final OutlineButton nextTime;

    public final MaterialTextView noTimeHint;

    public final ProcessingIndicator processingIndicator;

    public final ProcessingIndicator loadingView;

    public final PrimaryButton putOnWaitingList;

    public final PrimaryButton waitingListButton;

    public final NestedScrollView timeScroll;

    public final NestedScrollView scrollView;

    public final RecyclerView timesList;

    /**
     * title holds the AppBarLayout, not a text view; the month text is monthHeader.
     */
    public final AppBarLayout title;

    public final Toolbar toolbar;

    public final LinearLayout waitingListBlock;

    /**
     * The constructor takes fourteen views and fills nineteen fields, because goToday,
     * monthHeader, processingIndicator, putOnWaitingList and timeScroll are each also assigned to
     * an alias.
     */
    public RedesignCalendarBinding(FrameLayout root, CalendarView calendar, SquareButton confirmButton,
            AppCompatImageView goToday, MaterialTextView monthHeader, OutlineButton nextTime,
            MaterialTextView noTimeHint, ProcessingIndicator processingIndicator, PrimaryButton putOnWaitingList,
            NestedScrollView timeScroll, RecyclerView timesList, AppBarLayout title, Toolbar toolbar,
            LinearLayout waitingListBlock) {
        this.root = root;
        this.calendar = calendar;
        this.confirmButton = confirmButton;
        this.goToday = goToday;
        // calendarCancel is the same AppCompatImageView as goToday, so a click listener set
        // through one replaces the listener set through the other.
        this.calendarCancel = goToday;
        this.monthHeader = monthHeader;
        this.monthTitle = monthHeader;
        this.nextTime = nextTime;
        this.noTimeHint = noTimeHint;
        this.processingIndicator = processingIndicator;
        // loadingView and processingIndicator share one ProcessingIndicator, so showing or hiding
        // it through either changes the same view.
        this.loadingView = processingIndicator;
        this.putOnWaitingList = putOnWaitingList;
        this.waitingListButton = putOnWaitingList;
        this.timeScroll = timeScroll;
        // scrollView aliases the timeScroll NestedScrollView.
        this.scrollView = timeScroll;
        this.timesList = timesList;
        this.title = title;
        this.toolbar = toolbar;
        this.waitingListBlock = waitingListBlock;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
