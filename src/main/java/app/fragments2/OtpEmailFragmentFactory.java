/*
 * A shared one-argument Kotlin function that turns OtpEmailArgs into a new OtpEmailFragment,
 * rejecting null input before the fragment is built.
 */
package app.fragments2;

import com.privovik.squire.screens.otp.email.data.OtpEmailArgs;
import app.otpemail.OtpEmailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtpEmailFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final OtpEmailFragmentFactory INSTANCE = new OtpEmailFragmentFactory();

  public OtpEmailFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    OtpEmailArgs otpEmailArgs = (OtpEmailArgs) obj;
    Intrinsics.checkNotNullParameter(otpEmailArgs, "it");
    OtpEmailFragment.Companion.getClass();
    OtpEmailFragment otpEmailFragment = new OtpEmailFragment();
    // Puts the args into a new Bundle under the key otpEmailArgs and sets that Bundle as the
    // fragment's arguments.
    otpEmailFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("otpEmailArgs", otpEmailArgs)));
    return otpEmailFragment;
  }
}
