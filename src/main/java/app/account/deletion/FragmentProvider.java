/*
 * javax.inject Provider that casts its stored fragment to the type chosen by id and returns that
 * fragment's presenter on each get. The id is fixed at construction, so one class serves several
 * screens. AccountDeletionModule uses id 0 with the account deletion flow fragment. Nothing is
 * cached, so every get reads the presenter again.
 */
package app.account.deletion;

import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirmFragment;
import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowFragment;
import com.privovik.squire.screens.account.deletion.AccountDeletionFlowViewModel;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationViewModel;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider implements Provider {

    public final int id;
    public final androidx.fragment.app.Fragment fragment;

    @Override
    public final Object get() {
        // Ids 0, 1 and 2 pick the account deletion flow, booking flow and about-location
        // fragments. These ids do not match ViewModelProvider's, where 2 means the booking confirm
        // fragment.
        switch (id) {
            case 0: {
                AccountDeletionFlowFragment fragment = (AccountDeletionFlowFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            case 1: {
                BookingFlowFragment fragment = (BookingFlowFragment) (Object) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            case 2: {
                BookingAboutLocationFragment fragment = (BookingAboutLocationFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
            // Every other id, negative ones included, is treated as a BookingConfirmFragment. A
            // fragment of another type fails at the cast.
            default: {
                BookingConfirmFragment fragment = (BookingConfirmFragment) this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "$fragment");
                return fragment.getPresenter();
            }
        }
    }

    public FragmentProvider(androidx.fragment.app.Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }
}
