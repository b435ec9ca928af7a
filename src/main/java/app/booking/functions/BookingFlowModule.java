/*
 * Toothpick module that wires the booking flow's dependencies for one BookingFlowFragment. It
 * binds the fragment's args and binds each child-screen listener interface to a provider built
 * over the fragment, with an index choosing what that provider returns. It also binds one new
 * instance of each shared state, input or event flow. Every injection of those flow types from
 * this module gets the same object, so these instances are the state the screens share.
 */
package app.booking.functions;

import app.account.deletion.FragmentProvider;
import app.account.deletion.ViewModelProvider;
import app.booking.chooselocation2.ChooseLocationEventFlow;
import app.booking.chooselocation2.ChooseLocationStateFlow;
import app.booking.chooseservice.ChooseServiceListener;
import app.di.ProvisionFactory;
import app.di2.RepositoryProvider;
import app.di2.ServiceProvider;
import bookingstate.OverlayStateFlow;
import bookingstate.ScreenStateFlow;
import com.privovik.features.permissions.Permissions;
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlowFragment;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;
import com.privovik.squire.screens.booking_flow_v3.cart.BookingCart;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation;
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_time.BookingChooseTimeFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing;
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou;

import toothpick.config.Module;

public final class BookingFlowModule extends Module {
    public BookingFlowModule(BookingFlowFragment fragment) {
        super();
        // The args are read from the fragment once, when the module is built, not on each
        // injection.
        bind(BookingFlowArgs.class)
                .toInstance(fragment.getBookingFlowArgs());
        // The second argument selects which listener each provider returns
        bind(BookingChooseLocationFlow.ParentListener.class)
                .toProviderInstance(new LocationCartListenerProvider(fragment, 0));
        bind(BookingChooseBarberFlow.Listener.class).toProviderInstance(new FragmentProvider(fragment, 1));
        bind(ChooseServiceListener.class).toProviderInstance(new ViewModelProvider(fragment, 1));
        // ProviderFactory index 0 casts the fragment to BookingFlowFragment and returns its
        // presenter, so the presenter receives the choose-time callbacks.
        bind(BookingChooseTimeFlow.ChooseTimeListener.class).toProviderInstance(new ProviderFactory(fragment, 0));
        bind(BookingDorteRa.ParentListener.class).toProviderInstance(new RepositoryProvider(fragment, 3));
        // The raw cast lets ProvisionFactory be passed to toProviderInstance, but it also means no
        // compile-time check ties what it returns to ParentListener; a mismatch would only show
        // when the listener is injected.
        bind(BookingConfirmFlow.ParentListener.class).toProviderInstance((javax.inject.Provider) new ProvisionFactory(fragment, 2));
        bind(BookingProcessing.ParentListener.class).toProviderInstance(new ServiceProvider(fragment, 2));
        // This binding and the location parent listener binding use the same provider class over
        // the same fragment and differ only in index, so the index alone decides which object each
        // screen gets.
        bind(BookingCart.Listener.class).toProviderInstance(new LocationCartListenerProvider(fragment, 1));
        bind(BookingThankYou.ParentListener.class).toProviderInstance(new MapThankYouListenerProvider(fragment, 1));
        bind(BookingAboutLocation.Listener.class)
                .toProviderInstance(new PermissionsAboutLocationListenerProvider(fragment, 1));
        // As with the location and cart pair, the map and thank-you listeners share one provider
        // class, and so do the permissions and about-location listeners. Swapping the indices
        // within a pair would give each screen the other's listener.
        bind(BookingMap.GlobalParentListener.class).toProviderInstance(new MapThankYouListenerProvider(fragment, 0));
        bind(Permissions.PermissionsListener.class)
                .toProviderInstance(new PermissionsAboutLocationListenerProvider(fragment, 0));
        // Each flow from here on is created once, when the module is built, and bound with
        // toInstance. A binding that created a new object per injection would give screens
        // separate flows that no longer see each other's values.
        bind(BookingFlow.ActionFlow.class).toInstance(new BookingFlow.ActionFlow());
        bind(BookingCart.CartStateFlow.class).toInstance(new BookingCart.CartStateFlow());
        bind(ScreenStateFlow.class).toInstance(new ScreenStateFlow());
        bind(OverlayStateFlow.class).toInstance(new OverlayStateFlow());
        bind(BookingProcessing.InputFlow.class).toInstance(new BookingProcessing.InputFlow());
        bind(BookingThankYou.Inputs.class).toInstance(new BookingThankYou.Inputs());
        bind(BookingConfirmFlow.CompletionFlow.class).toInstance(new BookingConfirmFlow.CompletionFlow());
        bind(ChooseLocationStateFlow.class).toInstance(new ChooseLocationStateFlow());
        bind(ChooseLocationEventFlow.class).toInstance(new ChooseLocationEventFlow());
        bind(BookingMap.InputFlow.class).toInstance(new BookingMap.InputFlow());
        bind(BookingChooseTimeSelection.ChooseTimeInputFlow.class)
                .toInstance(new BookingChooseTimeSelection.ChooseTimeInputFlow());
    }
}
