// Stand-in for Google Pay's WalletConstants (play-services-wallet, not served): environments and error codes.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_PRODUCTION = 1;
    public static final int ENVIRONMENT_SANDBOX = 0;
    public static final int ENVIRONMENT_TEST = 3;
    public static final int ERROR_CODE_SERVICE_UNAVAILABLE = 402;

    private WalletConstants() {
    }
}
