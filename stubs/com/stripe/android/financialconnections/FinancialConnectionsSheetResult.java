// Stand-in for Stripe's FinancialConnectionsSheetResult (stripe-android, not served): a bank-link result.
package com.stripe.android.financialconnections;

public class FinancialConnectionsSheetResult {
}
