/*
 * Binds a MaterialCardView that shows one percentage text, found by id in bind.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class PercentageBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView percentage;

  public PercentageBinding(MaterialCardView rootView, TextView percentage) {
    this.rootView = rootView;
    this.percentage = percentage;
  }

  /**
   * Finds R.id.percentage under the root. If it is absent, control leaves the block and the throw
   * names that id. Otherwise the root is cast to MaterialCardView without a check and both views
   * are stored.
   */
  public static PercentageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.percentage;
      TextView percentage = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (percentage == null) {
        break missingId;
      }

      return new PercentageBinding((MaterialCardView) rootView, percentage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
