/*
 * Binds activity_main to typed fields. inflate creates the layout and hands it to bind, which
 * looks up each container by id. bind also wraps the notification view in its own
 * MainActivityBinding. The constructor alone sets the final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

import app.binding3.MainActivityBinding;

/**
 * Binding of layout activity_main: the splash and content containers, the alerts container and the
 * notification banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout splashContainer;

  public final FrameLayout mvuContainer;

  public final FrameLayout alertsContainer;

  public final MainActivityBinding notification;

  public ActivityMainBinding(FrameLayout rootView, FrameLayout splashContainer, FrameLayout mvuContainer,
      FrameLayout alertsContainer, MainActivityBinding notification) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
    this.mvuContainer = mvuContainer;
    this.alertsContainer = alertsContainer;
    this.notification = notification;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root gets no parent layout params
    // until the caller attaches it.
    return bind(inflater.inflate(R.layout.activity_main, null, false));
  }

  public static ActivityMainBinding bind(View rootView) {
    // findViewById returns null for an id the layout lacks, and bind stores that null without a
    // check. For notification, the null is passed on to MainActivityBinding.bind. The cast
    // requires the layout root to be a FrameLayout.
    return new ActivityMainBinding((FrameLayout) rootView, rootView.findViewById(R.id.splashContainer),
        rootView.findViewById(R.id.mvu_container), rootView.findViewById(R.id.alertsContainer),
        MainActivityBinding.bind(rootView.findViewById(R.id.notification)));
  }
}
