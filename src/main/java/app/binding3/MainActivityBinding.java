/*
 * Holds the notification banner's views and fills them from an existing view through bind.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of the in-app notification banner (layout view_notification, included by activity_main).
 */
public final class MainActivityBinding implements ViewBinding {
  /**
   * Kept as a plain View, since bind takes any view and does not cast it.
   */
  public final View rootView;

  public final LinearLayout container;

  public final TextView notificationTitle;

  public final TextView notificationMessage;

  public final ImageView notificationIcon;

  public final TextView actionText;

  public MainActivityBinding(View rootView, LinearLayout container, TextView notificationTitle,
      TextView notificationMessage, ImageView notificationIcon, TextView actionText) {
    this.rootView = rootView;
    this.container = container;
    this.notificationTitle = notificationTitle;
    this.notificationMessage = notificationMessage;
    this.notificationIcon = notificationIcon;
    this.actionText = actionText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up each child by id under rootView. findViewById returns null for an id that is not
   * found, and each result's type is inferred from the matching constructor parameter, so a view
   * of another type throws ClassCastException here.
   */
  public static MainActivityBinding bind(View rootView) {
    return new MainActivityBinding(rootView, rootView.findViewById(R.id.container),
        rootView.findViewById(R.id.notificationTitle), rootView.findViewById(R.id.notificationMessage),
        rootView.findViewById(R.id.notificationIcon), rootView.findViewById(R.id.actionText));
  }
}
