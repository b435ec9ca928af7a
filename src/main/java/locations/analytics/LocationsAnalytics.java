/*
 * Maps locations-screen intents to analytics strings for a NotificationConsumer. getTitle gives
 * short event names for four intent kinds, and getText gives a label for choosing a shop to book.
 * Both return null for any other intent. One shared INSTANCE and two screen-name constants are
 * exposed.
 */
package locations.analytics;

import app.notify.NotificationConsumer;

import locations.LocationsView.LocationsViewIntent;

public final class LocationsAnalytics extends NotificationConsumer {
    public static final LocationsAnalytics INSTANCE = new LocationsAnalytics();
    public static final String HOME_SCREEN = "home";
    public static final String LOCATIONS_SCREEN = "locations";

    @Override // app.notify.NotificationConsumer
    public final String getTitle(Object obj) {
        // The argument must be a LocationsViewIntent, or the cast throws ClassCastException. The
        // checks run in order and the first match wins.
        LocationsViewIntent locationsViewIntent = (LocationsViewIntent) obj;
        if (locationsViewIntent instanceof LocationsViewIntent.LoadLocations) {
            return "lookup";
        }
        if (locationsViewIntent instanceof LocationsViewIntent.ShowNearbyLocations) {
            return "show_more";
        }
        if (locationsViewIntent instanceof LocationsViewIntent.DismissLocations) {
            return "toggle_nearby";
        }
        if (locationsViewIntent instanceof LocationsViewIntent.ShowLocationFilters) {
            return "toggle_search";
        }
        return null;
    }

    @Override // app.notify.NotificationConsumer
    public final String getText(Object obj) {
        LocationsViewIntent locationsViewIntent = (LocationsViewIntent) obj;
        // SelectShopForBooking has no title above, and the four intents that have titles get null
        // here.
        if (locationsViewIntent instanceof LocationsViewIntent.SelectShopForBooking) {
            return "Location Chosen";
        }
        return null;
    }
}
