/*
 * Creates the OTP phone screen from the OtpPhoneArgs given to invoke. Null input fails the check
 * before any screen is built. Each call returns a new OtpPhoneScreen with the args in its
 * arguments Bundle.
 */
package app.fragments2;

import com.privovik.squire.screens.otp.phone.data.OtpPhoneArgs;
import otpphone.OtpPhoneScreen;
import kotlin.jvm.internal.Intrinsics;

public final class OtpPhoneFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Holds no state, so one shared instance serves repeated calls.
   */
  public static final OtpPhoneFragmentFactory INSTANCE = new OtpPhoneFragmentFactory();

  public OtpPhoneFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    OtpPhoneArgs otpPhoneArgs = (OtpPhoneArgs) obj;
    Intrinsics.checkNotNullParameter(otpPhoneArgs, "it");
    OtpPhoneScreen.Companion.getClass();
    OtpPhoneScreen screen = new OtpPhoneScreen();
    // Stored under the name of the screen's args property, where its delegate reads them.
    screen.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("otpPhoneArgs", otpPhoneArgs)));
    return screen;
  }
}
