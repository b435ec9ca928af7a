// Stand-in for Stripe's FinancialConnectionsSheetForDataLauncher (stripe-android, not served): hands a result to its callback.
package com.stripe.android.financialconnections.launcher;

import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;

public final class FinancialConnectionsSheetForDataLauncher {
    private FinancialConnectionsSheetForDataLauncher() {
    }

    public static void a(FinancialConnectionsSheetResultCallback callback, FinancialConnectionsSheetResult result) {
        callback.onFinancialConnectionsSheetResult(result);
    }

    public static void c(FinancialConnectionsSheetResultCallback callback, FinancialConnectionsSheetResult result) {
        callback.onFinancialConnectionsSheetResult(result);
    }
}
