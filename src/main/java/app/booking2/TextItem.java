package app.booking2;

import app.booking.BookingFlow2;
import io.reactivex.functions.Consumer;

/**
 * Turns the root's deeplinks into main-flow intents. {@code kind} 1 feeds back the router's
 * input; kind 0 starts from the same input at start.
 */
public final class TextItem implements Consumer<RootRouterContract.Deeplink> {
    public final RootInteractor owner;
    public final int kind;

    public TextItem(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(RootRouterContract.Deeplink deeplink) {
        // A launch without a link (EmptyDeeplink) starts the main flow, which then routes on the
        // authorization state.
        if (deeplink instanceof RootRouterContract.Deeplink.EmptyDeeplink) {
            owner.intentRelay.accept(BookingFlow2.Event2.Started.INSTANCE);
        } else if (deeplink instanceof RootRouterContract.Deeplink.ReservationCode) {
            owner.intentRelay.accept(new BookingFlow2.Event2.ReservationCode(((RootRouterContract.Deeplink.ReservationCode) deeplink).getCode(), true));
        } else if (deeplink instanceof RootRouterContract.Deeplink.AppointmentId) {
            owner.intentRelay.accept(new BookingFlow2.Event2.AppointmentIdFromDeepLink(((RootRouterContract.Deeplink.AppointmentId) deeplink).getAppointmentId()));
        } else if (deeplink instanceof RootRouterContract.Deeplink.ShortLink) {
            owner.intentRelay.accept(new BookingFlow2.Event2.ShortDeepLink(((RootRouterContract.Deeplink.ShortLink) deeplink).getLink()));
        }
    }
}
