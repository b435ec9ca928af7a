/*
 * Inflates the appointments layout and holds its views: the pull-to-refresh root, the appointment
 * list, the smart reminder, a book button and two status texts. The static inflate looks each view
 * up by id and hands them to the constructor. getRoot returns the refresh layout that callers
 * attach.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.ribs.home_screen.main.appointments.reminder.SmartReminderView;

/**
 * Binding of rib_appointments: the home screen's upcoming appointments with the smart reminder,
 * under a pull-to-refresh root.
 */
public final class RecentAppointmentsBinding implements ViewBinding {
  public final SwipeRefreshLayout root;

  public final TextView buttonBook;

  public final RecyclerView recyclerView;

  public final SmartReminderView smartReminderView;

  public final SwipeRefreshLayout swipeRefresh;

  public final TextView textStateMessage;

  public final TextView textStatus;

  public RecentAppointmentsBinding(SwipeRefreshLayout root, TextView buttonBook,
      RecyclerView recyclerView, SmartReminderView smartReminderView,
      SwipeRefreshLayout swipeRefresh, TextView textStateMessage, TextView textStatus) {
    this.root = root;
    this.buttonBook = buttonBook;
    this.recyclerView = recyclerView;
    this.smartReminderView = smartReminderView;
    this.swipeRefresh = swipeRefresh;
    this.textStateMessage = textStateMessage;
    this.textStatus = textStatus;
  }

  @Override
  public final SwipeRefreshLayout getRoot() {
    return root;
  }

  public static RecentAppointmentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching happens below, and only when
    // attachToParent is true and parent is not null.
    View view = inflater.inflate(R.layout.rib_appointments, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    // The layout's root must be a SwipeRefreshLayout or this cast throws. The same object fills
    // both root and swipeRefresh.
    SwipeRefreshLayout root = (SwipeRefreshLayout) view;
    // The list_appointments id feeds recyclerView, and the ids button_book, text_state_message and
    // text_status map to the like-named fields.
    return new RecentAppointmentsBinding(root, view.findViewById(R.id.button_book),
        view.findViewById(R.id.list_appointments), view.findViewById(R.id.smartReminderView), root,
        view.findViewById(R.id.text_state_message), view.findViewById(R.id.text_status));
  }
}
