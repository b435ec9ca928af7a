// Stand-in for Stripe's FinancialConnectionsSheetResultForTokenCallback (stripe-android, not served).
package com.stripe.android.financialconnections;

public interface FinancialConnectionsSheetResultForTokenCallback {
    void onFinancialConnectionsSheetResult(FinancialConnectionsSheetForTokenResult result);
}
