/*
 * One class serves as a Realm transaction, a value provider and an activity result callback, and
 * each method casts target to the type its role needs. execute writes target, a RealmRecentSearch,
 * with insertOrUpdate. getValue turns a DebugPagesProvider's current value into a string.
 * onActivityResult uses type to pick how the result is passed on. execute and getValue never read
 * type, so the caller must pair each target with the matching use.
 */
package app.search.cache;

import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearch;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.stripe.android.financialconnections.FinancialConnectionsSheetForTokenResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultForTokenCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForTokenLauncher;
import com.stripe.android.payments.bankaccount.CollectBankAccountLauncher;
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.PaymentSheetViewModel;
import com.stripe.android.view.AddPaymentMethodActivityStarter;
import com.stripe.android.view.PaymentMethodsActivity;

import androidx.activity.result.ActivityResultCallback;

import b6.ValueProvider;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Shared callback holder; {@code type} selects what {@code target} is and how it is used. */
public final class ResultCallback implements Realm.Transaction, ValueProvider, ActivityResultCallback {
    /**
     * Read only by onActivityResult: 3 to 6 pick their own branch, and every other value takes the
     * default.
     */
    public final int type;
    public final Object target;

    @Override
    public final void execute(Realm realm) {
        RealmRecentSearch realmRecentSearch = (RealmRecentSearch) this.target;
        Intrinsics.checkNotNullParameter(realmRecentSearch, "$realmRecentSearch");
        // insertOrUpdate replaces a stored object with the same primary key instead of failing on
        // a duplicate.
        realm.insertOrUpdate(realmRecentSearch);
    }

    @Override
    public final Object getValue() {
        DebugPagesProvider provider = (DebugPagesProvider) this.target;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        // If current() returns a null reference, String.valueOf gives the text null rather than
        // throwing.
        return String.valueOf(provider.valueSource.current());
    }

    public ResultCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 3:
                FinancialConnectionsSheetForTokenLauncher.b((FinancialConnectionsSheetResultForTokenCallback) target,
                        (FinancialConnectionsSheetForTokenResult) result);
                return;
            case 4:
                CollectBankAccountLauncher.Companion.b((Function1) target, (CollectBankAccountResult) result);
                return;
            case 5:
                DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) target, (PaymentSheetResult) result);
                return;
            case 6:
                ((PaymentSheetViewModel) target).onPaymentResult((PaymentResult) result);
                return;
            // Any type outside 3 to 6, including 0, treats target as a PaymentMethodsActivity and
            // result as its add-payment-method result.
            default:
                ((PaymentMethodsActivity) target)
                        .onAddPaymentMethodResult$payments_core_release((AddPaymentMethodActivityStarter.Result) result);
                return;
        }
    }
}
