package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs;
import wy.j_2;

/**
 * Stateless singleton; the args come from the invoke argument rather than a field.
 */
public final class AboutLocationFragmentFactory extends wy.l_2 implements vy.l_2 {
  public static final AboutLocationFragmentFactory INSTANCE = new AboutLocationFragmentFactory();

  public AboutLocationFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    // Throws ClassCastException for any argument that is not BookingAboutLocationArgs.
    BookingAboutLocationArgs bookingAboutLocationArgs = (BookingAboutLocationArgs) obj;
    j_2.f(bookingAboutLocationArgs, "it");
    BookingAboutLocationFragment.companion.getClass();
    BookingAboutLocationFragment bookingAboutLocationFragment = new BookingAboutLocationFragment();
    bookingAboutLocationFragment.holder.setValue(bookingAboutLocationFragment, BookingAboutLocationFragment.propertyReferences[0], bookingAboutLocationArgs);
    return bookingAboutLocationFragment;
  }
}
