// Stand-in for Stripe's CollectBankAccountForPaymentSheetLauncher (stripe-android, not served): hands a result to its callback.
package com.stripe.android.paymentsheet;

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;

import kotlin.jvm.functions.Function1;

public final class CollectBankAccountForPaymentSheetLauncher {
    public static final class Companion {
        private Companion() {
        }

        public static void a(Function1 callback, CollectBankAccountResult result) {
            callback.invoke(result);
        }
    }
}
