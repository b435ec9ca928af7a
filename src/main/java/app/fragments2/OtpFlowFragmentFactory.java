package app.fragments2;

import com.privovik.squire.screens.otp.OtpFlowFragment;
import com.privovik.squire.screens.otp.data.OtpFlowArgs;
import wy.j_2;

/**
 * Stateless singleton; each call returns a new fragment holding the invoke argument.
 */
public final class OtpFlowFragmentFactory extends wy.l_2 implements vy.l_2 {
  public static final OtpFlowFragmentFactory INSTANCE = new OtpFlowFragmentFactory();

  public OtpFlowFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    OtpFlowArgs otpFlowArgs = (OtpFlowArgs) obj;
    j_2.f(otpFlowArgs, "it");
    OtpFlowFragment.companion.getClass();
    OtpFlowFragment fragment = new OtpFlowFragment();
    // Index 0 picks the property reference handed to the delegate.
    fragment.navigatorHolder.setValue(fragment, OtpFlowFragment.propertyDelegates[0], otpFlowArgs);
    return fragment;
  }
}
