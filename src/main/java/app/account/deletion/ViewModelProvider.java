/*
 * Provider that casts its target to the fragment type picked by id and returns that fragment's
 * presenter on each get. AccountDeletionModule binds the parent listener through id 0, so that
 * lookup yields the account deletion flow fragment's presenter.
 */
package app.account.deletion;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowViewModel;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import javax.inject.Provider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelProvider implements Provider {

    public final int id;
    public final Object target;

    @Override
    public final Object get() {
        // Ids 0 to 2 pick a fragment type. Any other id gives null.
        switch (id) {
            case 0: {
                // A target of another type fails here at the cast. A null target passes the cast
                // and fails at the null check instead.
                AccountDeletionFlowFragment fragment = (AccountDeletionFlowFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            case 1: {
                BookingFlowFragment fragment = (BookingFlowFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            case 2: {
                // Id 2 here is the booking confirm fragment. In FragmentProvider, id 2 is the
                // about-location fragment.
                BookingConfirmFragment fragment = (BookingConfirmFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            // The card field's own provider that the build merged in here is left to the SDK.
            default:
                return null;
        }
    }

    public ViewModelProvider(Object target, int id) {
        this.id = id;
        this.target = target;
    }
}
