/*
 * Adapts one captured source object to several callback interfaces. Each callback casts source to
 * the type it needs and forwards to it, so an instance is only valid for the callback that matches
 * what it was built with. The kind field selects among behaviours inside apply and
 * onActivityResult and is ignored everywhere else. The two final fields are the only state.
 */
package app.debug.actions;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privovik.entities.PaymentCard;
import com.privovik.squire.data.features.customers.Customer;
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse;
import com.privovik.squire.data.network.responses.AuthUsernameResponse;
import com.privovik.squire.debugpanel.DebugPagesProvider;
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult;
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback;
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetForDataLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentLauncher;
import com.stripe.android.payments.paymentlauncher.PaymentResult;
import com.stripe.android.paymentsheet.PaymentOptionResult;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import java.util.List;

import app.bookingmap.BookingMapFragment;
import app.appointments.list.AppointmentsListScreen;
import app.appointments.list.AppointmentsListView;
import debug.ValueProvider;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class ForwardingCallback implements ValueProvider, SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnMapClickListener, SynchronizationGuard.CriticalSection, BreadcrumbSource, ActivityResultCallback, Function {
    /**
     * Values 0 and 1 pick branches in apply, and 5 and 6 pick branches in onActivityResult; every
     * other value falls to each switch's default.
     */
    public final int kind;
    public final Object source;

    public ForwardingCallback(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object getValue() {
        DebugPagesProvider provider = (DebugPagesProvider) this.source;
        Customer customer = provider.currentCustomerRepository.getCustomer();
        // A missing customer, a null id or an empty id all yield "-", so the caller always gets a
        // non-null string.
        if (customer != null) {
            String id = customer.getId();
            if (id != null && id.length() > 0) {
                return id;
            }
        }
        return "-";
    }

    @Override
    public final void onRefresh() {
        // A refresh gesture becomes a RefreshRequested event accepted by the screen's events
        // consumer; no reloading happens here.
        AppointmentsListScreen screen = (AppointmentsListScreen) this.source;
        screen.events.accept(AppointmentsListView.Event.RefreshRequested.INSTANCE);
    }

    @Override
    public final Object apply(Object obj) {
        Object result;
        switch (kind) {
            case 0 -> {
                // Kind 0 ignores obj and wraps the captured response as an AppointmentFound
                // effect.
                ApptByConfirmationResponse response = (ApptByConfirmationResponse) this.source;
                result = new AppointmentLookupFeature.Effect.AppointmentFound(response);
            }
            case 1 -> {
                // Kind 1 combines the captured username response's customer id, phone and email
                // with the incoming appointment response.
                AuthUsernameResponse authUsernameResponse = (AuthUsernameResponse) this.source;
                ApptByConfirmationResponse response = (ApptByConfirmationResponse) obj;
                result = new AuthEmailFeature.Effect.CustomerStateLoaded(authUsernameResponse.getCustomerId(),
                        authUsernameResponse.getPhone(), authUsernameResponse.getEmail(), response);
            }
            default -> {
                // Any other kind treats obj as a list of PaymentCard. The first card flagged
                // default is chosen, and any later default cards are ignored.
                List cards = (List) obj;
                PaymentCard defaultCard = null;
                for (Object card : cards) {
                    if (((PaymentCard) card).isDefault()) {
                        defaultCard = (PaymentCard) card;
                        break;
                    }
                }
                Observable effects;
                // With no default card, which includes an empty list, only CardsLoaded is emitted.
                // For example, cards [A, B(default)] emit CardsLoaded([A, B]) and then
                // CardSelected(B).
                if (defaultCard == null) {
                    effects = Observable.empty();
                } else {
                    effects = Observable.just(new CardsFeature.Effect.CardSelected(defaultCard));
                }
                // The loaded list is emitted before the default card, if there is one.
                result = effects.startWith(new CardsFeature.Effect.CardsLoaded(cards));
            }
        }
        return result;
    }

    @Override
    public void onActivityResult(Object result) {
        // Kind 5 goes to the financial-connections callback and kind 6 to the payment-result
        // callback; every other kind assumes source is a DefaultFlowController.
        switch (this.kind) {
            case 5 -> FinancialConnectionsSheetForDataLauncher.a((FinancialConnectionsSheetResultCallback) this.source, (FinancialConnectionsSheetResult) result);
            case 6 -> ((PaymentLauncher.PaymentResultCallback) this.source).onPaymentResult((PaymentResult) result);
            default -> ((DefaultFlowController) this.source).onPaymentOptionResult$paymentsheet_release((PaymentOptionResult) result);
        }
    }

    @Override
    public Object execute() {
        // Runs as the guard's critical section, and the cleanup's return value becomes the
        // section's result.
        return ((EventStore) this.source).cleanUp();
    }

    @Override
    public void onMapClick(LatLng latLng) {
        BookingMapFragment fragment = (BookingMapFragment) this.source;
        BookingMapFragment.Companion companion = BookingMapFragment.Companion;
        // getLocationInWindow fills in the container's top-left corner, and adding width and
        // height gives the opposite corner. For example, origin (0, 200) with size 1080x1600 gives
        // bounds (0, 200, 1080, 1800).
        int[] location = new int[2];
        fragment.getBinding().mapContainer.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int right = fragment.getBinding().mapContainer.getWidth() + left;
        int bottom = fragment.getBinding().mapContainer.getHeight() + location[1];
        MapBounds bounds = new MapBounds(left, top, right, bottom);
        fragment.dispatch(new BookingMap.BookingMapAction.OnMapClicked(bounds));
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Registration is delegated to AnalyticsDeferredProxy.c, with the proxy itself as the
        // first argument and the handler unchanged.
        AnalyticsDeferredProxy.c((AnalyticsDeferredProxy) this.source, handler);
    }
}
