// Stand-in for Stripe's CollectBankAccountResult (stripe-android, not served): a bank-account collection's outcome.
package com.stripe.android.payments.bankaccount.navigation;

public class CollectBankAccountResult {
}
