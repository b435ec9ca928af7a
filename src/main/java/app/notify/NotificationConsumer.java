/*
 * Tracks one analytics event for each received wish, built from the text or title that the
 * subclass supplies.
 */
package app.notify;

import analytics.AnalyticsEvent;

import com.privovik.squire.android.app.SquireApp;

import io.reactivex.functions.Consumer;

import locations.analytics.LocationsAnalytics;


public abstract class NotificationConsumer<Wish> implements Consumer<Wish> {

    public abstract String getTitle(Wish notification);

    public abstract String getText(Wish notification);

    @Override
    public final void accept(Wish wish) {
        String title = getTitle(wish);
        String text = getText(wish);

        AnalyticsEvent event = null;
        // Text takes priority. The title is used only when the text is null, paired with the
        // locations and home screen values. When both are null, nothing is tracked.
        if (text != null) {
            // Leaves the last two arguments at their default values
            event = new AnalyticsEvent(text, null, null);
        } else if (title != null) {
            event = new AnalyticsEvent(title, LocationsAnalytics.LOCATIONS_SCREEN, LocationsAnalytics.HOME_SCREEN);
        }
        if (event != null) {
            // The event goes to the app-wide analytics service with no extra properties.
            SquireApp.Companion.getAnalyticsService().track(event, kotlin.collections.MapsKt.emptyMap());
        }
    }
}
