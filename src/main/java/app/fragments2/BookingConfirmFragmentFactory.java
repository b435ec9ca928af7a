package app.fragments2;

import androidx.fragment.app.t_2;
import app.bookingconfirm.BookingConfirmFragment2;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs;
import vp.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds BookingConfirmFragment2 from the confirm args given at construction.
 */
public final class BookingConfirmFragmentFactory implements d_2 {
  public final BookingConfirmArgs args;

  public BookingConfirmFragmentFactory(BookingConfirmArgs bookingConfirmArgs) {
    this.args = bookingConfirmArgs;
  }

  @Override // vp.d_2
  public final Object c(Object obj) {
    BookingConfirmFragment2 fragment;
    BookingConfirmArgs bookingConfirmArgs = this.args;
    t_2 input = (t_2) obj;
    Intrinsics.checkNotNullParameter(bookingConfirmArgs, "$args");
    BookingConfirmFragment2.Companion.getClass();
    fragment = new BookingConfirmFragment2();
    // Every fragment from this factory gets the same args object; index 0 picks the property
    // reference.
    fragment.confirmArgsDelegate.setValue(fragment, BookingConfirmFragment2.delegatedProperties[0], bookingConfirmArgs);
    return fragment;
  }
}
