/*
 * A singleton one-argument Kotlin function. invoke casts its input to OtpFlowArgs, fails on null,
 * and returns a new OtpFlowFragment whose arguments Bundle carries those args.
 */
package app.fragments2;

import com.privovik.squire.screens.otp.OtpFlowFragment;
import com.privovik.squire.screens.otp.data.OtpFlowArgs;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFlowFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Stateless; each invoke yields a separate fragment, so sharing this one instance is enough.
   */
  public static final OtpFlowFragmentFactory INSTANCE = new OtpFlowFragmentFactory();

  public OtpFlowFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    OtpFlowArgs otpFlowArgs = (OtpFlowArgs) obj;
    Intrinsics.checkNotNullParameter(otpFlowArgs, "it");
    OtpFlowFragment.Companion.getClass();
    OtpFlowFragment fragment = new OtpFlowFragment();
    // Stored under the name of the flow's args property, where its delegate reads them.
    fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("otpFlowArgs", otpFlowArgs)));
    return fragment;
  }
}
