/*
 * A javax.inject Provider whose get result is chosen by an integer kind fixed at construction,
 * with target holding the one object that branch reads. Kind 0 returns the payment card DAO, 1
 * wraps a RootInteractor in a new BookingFlowListener, 2 and 3 read a fragment's args or
 * presenter, and every other kind hands target, as a Function0, to
 * SetupIntentFlowResultProcessor.a.
 */
package app.di2;

import com.privovik.squire.data.storage.SquireDatabase;
import com.privovik.squire.screens.account.deletion.action.data.AccountDeletionActionArgs;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.stripe.android.payments.SetupIntentFlowResultProcessor;

import javax.inject.Provider;

import account.deletion.AccountDeletionFragment;

import app.booking2.BookingFlowListener;
import app.booking2.RootInteractor;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryProvider implements Provider {
    public final int kind;
    public final Object target;

    /**
     * Kind is not range-checked and target is not type-checked here, so a mismatched pair fails
     * with ClassCastException only when get is first called.
     */
    public RepositoryProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Nothing is cached: each call re-reads the target, so kinds 2 and 3 return what the
        // fragment holds at that moment and kind 1 builds a fresh listener every time.
        switch (this.kind) {
            case 0:
                SquireDatabase db = (SquireDatabase) this.target;
                Intrinsics.checkNotNullParameter(db, "$db");
                return db.paymentCardDao();
            case 1:
                RootInteractor interactor = (RootInteractor) this.target;
                Intrinsics.checkNotNullParameter(interactor, "$interactor");
                return new BookingFlowListener(interactor);
            case 2:
                AccountDeletionFragment fragment = (AccountDeletionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getArgs();
            case 3:
                BookingFlowFragment fragment2 = (BookingFlowFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "$fragment");
                return fragment2.getPresenter();
            default:
                return SetupIntentFlowResultProcessor.a((kotlin.jvm.functions.Function0) this.target);
        }
    }
}
