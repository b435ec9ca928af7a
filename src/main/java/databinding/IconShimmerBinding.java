/*
 * Holds the icon-and-title row's root, chevron, icon, shimmer and title, built only through the
 * constructor with no bind or inflate. getRoot returns the LinearLayout type rather than View,
 * which Java's covariant return types allow.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

/**
 * Binding of layout component_item_icon_title: an icon under a shimmer, a title and a chevron.
 */
public final class IconShimmerBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView chevron;
  public final ImageView icon;
  public final SquireShimmerLayout shimmer;
  public final TextView title;

  public IconShimmerBinding(LinearLayout rootView, ImageView chevron, ImageView icon,
      SquireShimmerLayout shimmer, TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.icon = icon;
    this.shimmer = shimmer;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
