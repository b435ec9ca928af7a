/*
 * Maps each account-screen action type to a fixed analytics label and tracks an event with that
 * label, the section "main" and the screen "home". The labels follow the code as written:
 * OpenWebView gives "open_webpage", CloseAction "appointments", Delete "cards", Submit "sign_out",
 * Save "sign_up", RefreshAction "support" and Edit "profile".
 */
package home.navigation;

import app.booking.AccountScreen;

import analytics.AnalyticsEvent;

import com.privovik.squire.android.app.SquireApp;

import io.reactivex.functions.Consumer;


/**
 * Reports the home screen action that was picked as an analytics event.
 */
public final class HomeActionRouter implements Consumer<Object> {
    /**
     * One shared instance, created in the static block below when the class loads.
     */
    public static final HomeActionRouter INSTANCE;

    public HomeActionRouter() {
    }

    static {
        HomeActionRouter homeActionRouter = new HomeActionRouter();
        INSTANCE = homeActionRouter;
    }

    @Override
    public final void accept(Object objAccept) {
        String itemNamespace;
        // A value that is not an AccountScreen.Action fails this cast with ClassCastException.
        AccountScreen.Action it = (AccountScreen.Action) objAccept;
        if (it instanceof AccountScreen.Action.OpenWebView) {
            itemNamespace = "open_webpage";
        } else if (it instanceof AccountScreen.Action.CloseAction) {
            itemNamespace = "appointments";
        } else if (it instanceof AccountScreen.Action.Delete) {
            itemNamespace = "cards";
        } else if (it instanceof AccountScreen.Action.Submit) {
            itemNamespace = "sign_out";
        } else if (it instanceof AccountScreen.Action.Save) {
            itemNamespace = "sign_up";
        } else if (it instanceof AccountScreen.Action.RefreshAction) {
            itemNamespace = "support";
        } else if (it instanceof AccountScreen.Action.Edit) {
            itemNamespace = "profile";
        } else {
            // Any other action gets no label, and nothing is tracked for it.
            itemNamespace = null;
        }
        if (itemNamespace != null) {
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(itemNamespace, "main", "home");
            // The event is sent with an empty map of extra properties.
            SquireApp.Companion.getAnalyticsService().track(analyticsEvent, kotlin.collections.MapsKt.emptyMap());
        }
    }
}
