// Stand-in for Stripe's FinancialConnectionsSheetForTokenLauncher (stripe-android, not served): hands a result to its callback.
package com.stripe.android.financialconnections.launcher;

import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;

public final class FinancialConnectionsSheetForTokenLauncher {
    private FinancialConnectionsSheetForTokenLauncher() {
    }

    public static void c(FinancialConnectionsSheetResultForTokenCallback callback, FinancialConnectionsSheetForTokenResult result) {
        callback.onFinancialConnectionsSheetResult(result);
    }
}
