/*
 * Resolves every view of the cart header by id inside the constructor, so the binding is complete
 * as soon as it exists, and bind only forwards to the constructor. Three rows share a title/value
 * layout and are each wrapped in a RowTitleValueBinding, giving nested access to each row's parts.
 * The lookups run once, so the fields do not follow later changes to the view tree.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squire.screens.booking_flow_v3.cart.view.CartNestedScrollView;
import com.privovik.squireui.images.SquireAvatarView;

/**
 * Binding of the cart sheet's header (fragment_booking_cart_header): the shop, barber and
 * services summary with the time, tips and total, in a scroll view between the header and footer
 * motion layouts.
 */
public final class CartBindingHeader implements ViewBinding {
  /**
   * Kept as a plain View, so the root is never cast and any root layout type is accepted.
   */
  public final View rootView;

  public final View topInsets;

  public final MotionLayout motionLayoutHeader;

  public final MotionLayout motionLayoutScrollable;

  public final MotionLayout motionLayoutFooter;

  public final CartNestedScrollView nestedScrollView;

  public final View progress;

  public final View deleteCartContainer;

  public final TextView shopName;

  public final TextView barberName;

  public final SquireAvatarView avatarForBarber;

  public final View avatarForAnyBarber;

  public final TextView servicesCost;

  /**
   * A nested binding over the row found by id, rather than the row view itself.
   */
  public final RowTitleValueBinding mainServiceContainer;

  public final LinearLayout otherServicesCollapsedContainer;

  public final LinearLayout otherServicesExpandedContainer;

  public final RowTitleValueBinding timeContainer;

  public final RowTitleValueBinding tipInfoContainer;

  public final LinearLayout tipChangeContainer;

  public final TextView totalPrice;

  /**
   * Runs nineteen lookups from rootView; findViewById returns null for an id it does not find, so
   * a missing view shows up only when its field is used.
   */
  public CartBindingHeader(View rootView) {
    this.rootView = rootView;
    this.topInsets = rootView.findViewById(R.id.topInsets);
    this.motionLayoutHeader = rootView.findViewById(R.id.motionLayoutHeader);
    this.motionLayoutScrollable = rootView.findViewById(R.id.motionLayoutScrollable);
    this.motionLayoutFooter = rootView.findViewById(R.id.motionLayoutFooter);
    this.nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
    this.progress = rootView.findViewById(R.id.progress);
    this.deleteCartContainer = rootView.findViewById(R.id.deleteCartContainer);
    this.shopName = rootView.findViewById(R.id.shopName);
    this.barberName = rootView.findViewById(R.id.barberName);
    this.avatarForBarber = rootView.findViewById(R.id.avatarForBarber);
    this.avatarForAnyBarber = rootView.findViewById(R.id.avatarForAnyBarber);
    this.servicesCost = rootView.findViewById(R.id.servicesCost);
    // The row view is looked up and then handed to RowTitleValueBinding.bind; the time and tip
    // rows repeat the same two steps.
    this.mainServiceContainer = RowTitleValueBinding.bind(rootView.findViewById(R.id.mainServiceContainer));
    this.otherServicesCollapsedContainer = rootView.findViewById(R.id.otherServicesCollapsedContainer);
    this.otherServicesExpandedContainer = rootView.findViewById(R.id.otherServicesExpandedContainer);
    this.timeContainer = RowTitleValueBinding.bind(rootView.findViewById(R.id.timeContainer));
    this.tipInfoContainer = RowTitleValueBinding.bind(rootView.findViewById(R.id.tipInfoContainer));
    this.tipChangeContainer = rootView.findViewById(R.id.tipChangeContainer);
    this.totalPrice = rootView.findViewById(R.id.totalPrice);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Adds nothing over the constructor; it gives this class the same static bind entry point as
   * CartBindingContent and ChooseTimeContentBinding.
   */
  public static CartBindingHeader bind(View view) {
    return new CartBindingHeader(view);
  }
}
