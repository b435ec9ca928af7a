/*
 * Singleton function that projects AddNewCardFeature state into the add-card ViewModel. It copies
 * the embedded, make-default and loading values and turns any stored error into display text
 * through a shared ErrorDelegate.
 */
package priralia;

import com.privovik.resources.Text;
import com.privovik.squire.data.network.error.ErrorDelegate;
import com.privovik.squire.ribs.booking_flow.add_new_card.feature.AddNewCardFeature;

import addnewcard.AddCardView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewCardStateMapper implements Function1 {
    public static final AddNewCardStateMapper INSTANCE;

    /**
     * Shared by every call; it is created after INSTANCE in the static block and read only inside
     * invoke.
     */
    public static final ErrorDelegate errorDelegate;

    @Override
    public final Object invoke(final Object p0) {
        Text errorText = null;
        final AddNewCardFeature.State state = (AddNewCardFeature.State) p0;
        Intrinsics.checkNotNullParameter(state, "state");
        Throwable error = state.getError();
        if (error != null) {
            // With no error in the state, errorText stays null and the view model carries no
            // message.
            errorText = AddNewCardStateMapper.errorDelegate.toText(error);
        }
        return new AddCardView.ViewModel(state.getEmbedded(), state.getMakeDefault(), errorText, state.getLoading());
    }

    static {
        INSTANCE = new AddNewCardStateMapper();
        errorDelegate = new ErrorDelegate();
    }
}
