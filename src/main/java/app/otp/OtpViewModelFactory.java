package app.otp;

import com.privovik.squire.screens.otp.common.OtpCommon;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

/**
 * Singleton that pairs alertShowerInputs, first, with errorDelegate from the deps. The deps must
 * not be null.
 */
public final class OtpViewModelFactory extends Lambda implements Function1 {
    public static final OtpViewModelFactory INSTANCE = new OtpViewModelFactory();

    @Override
    public final Object invoke(Object obj) {
        OtpCommon.Deps deps = (OtpCommon.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new Pair(deps.alertShowerInputs, deps.errorDelegate);
    }

    public OtpViewModelFactory() {
        super(1);
    }
}
