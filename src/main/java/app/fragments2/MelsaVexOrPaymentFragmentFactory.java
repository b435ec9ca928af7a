/*
 * A single screen-factory class that builds one of two booking fragments, chosen by the kind given
 * at construction. With kind 0, the stored Parcelable is treated as BookingChooseMelsaVexInfoArgs
 * and create returns a BookingChooseMelsaVexInfoFragment. Any other kind treats it as
 * EditPaymentMethodArgs and returns an EditPaymentMethodFragment. The caller must pair each kind
 * with the matching args type, because the cast happens only inside create and a mismatch throws
 * ClassCastException there.
 */
package app.fragments2;

import android.os.Parcelable;

import androidx.fragment.app.FragmentFactory;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.BookingChooseMelsaVexInfoFragment;
import com.privovik.squire.screens.booking_flow_v3.barber_instagram_info.data.BookingChooseMelsaVexInfoArgs;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.EditPaymentMethodFragment;
import com.privovik.squire.screens.booking_flow_v3.confirm.edit_payment_method.data.EditPaymentMethodArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class MelsaVexOrPaymentFragmentFactory implements ScreenFactory {
  public final Parcelable args;
  /**
   * 0 selects the first branch; every other value, negative ones included, falls to the payment
   * branch. For example, kind 1 and kind 7 both give EditPaymentMethodFragment.
   */
  public final int kind;

  public MelsaVexOrPaymentFragmentFactory(Parcelable parcelable, int kind) {
    this.kind = kind;
    this.args = parcelable;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    switch (this.kind) {
      case 0:
        BookingChooseMelsaVexInfoArgs bookingChooseMelsaVexInfoArgs = (BookingChooseMelsaVexInfoArgs) this.args;
        FragmentFactory instagramInput = (FragmentFactory) obj;
        Intrinsics.checkNotNullParameter(bookingChooseMelsaVexInfoArgs, "$args");
        BookingChooseMelsaVexInfoFragment.Companion.getClass();
        BookingChooseMelsaVexInfoFragment bookingChooseMelsaVexInfoFragment = new BookingChooseMelsaVexInfoFragment();
        // Writes the args directly through the fragment's property delegate, using index 0 of
        // propertyDelegates as the property reference, instead of calling a setter.
        bookingChooseMelsaVexInfoFragment.argsProperty.setValue(bookingChooseMelsaVexInfoFragment, BookingChooseMelsaVexInfoFragment.propertyDelegates[0], bookingChooseMelsaVexInfoArgs);
        return bookingChooseMelsaVexInfoFragment;
      default:
        EditPaymentMethodArgs editPaymentMethodArgs = (EditPaymentMethodArgs) this.args;
        FragmentFactory paymentInput = (FragmentFactory) obj;
        Intrinsics.checkNotNullParameter(editPaymentMethodArgs, "$args");
        EditPaymentMethodFragment.Companion.getClass();
        EditPaymentMethodFragment editPaymentMethodFragment = new EditPaymentMethodFragment();
        editPaymentMethodFragment.setEditPaymentMethodArgs(editPaymentMethodArgs);
        return editPaymentMethodFragment;
    }
  }
}
