/*
 * Wraps creation of BookingDorteRaFragment as a one-argument Kotlin function. invoke casts its
 * input to BookingDorteRaArgs, fails on null, and hands the args to a new fragment through
 * setPromptsArgs.
 */
package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRaFragment;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.data.BookingDorteRaArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DorteRaFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Shared stateless instance; the args come only from each invoke call.
   */
  public static final DorteRaFragmentFactory INSTANCE = new DorteRaFragmentFactory();

  public DorteRaFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    BookingDorteRaArgs bookingDorteRaArgs = (BookingDorteRaArgs) obj;
    Intrinsics.checkNotNullParameter(bookingDorteRaArgs, "it");
    BookingDorteRaFragment.Companion.getClass();
    BookingDorteRaFragment fragment = new BookingDorteRaFragment();
    fragment.setPromptsArgs(bookingDorteRaArgs);
    return fragment;
  }
}
