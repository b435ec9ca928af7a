// Stand-in for Stripe's FinancialConnectionsSheetForTokenResult (stripe-android, not served): a bank-link result with a token.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetForTokenResult {
}
