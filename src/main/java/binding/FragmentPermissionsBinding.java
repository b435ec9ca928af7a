/*
 * Holds the views of a permission prompt, found once from a LinearLayout root. Since the
 * constructor is private, bind is the only way to create one; callers then read the public fields
 * directly.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of layout fragment_permissions: the permission's icon, title and description, the
 * continue button and the close button.
 */
public final class FragmentPermissionsBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final ImageView permissionIcon;
  public final TextView title;
  public final TextView descriptionView;
  public final Button continueButton;
  public final View closeButton;

  private FragmentPermissionsBinding(LinearLayout rootView) {
    this.rootView = rootView;
    // Each lookup uses findViewById on the root, which returns null when the layout has no view
    // with that id, so any of these fields can be null.
    this.permissionIcon = rootView.findViewById(R.id.permissionIcon);
    this.title = rootView.findViewById(R.id.title);
    this.descriptionView = rootView.findViewById(R.id.descriptionView);
    this.continueButton = rootView.findViewById(R.id.continueButton);
    this.closeButton = rootView.findViewById(R.id.closeButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast expects the layout's root to be a LinearLayout; any other view type throws
   * ClassCastException here.
   */
  public static FragmentPermissionsBinding bind(View view) {
    return new FragmentPermissionsBinding((LinearLayout) view);
  }
}
