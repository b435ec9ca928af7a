// Stand-in for Stripe's FinancialConnectionsSheetResultCallback (stripe-android, not served).
package com.stripe.android.financialconnections;

public interface FinancialConnectionsSheetResultCallback {
    void onFinancialConnectionsSheetResult(FinancialConnectionsSheetResult result);
}
